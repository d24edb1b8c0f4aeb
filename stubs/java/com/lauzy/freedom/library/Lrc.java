// Stand-in for the LyricView library (not served by any registry): one lyric line.
package com.lauzy.freedom.library;

public class Lrc {
    private long time;
    private String text;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
