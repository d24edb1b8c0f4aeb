/*
 * Sums each song's minutes:seconds duration into an hours:minutes:seconds string.
 */
package com.cyrelio.bmdfeosl.modul;

import com.cyrelio.bmdfeosl.model.SongModel;

import java.util.List;

public class MusicUtills {
    /** Adds the songs' "mm:ss" durations into "HH:MM:SS". */
    public static String getTotaldurationFromlist(List<SongModel> list) {
        int seconds = 0;
        for (SongModel song : list) {
            // Each duration must be "m:ss": "3:30" and "4:45" give 495 s, shown as hours 0,
            // minutes 8, seconds 15.
            String[] part = song.getDuration().split(":");
            seconds += Integer.parseInt(part[0]) * 60 + Integer.parseInt(part[1]);
        }
        return Helper.Parsenumber(seconds / 3600) + ":" + Helper.Parsenumber(seconds / 60 % 60) + ":"
                + Helper.Parsenumber(seconds % 60);
    }
}
