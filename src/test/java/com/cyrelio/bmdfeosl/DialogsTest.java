/*
 * Checks dialogs and the actions behind them on API level 35: the exit prompt on Home, the info
 * screen's text, share and rating rows, the sleep timer, the equalizer and the chart buttons. Each
 * test starts the app through AppHarness. The playing tests also start MusicService by hand from
 * the intent the app sent, since Robolectric only records started services. Clicks go through
 * click, which first moves the looper clock past a second.
 */
package com.cyrelio.bmdfeosl;

import static com.cyrelio.bmdfeosl.AppHarness.await;
import static com.cyrelio.bmdfeosl.AppHarness.idle;
import static com.cyrelio.bmdfeosl.AppHarness.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.bmdfeosl.modul.MusicService;
import com.cyrelio.bmdfeosl.view.AllSPlaylistsFragment;
import com.cyrelio.bmdfeosl.view.InfoFragment;
import com.cyrelio.bmdfeosl.view.ListSongsFragment;
import com.cyrelio.bmdfeosl.view.TopAlbumFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DialogsTest {
    /**
     * Clears the player statics so no playback left by an earlier test is seen.
     */
    @Before
    public void noPlayback() {
        MusicService.mediaPlayer = null;
        MusicService.PLAYERSTATUS = "STOP";
    }

    static void click(View v) {
        // Advancing 1.1 s before each click keeps it from counting as a quick second tap, which
        // quickSecondTapIgnored shows is ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        v.performClick();
        idle();
    }

    static View find(Fragment f, int id) {
        return f.requireView().findViewById(id);
    }

    static String toastText() {
        // The app's toasts carry a custom view, so the text is read from its tvMessage view.
        Toast t = ShadowToast.getLatestToast();
        return ((TextView) t.getView().findViewById(R.id.tvMessage)).getText().toString();
    }

    /**
     * Walks the view tree depth first, parent before children, adding every view of the given type
     * to out.
     */
    static <T extends View> List<T> views(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                views(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
        return out;
    }

    /** Home, Top Charts, Top Daily: the list screen with its songs loaded. */
    static MainActivity openTopDaily() {
        MainActivity main = AppHarness.startApp();
        click(find(shown(main), R.id.topcharbutton));
        click(find(shown(main), R.id.topdaily));
        // The list screen appears only after the clicks have run; waiting for its view lets
        // callers search it.
        await(() -> shown(main) instanceof ListSongsFragment && shown(main).getView() != null);
        return main;
    }

    /** Plays from the list screen, running the service the app starts, until the song plays. */
    static void play(MainActivity main) {
        RecyclerView rv = (RecyclerView) find(shown(main), R.id.rv);
        // The songs arrive by request, so play is pressed only after the list has rows.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        click(find(shown(main), R.id.play));
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Building the service with the recorded intent and calling onStartCommand runs what the
        // app asked for, which Robolectric does not do on its own.
        Robolectric.buildService(MusicService.class, service).create().startCommand(0, 1);
        await(() -> MusicService.PLAYERSTATUS.equals("PLAYING"));
    }

    /**
     * The player fragment sits in its own frame next to the content frame.
     */
    static View player(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frameplayer).requireView();
    }

    @Test
    public void backAtHomeAsksToExitAndOnlyConfirmFinishes() {
        MainActivity main = AppHarness.startApp();
        main.onBackPressed();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel closes the prompt and the activity keeps running; only submit finishes it.
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void infoRowsOpenTheirDialogsAndListMoreOpensDeveloperPage() {
        MainActivity main = AppHarness.startApp();
        click(find(shown(main), R.id.info));
        assertTrue(shown(main) instanceof InfoFragment);
        RecyclerView rv = (RecyclerView) find(shown(main), R.id.rv);
        assertEquals(5, rv.getAdapter().getItemCount());
        String pkg = main.getPackageName();

        // Rows 0 and 1 open a dialog showing the disclaimer and the privacy text.
        int[] texts = {R.string.disclaimer, R.string.privacy};
        for (int row = 0; row < 2; row++) {
            click(rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.main));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(main.getString(texts[row]), ((TextView) dialog.findViewById(R.id.isi)).getText().toString());
            dialog.findViewById(R.id.close).performClick();
            assertFalse(dialog.isShowing());
        }

        // Row 2 shares a store link holding the package name through a chooser.
        click(rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.main));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + pkg));

        // Rows 3 and 4 open a rating dialog whose submit opens the app's store page.
        for (int row = 3; row < 5; row++) {
            click(rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.main));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(dialog.findViewById(R.id.rating_bar));
            dialog.findViewById(R.id.submit).performClick();
            Intent store = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertTrue(store.getDataString().endsWith("details?id=" + pkg));
        }

        // Back from the info screen returns to Home, whose albums screen links to the developer
        // page.
        main.onBackPressed();
        idle();
        click(find(shown(main), R.id.seeallalbum));
        assertTrue(shown(main) instanceof TopAlbumFragment);
        click(find(shown(main), R.id.more));
        Intent dev = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dev.getAction());
        assertTrue(dev.getDataString().endsWith("developer?id=" + main.getString(R.string.devid)));
    }

    @Test
    public void sleepTimerStopsPlaybackOnlyOnceItsLatestTimeHasPassed() {
        MainActivity main = openTopDaily();
        play(main);
        // Counting click's 1.1 s waits, the first 15-minute choice is made at about 0:01 and the
        // second at about 5:02, so playback should stop near 20:02. After both rounds the clock
        // reads 10:02. Adding 9:50 gives 19:52, still playing and past the first timer's 15:01.
        // Ten more seconds reach 20:02, when it stops.
        for (int round = 0; round < 2; round++) {
            // The second choice, five minutes on, replaces the first.
            click(player(main).findViewById(R.id.timer));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
            idle();
            assertEquals("Music stops in 15 minutes", toastText());
            // Five minutes pass with the timer running before the next round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9).plusSeconds(50));
        assertEquals("PLAYING", MusicService.PLAYERSTATUS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("STOP", MusicService.PLAYERSTATUS);
    }

    @Test
    public void equalizerBarSetsItsBandLevelAndNeedsAPlayer() {
        MainActivity main = openTopDaily();
        // The list screen's equalizer button answers with a toast and opens no dialog while
        // nothing plays.
        click(find(shown(main), R.id.eq));
        assertEquals("Play a song first", toastText());
        assertNull(ShadowDialog.getLatestDialog());

        play(main);
        click(player(main).findViewById(R.id.eq));
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<SeekBar> bars = views(dialog.getWindow().getDecorView(), SeekBar.class, new ArrayList<>());
        // The dialog holds five bars.
        assertEquals(5, bars.size());
        int flat = bars.get(0).getProgress();
        // Only bar 1 is moved, to its maximum; bar 0 serves as a control that must not change.
        bars.get(1).setProgress(bars.get(1).getMax());
        dialog.dismiss();

        // Reopened, the bars show the levels the equalizer now holds.
        click(player(main).findViewById(R.id.eq));
        bars = views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), SeekBar.class, new ArrayList<>());
        assertEquals(bars.get(1).getMax(), bars.get(1).getProgress());
        assertEquals(flat, bars.get(0).getProgress());
    }

    @Test
    public void chartButtonsOpenTheirListsWhenNoAdIsAvailable() {
        MainActivity main = AppHarness.startApp();
        click(find(shown(main), R.id.topcharbutton));
        int[] buttons = {R.id.topdaily, R.id.weekley, R.id.mostl, R.id.madeimage};
        String[] titles = {"Top Daily", "Best Weekly", "Most Listening", "All Songs"};
        // Each chart button opens the list screen with its title, and back returns to Top Charts
        // before the next button.
        for (int i = 0; i < buttons.length; i++) {
            click(find(shown(main), buttons[i]));
            assertTrue(shown(main) instanceof ListSongsFragment);
            assertEquals(titles[i], ((TextView) find(shown(main), R.id.toptitle)).getText().toString());
            main.onBackPressed();
            idle();
        }
        click(find(shown(main), R.id.seeallplaylists));
        assertTrue(shown(main) instanceof AllSPlaylistsFragment);
    }
}
