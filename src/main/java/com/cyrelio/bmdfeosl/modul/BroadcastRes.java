/*
 * Registers one receiver with the app's LocalBroadcastManager for Static.MUSICSTATE intents, reads
 * their Static.ACTIONNAME extra and calls the matching OnMusicStateChange method. Call
 * setOnMusicStateChange before MusicState, since every received name goes to that listener. Call
 * unregister only after MusicState, because it removes the receiver that MusicState stored.
 */
package com.cyrelio.bmdfeosl.modul;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Turns MusicService's state broadcasts into OnMusicStateChange callbacks.
 */
public class BroadcastRes {
    private OnMusicStateChange onMusicStateChange;
    /**
     * Set by MusicState and read by unregister.
     */
    private BroadcastReceiver receiver;

    public interface OnMusicStateChange {
        void onPrepare();

        void onPlaying();

        void onPause();

        void onResume();

        void onStop();

        void onNext();

        void onPrev();

        void onGetduration(String duration, int progress);
    }

    public void setOnMusicStateChange(OnMusicStateChange onMusicStateChange) {
        this.onMusicStateChange = onMusicStateChange;
    }

    public void MusicState(Context context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The names match those MusicService sends; any other name matches no case and is
                // ignored.
                switch (intent.getStringExtra(Static.ACTIONNAME)) {
                    case "prepare":
                        onMusicStateChange.onPrepare();
                        break;
                    case "playing":
                        onMusicStateChange.onPlaying();
                        break;
                    case "pause":
                        onMusicStateChange.onPause();
                        break;
                    case "resume":
                        onMusicStateChange.onResume();
                        break;
                    case "stop":
                        onMusicStateChange.onStop();
                        break;
                    case "next":
                        onMusicStateChange.onNext();
                        break;
                    case "prev":
                        onMusicStateChange.onPrev();
                        break;
                    case "duration":
                        // MusicService sends this once a second. duration is the elapsed
                        // minutes:seconds text and progress is the position in ten-thousandths of
                        // the track, so 90 s into a 180 s song gives 5000; a missing progress
                        // reads as 0.
                        onMusicStateChange.onGetduration(intent.getStringExtra("duration"), intent.getIntExtra("progress", 0));
                        break;
                }
            }
        }, new IntentFilter(Static.MUSICSTATE));
    }

    /** Stops the callbacks that MusicState started. */
    public void unregister(Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }
}
