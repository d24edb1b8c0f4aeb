/*
 * Static builders for the app's dialogs, bottom sheet and toasts, each inflating a view binding,
 * showing it and wiring its buttons. The playlist flows chain together: the bottom sheet and the
 * playlist menu open playlistNameDialog, whose callback writes through a new RealmHelper, and a
 * delete goes through a second confirm dialog. Other entries launch store or share intents, post a
 * sleep timer or attach an equalizer to MusicService's player. The timer handler and the equalizer
 * with its session id are static, so they outlive each dialog and are reused by the next call.
 */
package com.cyrelio.bmdfeosl.modul;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrelio.bmdfeosl.R;
import com.cyrelio.bmdfeosl.adapter.MyPlaylistAdapter;
import com.cyrelio.bmdfeosl.databinding.CustomToastBinding;
import com.cyrelio.bmdfeosl.databinding.CustomToastRedBinding;
import com.cyrelio.bmdfeosl.databinding.DialogConfirmDeleteBinding;
import com.cyrelio.bmdfeosl.databinding.DialogCreatePlaylistBinding;
import com.cyrelio.bmdfeosl.databinding.DialogDisclaimerBinding;
import com.cyrelio.bmdfeosl.databinding.DialogPlaylistBinding;
import com.cyrelio.bmdfeosl.databinding.DialogPlaylistMenuBinding;
import com.cyrelio.bmdfeosl.databinding.DialogPrivacyBinding;
import com.cyrelio.bmdfeosl.databinding.DialogRateBinding;
import com.cyrelio.bmdfeosl.databinding.ExitDialogBinding;
import com.cyrelio.bmdfeosl.model.PlaylistModel;
import com.cyrelio.bmdfeosl.model.SongModel;
import com.cyrelio.bmdfeosl.view.InfoFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.function.Consumer;

