// Stand-in for the IndicatorSeekBar library (not served by any registry): one progress change.
package com.warkiz.widget;

public class SeekParams {
    public int progress;
    /** true for a user's touch, false for setProgress */
    public boolean fromUser;

    SeekParams(int progress, boolean fromUser) {
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
