/*
 * Static helpers with no state of their own, used across the app's screens: hour-based greeting
 * text, Glide image loading and blurring, palette-based background tinting, view and toolbar
 * styling, unit conversion, and date and string formatting. A few methods connect views to
 * playback. Playmusic stores the chosen list and position in MusicService's static fields before
 * opening the player fragment and starting the service. musicControl sends commands as local
 * broadcasts, and navSpacer reacts to the MusicState broadcasts delivered through BroadcastRes.
 * The image helpers catch and drop exceptions, so a failed request leaves only the placeholder or
 * error image.
 */
package com.cyrelio.bmdfeosl.modul;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.cyrelio.bmdfeosl.MainActivity;
import com.cyrelio.bmdfeosl.R;
import com.cyrelio.bmdfeosl.model.SongModel;
import com.cyrelio.bmdfeosl.view.PlayerFragment;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class Helper {
    /**
     * Picks the greeting and slider drawable from the device's local hour. Hours 0–11 give morning
     * with slider1, 12–15 afternoon with slider2, 16–20 evening with slider4, and 21–23 night with
     * slider3. For example, hour 17 gives "Good Evening".
     */
    public static void GreetingsTxt(TextView greet, ImageView slider) {
        Calendar calendar = Calendar.getInstance();
        String timee = "";
        int timeofday = calendar.get(Calendar.HOUR_OF_DAY);
        if (timeofday >= 0 && timeofday < 12) {
            timee = "Good Morning";
            slider.setImageResource(R.drawable.slider1);

        } else if (timeofday >= 12 && timeofday < 16) {
            timee = "Good Afternoon";
            slider.setImageResource(R.drawable.slider2);

        } else if (timeofday >= 16 && timeofday < 21) {
            timee = "Good Evening";
            slider.setImageResource(R.drawable.slider4);

        } else if (timeofday >= 21 && timeofday < 24) {
            timee = "Good Night";
            slider.setImageResource(R.drawable.slider3);

        }
        greet.setText(timee);
    }

    /**
     * Uses the same hour ranges as GreetingsTxt but returns only the period word. Every hour from
     * 0 to 23 falls into one branch, so the "Morning" initial value is reached only through the
     * first branch.
     */
    public static String GetWaktu() {
        Calendar calendar = Calendar.getInstance();
        String timee = "Morning";
        int timeofday = calendar.get(Calendar.HOUR_OF_DAY);
        if (timeofday >= 0 && timeofday < 12) {
            timee = "Morning";

        } else if (timeofday >= 12 && timeofday < 16) {
            timee = "Afternoon";


        } else if (timeofday >= 16 && timeofday < 21) {
            timee = "Evening";


        } else if (timeofday >= 21 && timeofday < 24) {
            timee = "Night";
        }
        return timee;
    }


    /**
     * Loads the URL as a bitmap and blocks the calling thread until Glide finishes. On success the
     * listener passes the bitmap to bitmaptoPalletview, which tints the ImageView's background.
     * Any exception, including a failed load surfacing from get(), is caught and logged with its
     * message.
     */
    public static void getPalletColortoImageview(String imgsrc, Activity activity, ImageView imageView) {
        try {
            FutureTarget<Bitmap> futureTarget = Glide.with(activity).asBitmap().load(imgsrc).addListener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    Log.e("imagepallet", "onLoadFailed");
                    // Returning false lets Glide continue its normal failure handling rather than
                    // treating the event as consumed.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    Log.e("imagepallet", "onResourceReady");
                    bitmaptoPalletview(resource, imageView);
                    return false;
                }

            }).submit();

            // Blocks until the image has loaded
            futureTarget.get();
        } catch (Exception e) {
            Log.e("testtss", e.getMessage());
        }
    }

    /**
     * Palette analyses up to 32 colours on a background thread and calls back with the result.
     * Only when a dominant swatch exists does its RGB become the ImageView's background. Otherwise
     * the background is left unchanged.
     */
    public static void bitmaptoPalletview(Bitmap bitmap, ImageView imageView) {
        Palette.from(bitmap)
                .maximumColorCount(32)
                .generate(new Palette.PaletteAsyncListener() {
                    @Override
                    public void onGenerated(Palette palette) {
                        Log.e("palette", String.valueOf(palette.getDominantSwatch()));
                        if (palette.getDominantSwatch() != null) {
                            imageView.setBackgroundColor(palette.getDominantSwatch().getRgb());
                        }
                    }
                });
    }

    /**
     * Copies the layout's current constraints, joins side1 of view id1 to side2 of view id2 with a
     * zero margin, and applies the result. A connection that already exists on that side of id1 is
     * replaced.
     */
    public static void changeConstraints(ConstraintLayout layout, int id1, int side1, int id2, int side2) {
        ConstraintSet mConstraints = new ConstraintSet();
        mConstraints.clone(layout);
        mConstraints.connect(id1, side1, id2, side2, 0);
        mConstraints.applyTo(layout);
    }

    /**
     * The window's decor background is drawn beneath the blurred content so transparent areas
     * don't show through. Auto-update re-blurs whenever the content under rootdecor redraws, and
     * the blur radius is 20.
     */
    public static void blurview(Activity activity, ViewGroup rootdecor, BlurView blurview) {
        final Drawable windowBackground = activity.getWindow().getDecorView().getBackground();
        blurview.setupWith(rootdecor)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(new RenderScriptBlur(activity))
                .setBlurRadius(20f)
                .setBlurAutoUpdate(true)
                .setHasFixedTransformationMatrix(true);
    }

    /**
     * The marquee only scrolls while the view is selected and laid out on a single line, so all
     * three settings are needed together.
     */
    public static void SetRunningText(TextView mname) {
        mname.setSelected(true);
        mname.setSingleLine(true);
        mname.setEllipsize(TextUtils.TruncateAt.MARQUEE);
    }

    /**
     * Grows the spacer view to 300 raw pixels, not dp, once music is active. That happens either
     * right away, when MusicService.PLAYERSTATUS is anything other than "STOP" at call time, or
     * later, when the first duration broadcast arrives. Nothing here shrinks it back.
     */
    public static void navSpacer(View view, Activity activity) {
        BroadcastRes broadcastRes = new BroadcastRes();
        // The receiver is registered through the activity before the callback is attached, so
        // broadcasts arriving in between find no listener.
        broadcastRes.MusicState(activity);
        broadcastRes.setOnMusicStateChange(new BroadcastRes.OnMusicStateChange() {
            @Override
            public void onPrepare() {

            }

            @Override
            public void onResume() {

            }

            @Override
            public void onPlaying() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onStop() {

            }

            @Override
            public void onNext() {

            }

            @Override
            public void onPrev() {

            }

            @Override
            public void onGetduration(String duration, int progress) {
                // Duration broadcasts come in while a track is playing, so the first one expands
                // the spacer.
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = 300;
                view.setLayoutParams(params);
            }
        });
        if (!MusicService.PLAYERSTATUS.equals("STOP")) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = 300;
            view.setLayoutParams(params);
        }
    }

    /**
     * Wires the timer, equaliser and share buttons to their dialogs. OnSingleClickListener is used
     * instead of a plain listener so that repeated taps don't open duplicate dialogs.
     */
    public static void SetButtonFour(Button setmertimer, Button seteq, Button setshare, Activity activity, FragmentManager fm) {
        setmertimer.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Dialog.settimerdialog(activity, fm);
            }
        });
        seteq.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Dialog.showEqialog(fm, activity);
            }
        });
        setshare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Dialog.sharedialog(activity);
            }
        });
    }

    /**
     * Same wiring as the Button overload, for ImageButton layouts.
     */
    public static void SetButtonFour(ImageButton setmertimer, ImageButton seteq, ImageButton setshare, Activity activity, FragmentManager fm) {
        setmertimer.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Dialog.settimerdialog(activity, fm);
            }
        });
        seteq.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Dialog.showEqialog(fm, activity);
            }
        });
        setshare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Dialog.sharedialog(activity);
            }
        });
    }

    /**
     * The close button delegates back navigation to Route.backPress, and the menu button opens the
     * share dialog.
     */
    public static void SetButtonTop(ImageButton btnClose, ImageButton btnMenu, Activity activity) {
        btnClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Route.backPress(activity);
            }
        });
        btnMenu.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Dialog.sharedialog(activity);
            }
        });
    }

    /**
     * The activity must be a MainActivity, otherwise the cast below throws ClassCastException. The
     * position and list are stored in MusicService's static fields before the player fragment is
     * shown and the service is started.
     */
    public static void Playmusic(Activity activity, int position, List<SongModel> currentlist) {
        MusicService.CURRENTPOS = position;
        MusicService.currentlist = currentlist;
        FragmentManager fm = ((MainActivity) activity).getSupportFragmentManager();
        Route.gotofragmentPlayer(fm, PlayerFragment.newInstance());
        Intent playservice = new Intent(activity, MusicService.class);
        activity.startService(playservice);
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers registered in this process for
     * Static.MUSICCONTROLL get the action name.
     */
    public static void musicControl(Context context, String action) {
        Intent intent = new Intent(Static.MUSICCONTROLL);
        intent.putExtra(Static.ACTIONNAME, action);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Zero-pads single digits to two characters: 7 becomes "07", while 12 stays "12".
     */
    public static String Parsenumber(int num) {
        String number = "";
        if (num < 10) {
            number = "0" + num;
        } else {
            number = String.valueOf(num);
        }
        return number;
    }

    /**
     * Only counts above 1 take the plural: 0 and 1 give "0 Song" and "1 Song", and 5 gives "5
     * Songs".
     */
    public static String ParseTotalsongs(int num) {
        String number = "";
        if (num > 1) {
            number = num + " Songs";
        } else {
            number = num + " Song";
        }
        return number;
    }

    public static boolean randomtruefalse() {
        return new Random().nextBoolean();
    }

    /**
     * The result lies in [min, max), with max excluded. For (5, 10), Math.random() * 5 + 5 falls
     * in [5, 10) and truncates to a value from 5 to 9.
     */
    public static int getRandomNumber(int min, int max) {
        return (int) ((Math.random() * (max - min)) + min);
    }

    /**
     * Input must be non-empty, since substring(0, 1) throws on "". For example, "hELLO" becomes
     * "Hello".
     */
    public static String ToProperCase(String input) {
        return input.substring(0, 1).toUpperCase() +
                input.substring(1).toLowerCase();
    }

    public static void setSystemBarTransparent(Activity mActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = mActivity.getWindow();
            // setStatusBarColor only takes effect when the window draws its own system bar
            // backgrounds, so the flag is added first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Uses Glide's automatic disk caching with the default thumbnail as placeholder. Any exception
     * is dropped.
     */
    public static void displayImage(Context context, ImageView imageView, String url) {
        try {
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.thumbnail_default)
                    .into(imageView);
        } catch (Exception e) {
        }
    }

    public static void displayImage(Context context, ImageView imageView, int resource) {
        try {
            Glide.with(context)
                    .load(resource)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.thumbnail_default)
                    .into(imageView);
        } catch (Exception e) {
        }
    }

    /**
     * Unlike the other overloads, nothing is written to the disk cache, and the caller chooses the
     * placeholder.
     */
    public static void displayImage(Context context, ImageView imageView, String url, int defaultimages) {
        try {
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(defaultimages)
                    .into(imageView);
        } catch (Exception e) {
        }
    }

    /**
     * BlurTransformation downsamples by a factor of 3 before blurring with the given radius. If
     * the load fails, the default thumbnail is shown with the same blur.
     */
    public static void displayImageBlur(Context context, ImageView imageView, int resource, int radius) {
        try {
            Glide.with(context)
                    .load(resource)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(radius, 3)))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(Glide.with(context)
                            .load(R.drawable.thumbnail_default)
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(radius, 3))))
                    .into(imageView);
        } catch (Exception e) {
        }
    }

    public static void displayImageBlur(Context context, ImageView imageView, String url, int radius) {
        try {
            Glide.with(context)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(radius, 3)))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(Glide.with(context)
                            .load(R.drawable.thumbnail_default)
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(radius, 3))))
                    .into(imageView);
        } catch (Exception e) {
        }
    }

    /**
     * Behaves like the resource overload of displayImageBlur, except that the error fallback uses
     * a fixed radius of 260 rather than the caller's radius.
     */
    public static void displayImageBlurDrawable(Context context, ImageView imageView, int resource, int radius) {
        try {
            Glide.with(context)
                    .load(resource)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(radius, 3)))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(Glide.with(context)
                            .load(R.drawable.thumbnail_default)
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(260, 3))))
                    .into(imageView);
        } catch (Exception e) {
        }
    }

    /**
     * Formats milliseconds since the epoch as full month name, two-digit day and four-digit year,
     * using the default locale and time zone. A null timestamp throws on unboxing.
     */
    public static String getFormattedDateSimple(Long timestamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy");
        return dateFormat.format(new Date(timestamp));
    }

    public static String getFormattedDateEvent(Long timestamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMM dd yyyy");
        return dateFormat.format(new Date(timestamp));
    }

    /**
     * Gives hour without padding, minutes and an AM/PM marker.
     */
    public static String getFormattedTimeEvent(Long timestamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("h:mm a");
        return dateFormat.format(new Date(timestamp));
    }


    /**
     * Null or empty names are returned unchanged. Otherwise each space becomes a dot, the text is
     * lowercased and the fixed domain suffix is appended.
     */
    public static String getEmailFromName(String name) {
        if (name == null || name.equals("")) return name;
        return name.replaceAll(" ", ".").toLowerCase().concat("@mail.com");
    }


    /**
     * Rounds to the nearest pixel, whereas dip2px below adds 0.5 and truncates. Both give the same
     * result for positive values.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("clipboard", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "Text copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    /**
     * The scroll is posted so it runs after the pending layout pass, when targetView.getBottom()
     * holds its laid-out position. The horizontal offset is always 500 pixels.
     */
    public static void nestedScrollTo(final NestedScrollView nested, final View targetView) {
        nested.post(new Runnable() {
            @Override
            public void run() {
                nested.scrollTo(500, targetView.getBottom());
            }
        });
    }

    /**
     * With density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, which truncates to 28 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * With density 2.75, 100 px gives 36.36 + 0.5 = 36.86, which truncates to 36 dp.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Rotate an {@code View} when toggled
     */
    public static boolean toggleArrow(View view) {
        // Only an exact rotation of 0 counts as collapsed. A view caught mid-animation therefore
        // turns back to 0. The return value is true when the view is heading to 180.
        if (view.getRotation() == 0) {
            view.animate().setDuration(200).rotation(180);
            return true;
        } else {
            view.animate().setDuration(200).rotation(0);
            return false;
        }
    }

    /**
     * Rotate an {@code View} when toggled
     */
    public static boolean toggleArrow(boolean show, View view) {
        // Animates over 200 ms by default.
        return toggleArrow(show, view, true);
    }

    /**
     * Rotate an {@code View} when toggled
     */
    public static boolean toggleArrow(boolean show, View view, boolean delay) {
        if (show) {
            // With delay false the duration is 0, so the view snaps to its angle without
            // animating.
            view.animate().setDuration(delay ? 200 : 0).rotation(180);
            return true;
        } else {
            view.animate().setDuration(delay ? 200 : 0).rotation(0);
            return false;
        }
    }

    // change toolbar navigation icon color
    public static void changeNavigateionIconColor(Toolbar toolbar, int color) {
        Drawable drawable = toolbar.getNavigationIcon();
        // mutate() gives this toolbar its own drawable state, so the tint doesn't spread to other
        // users of the same icon resource. A toolbar without a navigation icon makes this line
        // throw.
        drawable.mutate();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    // change toolbar menu icon color
    public static void changeMenuIconColor(Menu menu, int color) {
        for (int i = 0; i < menu.size(); i++) {
            Drawable drawable = menu.getItem(i).getIcon();
            // Items without an icon are skipped instead of failing.
            if (drawable == null)
                continue;
            drawable.mutate();
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    // change toolbar overflow menu icon color
    public static void changeOverflowMenuIconColor(Toolbar toolbar, int color) {
        // The exception is dropped, so a toolbar with no overflow icon is simply left as it is.
        try {
            Drawable drawable = toolbar.getOverflowIcon();
            drawable.mutate();
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
        }
    }

    /**
     * Reads the system-level display metrics, so no Context is needed. The value is in pixels.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Lowercases everything, then title-cases the first character after each space. For example,
     * "hELLO wORLD" becomes "Hello World". Only space characters start a new word, so "a-b"
     * becomes "A-b".
     */
    public static String toCamelCase(String init) {
        final StringBuilder ret = new StringBuilder(init.length());
        init = init.toLowerCase();
        final char[] word = init.toCharArray();
        boolean isfirstLetter = true;
        for (int i = 0; i < word.length; i++) {
            if (Character.isSpaceChar(word[i])) {
                isfirstLetter = true;
            } else if (isfirstLetter) {
                word[i] = Character.toTitleCase(word[i]);
                isfirstLetter = false;
            }
            ret.append(word[i]);
        }
        return ret.toString();
    }

    /**
     * Insert a {@code separator} string periodically in regular {@code interval} in
     * a {@code string} text.
     *
     * @param string    The string text that separator to be inserted.
     * @param separator The string that inserted between.
     * @param interval  The interval period of strings
     * @return Modified string text by inserting separators
     */
    public static String insertPeriodically(
            String string, String separator, int interval) {
        // The capacity is an estimate that allows one separator per full interval, plus one extra
        // character. The interval must be positive, because zero divides by zero here.
        StringBuilder builder = new StringBuilder(
                string.length() + (separator.length() * (string.length() / interval)) + 1);

        int index = 0;
        String prefix = "";
        // The prefix is empty on the first pass, so no separator leads the result. For example,
        // ("123456789", "-", 3) gives "123-456-789", and ("12345", " ", 2) gives "12 34 5", where
        // the last chunk is shorter.
        while (index < string.length()) {
            builder.append(prefix);
            prefix = separator;
            builder.append(string.substring(index,
                    Math.min(index + interval, string.length())));
            index += interval;
        }
        return builder.toString();
    }


}