public class Dialog {
    /**
     * Lists every playlist. Tapping one appends the song, shows a toast and closes the sheet; the
     * create button closes the sheet and hands the same song to createplaylist.
     */
    public static void Showplaylistbottomsheet(SongModel songModel, Activity activity) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.MyTransparentBottomSheetDialogTheme);
        DialogPlaylistBinding binding = DialogPlaylistBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        RealmHelper realmHelper = new RealmHelper(activity);
        MyPlaylistAdapter adapter = new MyPlaylistAdapter(activity, realmHelper.getallPlaylist(), false);
        adapter.setOnItemClickListener(new MyPlaylistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PlaylistModel playlist, int position) {
                realmHelper.addSong(playlist.getId(), songModel);
                toast(activity, "Added to " + playlist.getName(), false);
                dialog.dismiss();
            }

            // This sheet offers no playlist menu, so this click does nothing.
            @Override
            public void onMenuClick(PlaylistModel playlist, int position) {
            }
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(activity));
        binding.rv.setAdapter(adapter);
        binding.create.setOnClickListener(v -> {
            dialog.dismiss();
            createplaylist(activity, true, songModel);
        });
        dialog.show();
    }

    /**
     * With flag true (the sheet's create button) the new playlist gets the song too.
     */
    public static void createplaylist(Activity activity, boolean flag, SongModel songModel) {
        // The field starts empty and the callback gets the trimmed name; the id from
        // createPlaylist's returned model is what addSong needs to attach the song.
        playlistNameDialog(activity, "Create Playlist", "", name -> {
            RealmHelper realmHelper = new RealmHelper(activity);
            PlaylistModel playlist = realmHelper.createPlaylist(name);
            if (flag) {
                realmHelper.addSong(playlist.getId(), songModel);
            }
        });
    }

    /**
     * The only caller, the Playlists tab, passes flag false and stays on its list after a delete.
     */
    public static void ShowPlaylistMenu(PlaylistModel playlistModel, Activity activity, boolean flag) {
        DialogPlaylistMenuBinding binding = DialogPlaylistMenuBinding.inflate(activity.getLayoutInflater());
        android.app.Dialog dialog = show(activity, binding.getRoot());
        binding.playlistname.setText(playlistModel.getName());
        // Rename closes the menu and reopens the name dialog prefilled with the current name.
        binding.rename.setOnClickListener(v -> {
            dialog.dismiss();
            playlistNameDialog(activity, "Rename Playlist", playlistModel.getName(),
                    name -> new RealmHelper(activity).renamePlaylist(playlistModel.getId(), name));
        });
        binding.delete.setOnClickListener(v -> {
            dialog.dismiss();
            // Delete asks again in a confirm dialog showing the name and song count; only its
            // delete button removes the playlist together with its saved songs.
            DialogConfirmDeleteBinding confirm = DialogConfirmDeleteBinding.inflate(activity.getLayoutInflater());
            android.app.Dialog confirmDialog = show(activity, confirm.getRoot());
            confirm.playlistname.setText(playlistModel.getName());
            confirm.totalsongs.setText(Helper.ParseTotalsongs(playlistModel.getTotalsong()));
            confirm.cancel.setOnClickListener(c -> confirmDialog.dismiss());
            confirm.delete.setOnClickListener(c -> {
                new RealmHelper(activity).deletePlaylist(playlistModel.getId());
                confirmDialog.dismiss();
            });
        });
    }

    /**
     * Asks for a playlist name; an empty one shows the red toast and keeps the dialog open.
     */
    static void playlistNameDialog(Activity activity, String title, String name, Consumer<String> onName) {
        DialogCreatePlaylistBinding binding = DialogCreatePlaylistBinding.inflate(activity.getLayoutInflater());
        android.app.Dialog dialog = show(activity, binding.getRoot());
        binding.textdialog.setText(title);
        binding.inputplaylist.setText(name);
        binding.cancel.setOnClickListener(v -> dialog.dismiss());
        binding.submit.setOnClickListener(v -> {
            // Trimming makes a whitespace-only entry count as empty, and the name passed on never
            // has outer spaces.
            String text = binding.inputplaylist.getText().toString().trim();
            if (text.isEmpty()) {
                toast(activity, "Playlist name can't be empty", true);
                return;
            }
            // The dialog closes only after the callback has used the name.
            onName.accept(text);
            dialog.dismiss();
        });
    }

    /**
     * Prefix for store links; openStore, sharedialog and ratedialog append a details or developer
     * path to it.
     */
    static final String STORE = "https://play.google.com/store/apps/";
    /**
     * Created on the first timer choice, on the main looper, and then reused, so a later choice
     * can cancel the earlier stop.
     */
    static Handler timer;
    /**
     * Kept across dialog openings so band levels persist; eqSession is the audio session it is
     * attached to.
     */
    static Equalizer equalizer;
    static int eqSession;

    /**
     * Returns the shown dialog so callers can wire their buttons to dismiss it; callers may still
     * set binding texts after it is shown.
     */
    static AlertDialog show(Activity activity, View view) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        dialog.show();
        return dialog;
    }

    public static void toast(Context context, String message, boolean red) {
        Toast toast = new Toast(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The red layout serves error messages such as an empty name or no player; otherwise the
        // normal layout is used.
        if (red) {
            CustomToastRedBinding binding = CustomToastRedBinding.inflate(inflater);
            binding.tvMessage.setText(message);
            toast.setView(binding.getRoot());
        } else {
            CustomToastBinding binding = CustomToastBinding.inflate(inflater);
            binding.tvMessage.setText(message);
            toast.setView(binding.getRoot());
        }
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    static void openStore(Activity activity, String path) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE + path)));
    }

    public static void showExitDialog(Activity activity) {
        ExitDialogBinding binding = ExitDialogBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = show(activity, binding.getRoot());
        binding.cancel.setOnClickListener(v -> dialog.dismiss());
        binding.submit.setOnClickListener(v -> {
            dialog.dismiss();
            // The dialog is dismissed before finishing, so it is not left attached to a finishing
            // activity.
            activity.finish();
        });
    }

    public static void showInfoDialog(Activity activity) {
        // Not a dialog: it pushes InfoFragment onto the back stack in R.id.frame, and the activity
        // must be a FragmentActivity for the cast to succeed.
        Route.gotofragment(((FragmentActivity) activity).getSupportFragmentManager(), InfoFragment.newInstance());
    }

    public static void sharedialog(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The shared text is "Listen with <app name>: " followed by the store details link for
        // this package.
        send.putExtra(Intent.EXTRA_TEXT, "Listen with " + activity.getString(R.string.app_name) + ": "
                + STORE + "details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(send, "Share"));
    }

    public static void gotodev(Activity activity) {
        // Opens the developer page for the id in the devid string resource.
        openStore(activity, "developer?id=" + activity.getString(R.string.devid));
    }

    public static void DialogDisclaimer(Activity activity) {
        DialogDisclaimerBinding binding = DialogDisclaimerBinding.inflate(activity.getLayoutInflater());
        binding.isi.setText(R.string.disclaimer);
        AlertDialog dialog = show(activity, binding.getRoot());
        binding.close.setOnClickListener(v -> dialog.dismiss());
    }

    public static void Dialogprivacy(Activity activity) {
        DialogPrivacyBinding binding = DialogPrivacyBinding.inflate(activity.getLayoutInflater());
        binding.isi.setText(R.string.privacy);
        AlertDialog dialog = show(activity, binding.getRoot());
        binding.close.setOnClickListener(v -> dialog.dismiss());
    }

    public static void ratedialog(Activity activity) {
        DialogRateBinding binding = DialogRateBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = show(activity, binding.getRoot());
        binding.submit.setOnClickListener(v -> {
            dialog.dismiss();
            // Submit closes the dialog and opens this app's own store details page.
            openStore(activity, "details?id=" + activity.getPackageName());
        });
    }

    /**
     * A new choice replaces the running timer; when it fires, playback stops.
     */
    public static void settimerdialog(Activity activity, FragmentManager fm) {
        // Labels are built from the same array, so the tapped index picks both the label and the
        // delay.
        int[] minutes = {15, 30, 45, 60};
        String[] labels = new String[minutes.length];
        for (int i = 0; i < minutes.length; i++) {
            labels[i] = minutes[i] + " minutes";
        }
        new AlertDialog.Builder(activity).setTitle("Sleep timer").setItems(labels, (d, which) -> {
            if (timer == null) {
                timer = new Handler(Looper.getMainLooper());
            }
            // Clearing every pending message on this handler drops an earlier timer, so only the
            // latest choice stops playback.
            timer.removeCallbacksAndMessages(null);
            // The delay is minutes times 60000 ms as a long, so 45 gives 2,700,000 ms; after it,
            // "closebutton" is sent through Helper.musicControl with the application context.
            timer.postDelayed(() -> Helper.musicControl(activity.getApplicationContext(), "closebutton"),
                    minutes[which] * 60000L);
            toast(activity, "Music stops in " + labels[which], false);
        }).show();
    }

    /**
     * One bar per band of an equalizer on the player's session, kept while that session lasts.
     */
    public static void showEqialog(FragmentManager fm, Activity activity) {
        // MusicService creates this player on first play and nulls it in onDestroy, so null here
        // means no player exists.
        MediaPlayer player = MusicService.mediaPlayer;
        if (player == null) {
            toast(activity, "Play a song first", true);
            return;
        }
        // A stored equalizer bound to another audio session is released and replaced; the same
        // session reuses it with its levels intact.
        if (equalizer == null || eqSession != player.getAudioSessionId()) {
            if (equalizer != null) {
                equalizer.release();
            }
            eqSession = player.getAudioSessionId();
            equalizer = new Equalizer(0, eqSession);
            equalizer.setEnabled(true);
            // A new equalizer starts flat.
            for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
                equalizer.setBandLevel(band, (short) 0);
            }
        }
        Equalizer eq = equalizer;
        // Band levels are millibels in [min, max], but a SeekBar starts at 0, so progress is the
        // level minus min. With a range of -1500..1500 the bar's max is 3000, level 0 shows as
        // 1500 and progress 2100 sets 600.
        short min = eq.getBandLevelRange()[0];
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(40, 20, 40, 20);
        for (short i = 0; i < eq.getNumberOfBands(); i++) {
            short band = i;
            TextView label = new TextView(activity);
            // getCenterFreq returns milliHertz, so dividing by 1000 gives Hz.
            label.setText(eq.getCenterFreq(band) / 1000 + " Hz");
            SeekBar bar = new SeekBar(activity);
            bar.setMax(eq.getBandLevelRange()[1] - min);
            // Progress is set before the listener is attached, so filling the bar does not write a
            // level back.
            bar.setProgress(eq.getBandLevel(band) - min);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Each move applies at once; this dialog has no button to revert it.
                    eq.setBandLevel(band, (short) (progress + min));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            box.addView(label);
            box.addView(bar);
        }
        new AlertDialog.Builder(activity).setTitle("Equalizer").setView(box).show();
    }
}
