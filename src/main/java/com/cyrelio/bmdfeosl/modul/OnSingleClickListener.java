package com.cyrelio.bmdfeosl.modul;

import android.os.SystemClock;
import android.view.View;

/** Runs onSingleClick for the first tap only; taps within the next second are ignored. */
public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final long INTERVAL = 1000;
    private long last = -INTERVAL;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - last < INTERVAL) {
            return;
        }
        last = now;
        onSingleClick(v);
    }
}
