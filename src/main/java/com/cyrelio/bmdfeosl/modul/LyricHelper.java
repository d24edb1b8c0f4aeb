/*
 * Reads LRC lyrics line by line, turns each run of leading time tags into Lrc entries in
 * milliseconds that share the rest of the line as text, then sorts all entries by time.
 */
package com.cyrelio.bmdfeosl.modul;

import com.lauzy.freedom.library.Lrc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LyricHelper {
    /**
     * Groups: minutes, seconds and an optional fraction after a dot or colon.
     */
    private static final Pattern TAG = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?\\]");

    /**
     * LRC text to lines sorted by time. A line with several [mm:ss.xx] tags gives one entry per
     * tag; lines without a time tag (blank, [ar:...]) are skipped.
     */
    public static List<Lrc> parseInputStream(InputStream input) throws IOException {
        List<Lrc> lrcs = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            Matcher m = TAG.matcher(line);
            List<Long> times = new ArrayList<>();
            int end = 0;
            // A tag counts only if it starts exactly where the last one ended, so only tags at the
            // very start of the line are read and later ones stay in the text.
            while (m.find(end) && m.start() == end) {
                String frac = m.group(3) == null ? "0" : m.group(3);
                times.add(Long.parseLong(m.group(1)) * 60000 + Long.parseLong(m.group(2)) * 1000
                        + Long.parseLong((frac + "00").substring(0, 3)));
                end = m.end();
            }
            for (long time : times) {
                Lrc lrc = new Lrc();
                lrc.setTime(time);
                lrc.setText(line.substring(end).trim());
                lrcs.add(lrc);
            }
        }
        reader.close();
        // Collections.sort is stable, so entries with equal times keep file order.
        Collections.sort(lrcs, (a, b) -> Long.compare(a.getTime(), b.getTime()));
        return lrcs;
    }
}
