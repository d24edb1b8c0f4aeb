/*
 * Holds the playlist position and player state in public static fields that other code reads and
 * sets. Callers fill currentlist and CURRENTPOS and then start the service, and each start command
 * plays that position. Controls arrive on the control receiver; play, next and move change the
 * position and broadcast names such as prepare, next, prev and playing. Once the player is
 * prepared, onPrepared starts it, records the song as recent, posts the notification and starts
 * the once-a-second ticker; on completion the song repeats or the list advances.
 */
package com.cyrelio.bmdfeosl.modul;

import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyrelio.bmdfeosl.R;
import com.cyrelio.bmdfeosl.model.SongModel;
import com.cyrelio.bmdfeosl.notifservice.CreateNotification;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays currentlist[CURRENTPOS], takes controls on Static.MUSICCONTROLL and reports its state on
 * Static.MUSICSTATE.
 */
public class MusicService extends Service implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    public static int CURRENTPOS = 0;
    public static List<SongModel> currentlist = new ArrayList<>();
    public static SongModel currentSongModel = new SongModel();
    /**
     * One of "STOP", "PLAYING" or "PAUSED"; the play button toggles only the last two.
     */
    public static String PLAYERSTATUS = "STOP";
    /**
     * Length of the current track in ms, set in onPrepared.
     */
    public static int totalduration = 0;
    public static boolean SHUFFLE = false;
    public static boolean REPEAT = false;
    public static String lirikurl = "";
    public static MediaPlayer mediaPlayer;

    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 1000 ms; play and onDestroy remove it, so only one chain runs at a
     * time.
     */
    Runnable ticker = new Runnable() {
        @Override
        public void run() {
            int pos = mediaPlayer.getCurrentPosition();
            Intent intent = state("duration");
            // At 125000 ms this passes minutes 2 and seconds 5 to Helper.Parsenumber.
            intent.putExtra("duration", Helper.Parsenumber(pos / 60000) + ":" + Helper.Parsenumber(pos / 1000 % 60));
            // Progress is in ten-thousandths. The long multiply keeps pos * 10000 from overflowing
            // an int past about 214 s, and 62500 of 250000 gives 2500.
            intent.putExtra("progress", totalduration > 0 ? (int) (pos * 10000L / totalduration) : 0);
            LocalBroadcastManager.getInstance(MusicService.this).sendBroadcast(intent);
            handler.postDelayed(this, 1000);
        }
    };

    BroadcastReceiver control = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getStringExtra(Static.ACTIONNAME)) {
                case "playbutton":
                    if (PLAYERSTATUS.equals("PLAYING")) {
                        mediaPlayer.pause();
                        PLAYERSTATUS = "PAUSED";
                        send("pause");
                        // Each toggle rebuilds the notification with the icon for the new state.
                        CreateNotification.createNotification(MusicService.this, currentSongModel, R.drawable.ic_notif_play);
                    } else if (PLAYERSTATUS.equals("PAUSED")) {
                        mediaPlayer.start();
                        PLAYERSTATUS = "PLAYING";
                        send("resume");
                        CreateNotification.createNotification(MusicService.this, currentSongModel, R.drawable.ic_notif_pause);
                    }
                    break;
                case "nextbutton":
                    next();
                    break;
                case "prevbutton":
                    // Wraps backwards and ignores shuffle: at 0 in a five-song list, (0 - 1 + 5) %
                    // 5 = 4.
                    move((CURRENTPOS - 1 + currentlist.size()) % currentlist.size(), "prev");
                    break;
                case "seekbutton":
                    mediaPlayer.seekTo(intent.getIntExtra("seekto", 0));
                    break;
                case "closebutton":
                    PLAYERSTATUS = "STOP";
                    send("stop");
                    ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(1);
                    // stopSelf leads to onDestroy, which releases the player.
                    stopSelf();
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(Static.MUSICCONTROLL);
        LocalBroadcastManager.getInstance(this).registerReceiver(control, filter);
        // The notification's actions arrive through context.sendBroadcast from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 a runtime receiver must state whether it is exported; this one is not.
            registerReceiver(control, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(control, filter);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        play();
        // The service is not recreated after the system kills it.
        return START_NOT_STICKY;
    }

    void play() {
        // Stops the old song's ticks while the next one prepares.
        handler.removeCallbacks(ticker);
        currentSongModel = currentlist.get(CURRENTPOS);
        lirikurl = currentSongModel.getLirik();
        // Rows rebind on prepare; they highlight the current song only while not STOP.
        PLAYERSTATUS = "PLAYING";
        send("prepare");
        // The single player gets its listeners once; reset returns a reused player to the idle
        // state that setDataSource needs.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
        } else {
            mediaPlayer.reset();
        }
        try {
            mediaPlayer.setDataSource(currentSongModel.getUrl());
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Log.e("MusicService", "play: " + e.getMessage());
        }
    }

    void next() {
        // By default the next position, wrapping from the last to 0.
        int pos = (CURRENTPOS + 1) % currentlist.size();
        // Shuffle picks any other position when there is one.
        if (SHUFFLE && currentlist.size() > 1) {
            // The retry loop ends once the random position differs from the current one, which the
            // size check makes possible.
            do {
                pos = Helper.getRandomNumber(0, currentlist.size());
            } while (pos == CURRENTPOS);
        }
        move(pos, "next");
    }

    void move(int pos, String name) {
        CURRENTPOS = pos;
        currentSongModel = currentlist.get(pos);
        // The next or prev name is sent before play, so listeners see it ahead of prepare and
        // playing.
        send(name);
        play();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        totalduration = mp.getDuration();
        PLAYERSTATUS = "PLAYING";
        send("playing");
        // addRecent moves this song to the top of the recent list.
        new RealmHelper(this).addRecent(currentSongModel);
        CreateNotification.createNotification(this, currentSongModel, R.drawable.ic_notif_pause);
        handler.post(ticker);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Repeat replays the same position; otherwise next advances, shuffling if set.
        if (REPEAT) {
            play();
        } else {
            next();
        }
    }

    Intent state(String name) {
        return new Intent(Static.MUSICSTATE).putExtra(Static.ACTIONNAME, name);
    }

    void send(String name) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(state(name));
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(ticker);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(control);
        unregisterReceiver(control);
        mediaPlayer.release();
        // Nulling the static tells other code, such as the equalizer dialog, that no player
        // exists.
        mediaPlayer = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
