/*
 * Wires up the shared controls of the main music screen: bottom-navigation routing to fragments
 * through Route, a mini player, and back-button handling. The mini player stays in step with
 * playback by reading the static MusicService fields whenever BroadcastRes reports a state change.
 * User actions go out the other way, as local broadcasts or Helper.musicControl calls. The mini
 * player starts hidden and appears only once a prepare event arrives, and no method here keeps
 * state of its own between calls.
 */
package com.cyrelio.bmdfeosl.modul;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cyrelio.bmdfeosl.R;
import com.cyrelio.bmdfeosl.databinding.MiniplayerBinding;
import com.cyrelio.bmdfeosl.notifservice.CreateNotification;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public class MainFramework {
    /**
     * Maps the home, playlist and search menu ids to their fragments. Only the playlist route
     * passes the extra string "playlist" to Route.gotofragmentbotnav.
     */
    public static void setBottomnav(BottomNavigationView botom_nav,FragmentManager fm,Fragment home_menu, Fragment search_menu,Fragment playlist,Fragment nonce_menu) {
        botom_nav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            ConstraintSet constraintSet=new ConstraintSet();
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int itemid=item.getItemId();
                switch (itemid){
                    case R.id.home_menu:{
                        Route.gotofragmentbotnav(fm,home_menu);
                        return true;
                    }
                    case R.id.playlist:{
                        Route.gotofragmentbotnav(fm,playlist,"playlist");
                        return true;
                    }
                    case R.id.search_menu:{
                        Route.gotofragmentbotnav(fm,search_menu);
                        return true;
                    }
                }
                // Any other menu id returns false, so BottomNavigationView leaves the current
                // selection unchanged.
                return false;
            }
        });

    }
    /**
     * Same routing as the six-argument overload, for screens that have no extra menu fragment.
     */
    public static void setBottomnav(BottomNavigationView botom_nav,FragmentManager fm,Fragment home_menu, Fragment search_menu,Fragment playlist) {
        // Replaces any listener set earlier on this view, so only the most recent setBottomnav
        // call routes taps.
        botom_nav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            ConstraintSet constraintSet=new ConstraintSet();
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int itemid=item.getItemId();
                switch (itemid){
                    case R.id.home_menu:{
                        Route.gotofragmentbotnav(fm,home_menu);
                        return true;
                    }
                    case R.id.playlist:{
                        Route.gotofragmentbotnav(fm,playlist,"playlist");
                        return true;
                    }
                    case R.id.search_menu:{
                        Route.gotofragmentbotnav(fm,search_menu);
                        return true;
                    }
                }
                return false;
            }
        });

    }

    /**
     * Registers the seek, state and button listeners on the binding and creates the notification
     * channel. Call it once per binding, because each call adds another BroadcastRes receiver.
     */
    public static void setMiniPlayer(MiniplayerBinding miniPlayer, Context context,ImageView bg) {
        miniPlayer.miniplayer.setVisibility(View.GONE);

        miniPlayer.seekbar.setProgress(0);
        // A 0–10000 range lets progress act as a fraction of the track with four-digit precision.
        // Progress pushed from the service must use the same scale.
        miniPlayer.seekbar.setMax(10000);

miniPlayer.seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
    @Override
    public void onSeeking(SeekParams seekParams) {
        // Only drags by the user send a seek. Progress set from code, as in onGetduration, must
        // not echo back as a seek request.
        if (seekParams.fromUser){
            miniPlayer.seekbar.setProgress(seekParams.progress);
              // Dividing by 10000.0 keeps the maths in double, because integer division would give
              // 0 below full scale. For example, with totalduration 240000 and progress 2500, the
              // fraction is 0.25 and pos is 60000, in whatever units MusicService uses for
              // totalduration.
              int pos=(int) (MusicService.totalduration*(seekParams.progress/10000.0));
              Intent intent=new Intent(Static.MUSICCONTROLL);
              intent.putExtra(Static.ACTIONNAME,"seekbutton");
              intent.putExtra("seekto",pos);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

        }
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {

    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {

    }
});

        // The callbacks below all read MusicService.currentSongModel, so the service must have set
        // it before it broadcasts any state.
        BroadcastRes broadcastRes=new BroadcastRes();
        broadcastRes.MusicState(context);
        broadcastRes.setOnMusicStateChange(new BroadcastRes.OnMusicStateChange() {
            @Override
            public void onPlaying() {

                // Swaps the loading spinner shown by onPrepare for the button, which now shows the
                // pause icon because the track is playing.
                miniPlayer.play.setImageResource(R.drawable.btn_pause_miniplayer);
                miniPlayer.title.setText(MusicService.currentSongModel.getTitle());
                miniPlayer.artist.setText(MusicService.currentSongModel.getArtist());
                miniPlayer.progressBar.setVisibility(View.INVISIBLE);
                miniPlayer.play.setVisibility(View.VISIBLE);
                Helper.displayImage(context,miniPlayer.cover,MusicService.currentSongModel.getImageurl());






            }

            @Override
            public void onNext() {
                // Next and prev refresh the text, cover and pause icon, but they do not touch the
                // spinner or the blurred background.
                miniPlayer.play.setImageResource(R.drawable.btn_pause_miniplayer);
                miniPlayer.title.setText(MusicService.currentSongModel.getTitle());
                miniPlayer.artist.setText(MusicService.currentSongModel.getArtist());
                Helper.displayImage(context,miniPlayer.cover,MusicService.currentSongModel.getImageurl());
            }

            @Override
            public void onPrev() {
                miniPlayer.play.setImageResource(R.drawable.btn_pause_miniplayer);
                miniPlayer.title.setText(MusicService.currentSongModel.getTitle());
                miniPlayer.artist.setText(MusicService.currentSongModel.getArtist());
                Helper.displayImage(context,miniPlayer.cover,MusicService.currentSongModel.getImageurl());
            }

            @Override
            public void onPrepare() {
                // Prepare is the first point where the mini player and the background view become
                // visible. The spinner stays up and the play button stays hidden until onPlaying.
                Helper.displayImageBlur(context,miniPlayer.coverbluar,MusicService.currentSongModel.getImageurl(),160);
                miniPlayer.miniplayer.setVisibility(View.VISIBLE);
                miniPlayer.progressBar.setVisibility(View.VISIBLE);
                miniPlayer.play.setVisibility(View.INVISIBLE);
                bg.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPause() {
                // Pause and stop both show the play icon, so one tap on the play button can
                // restart playback.
                miniPlayer.play.setImageResource(R.drawable.btn_play_miniplayer);

            }

            @Override
            public void onStop() {
                miniPlayer.play.setImageResource(R.drawable.btn_play_miniplayer);
            }

            @Override
            public void onResume() {
                // Resume shows the pause icon again, without reloading the title or cover.
                miniPlayer.play.setImageResource(R.drawable.btn_pause_miniplayer);
            }

            @Override
            public void onGetduration(String duration, int progress) {


                // The progress value is applied as given, so the sender must already have scaled
                // it to 0–10000. The duration string is not shown anywhere in this view.
                miniPlayer.seekbar.setProgress(progress);

            }
        });

        miniPlayer.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button only sends "playbutton". Whether that means play or pause is decided
                // wherever the command is handled, and the icon changes only when the resulting
                // state broadcast arrives.
                Helper.musicControl(context,"playbutton");
            }
        });
        miniPlayer.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.musicControl(context,"nextbutton");
            }
        });
        miniPlayer.prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.musicControl(context,"prevbutton");
            }
        });



        // Notification channels exist only from API 26. Creating a channel that already has the
        // same id updates it rather than adding a second one, so repeated calls are harmless.
        // IMPORTANCE_LOW shows notifications without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ONE_NAME = "Music App";
            NotificationChannel notificationChannel1 = new NotificationChannel(CreateNotification.CHANNEL_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_LOW);
            NotificationManager notificationManager1 = context.getSystemService(NotificationManager.class);
            if (notificationManager1 != null) {
                notificationManager1.createNotificationChannel(notificationChannel1);
            }
        }

    }

    /**
     * A back-stack count of 0 or 1 shows the exit dialog instead of popping, so the bottom
     * fragment is never removed. With two or more entries, the top one is popped.
     */
    public static void setOnbackpress(Activity activity,FragmentManager fm) {
if (fm.getBackStackEntryCount()>1){
    fm.popBackStack();
}else{
    Dialog.showExitDialog(activity);
}

    }
}
