/*
 * Drives the player's lyrics page with synthesized touch events and checks the LRC parser
 * directly. The page tests start a song with PlayerTestBase.play and then tap play, which pauses
 * it, so the position holds still and a seek can be compared exactly. They then swipe to the
 * lyrics page and tap a line.
 */
package com.cyrelio.bmdfeosl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.cyrelio.bmdfeosl.modul.LyricHelper;
import com.cyrelio.bmdfeosl.modul.MusicService;
import com.cyrelio.bmdfeosl.modul.Static;
import com.lauzy.freedom.library.Lrc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/** The lyrics page of the player and the LRC rules. */
@RunWith(RobolectricTestRunner.class)
public class LyricsTest extends PlayerTestBase {

    static void touch(View v, int action, float x, float y) {
        // Down time and event time are both now and no meta state is set, so each call delivers
        // one instantaneous event straight to the view.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /** Swipes the player's slider to its lyrics page; returns that page's LrcView. */
    View lyricsPage() {
        View slider = playerView().findViewById(R.id.sliderlyric);
        // A down at x 300 and an up at x 20, with no move between them, act as a leftward swipe
        // that brings in the lyrics page; the visibility check below fails the test otherwise.
        touch(slider, MotionEvent.ACTION_DOWN, 300, 100);
        touch(slider, MotionEvent.ACTION_UP, 20, 100);
        AppHarness.idle();
        assertEquals(View.VISIBLE, slider.findViewById(R.id.details2).getVisibility());
        return slider.findViewById(R.id.lirikView);
    }

    /** A tap on the given line of the lyrics view (lines are twice the 16sp text size high). */
    static void tapLine(View lrcView, int line) {
        float height = 2 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                lrcView.getResources().getDisplayMetrics());
        touch(lrcView, MotionEvent.ACTION_DOWN, 10, (line + 0.5f) * height);
        touch(lrcView, MotionEvent.ACTION_UP, 10, (line + 0.5f) * height);
        AppHarness.idle();
    }

    /** Taps the line until the lyrics, fetched in the background, have arrived and it seeks there. */
    static void tapLineOnceLoaded(View lrcView, int line, int seekto) {
        // The lambda taps before it checks, so each retry by await taps again, until the lyrics
        // have loaded and the seek lands exactly on seekto.
        AppHarness.await(() -> {
            tapLine(lrcView, line);
            return MusicService.mediaPlayer.getCurrentPosition() == seekto;
        });
    }

    @Test
    public void lyricsPageLoadsSongsLrcAndPickedLineSeeks() {
        play(0);
        tap(playerView().findViewById(R.id.play));
        tapLineOnceLoaded(lyricsPage(), 2, 10000);
    }

    /** On a slow network the page shows at once and its lyrics follow. */
    @Test
    public void slowLyricsServerDoesNotHoldThePage() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        AtomicBoolean answered = new AtomicBoolean();
        // Port 0 lets the system pick a free port; the handler holds each request on the latch for
        // up to 5 s before it answers.
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        slow.createContext("/", exchange -> {
            try {
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Set only once the wait has ended, so it stays false while the response is held back.
            answered.set(true);
            byte[] lrc = "[00:04.00]first\n[00:21.00]second\n".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, lrc.length);
            exchange.getResponseBody().write(lrc);
            exchange.close();
        });
        slow.start();
        try {
            Static.listallsong.get(0).setLirik("http://127.0.0.1:" + slow.getAddress().getPort() + "/slow.lrc");
            play(0);
            tap(playerView().findViewById(R.id.play));
            View lyrics = lyricsPage();
            // Had the page waited for the server, the handler would have timed out and set
            // answered before this check.
            assertFalse("the page waited for the lyrics server", answered.get());
            release.countDown();
            tapLineOnceLoaded(lyrics, 1, 21000);
        } finally {
            slow.stop(0);
        }
    }

    @Test
    public void songWithoutLyricsLeavesPageEmpty() {
        play(1);
        assertEquals("", MusicService.lirikurl);
        tap(playerView().findViewById(R.id.play));
        int pos = MusicService.mediaPlayer.getCurrentPosition();
        tapLine(lyricsPage(), 0);
        assertEquals(pos, MusicService.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void lrcLinesWithSeveralTagsSortedAndUntimedSkipped() throws Exception {
        String text = "[ar:Someone]\n"
                + "[00:12.50]second\n"
                + "no tag here\n"
                + "\n"
                + "[00:03.00][01:02.345]chorus\n"
                + "[bad:tag]text\n"
                + "[00:07]third\n";
        // Expected: the metadata tag, the untagged line, the blank line and [bad:tag] give
        // nothing; the two-tag chorus line gives two entries; [00:07] with no fraction reads as
        // 7000 ms; .50 reads as 500 ms, so 00:12.50 is 12500; 01:02.345 is 62345 ms; entries come
        // back sorted by time.
        List<Lrc> lrcs = LyricHelper.parseInputStream(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        assertEquals(4, lrcs.size());
        long[] times = {3000, 7000, 12500, 62345};
        String[] texts = {"chorus", "third", "second", "chorus"};
        for (int i = 0; i < 4; i++) {
            assertEquals(times[i], lrcs.get(i).getTime());
            assertEquals(texts[i], lrcs.get(i).getText());
        }
    }
}
