/*
 * Checks small catalog rules: adding song durations, ignoring a second tap that comes at once,
 * reading a song array under a caller-given key, and staying on the splash when the catalog cannot
 * load. The last three start the app or the splash against the local server through AppHarness.
 */
package com.cyrelio.bmdfeosl;

import static com.cyrelio.bmdfeosl.AppHarness.await;
import static com.cyrelio.bmdfeosl.AppHarness.idle;
import static com.cyrelio.bmdfeosl.AppHarness.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.cyrelio.bmdfeosl.model.SongModel;
import com.cyrelio.bmdfeosl.modul.Config;
import com.cyrelio.bmdfeosl.modul.MusicUtills;
import com.cyrelio.bmdfeosl.modul.VolleyHelper;
import com.cyrelio.bmdfeosl.view.HomeFragment;
import com.cyrelio.bmdfeosl.view.TopChartsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CatalogRulesTest {
    /**
     * Builds songs that carry only a duration, which is all the total-duration helper reads.
     */
    static List<SongModel> songs(String... durations) {
        List<SongModel> list = new ArrayList<>();
        for (String d : durations) {
            SongModel song = new SongModel();
            song.setDuration(d);
            list.add(song);
        }
        return list;
    }

    @Test
    public void totalDurationAddsMinutesAndHours() {
        // Totals are in seconds: 03:25 + 03:40 is 205 + 220 = 425 s, shown as 00:07:05, and 59:59
        // + 00:02 is 3601 s, which carries into the hours as 01:00:01.
        assertEquals("00:00:00", MusicUtills.getTotaldurationFromlist(songs()));
        assertEquals("00:07:05", MusicUtills.getTotaldurationFromlist(songs("03:25", "03:40")));
        assertEquals("01:00:01", MusicUtills.getTotaldurationFromlist(songs("59:59", "00:02")));
    }

    /** A double tap opens one screen, and a double back closes just that one. */
    @Test
    public void quickSecondTapIgnored() {
        MainActivity main = AppHarness.startApp();
        main.findViewById(R.id.topcharbutton).performClick();
        main.findViewById(R.id.topcharbutton).performClick();
        idle();
        // Two entries, not three, show that the second click did not stack another Top Charts
        // screen.
        assertEquals(2, main.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(shown(main) instanceof TopChartsFragment);

        shown(main).getView().findViewById(R.id.back).performClick();
        shown(main).getView().findViewById(R.id.back).performClick();
        idle();
        assertTrue(shown(main) instanceof HomeFragment);
        // No dialog means the second back press did not reach Home, where back asks to exit.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void songArrayReadUnderTheGivenKey() {
        MainActivity main = AppHarness.startApp();
        List<List<SongModel>> got = new ArrayList<>();
        for (String key : Arrays.asList("topweekley", "song")) {
            VolleyHelper helper = new VolleyHelper();
            // The listener is set after the request is queued. This works because Volley delivers
            // the answer on the main looper, which runs only when await idles it.
            helper.getSongPopular(main, Config.WEEKLY + "5", key);
            helper.setMySonglistener(got::add);
            // The size is taken before waiting, so each round waits for its own answer.
            int n = got.size();
            await(() -> got.size() > n);
        }
        assertEquals(5, got.get(0).size());
        assertEquals("Kettle On", got.get(0).get(0).getTitle());
        // The weekly response has no "song" array, so optJSONArray gives null and songs returns an
        // empty list.
        assertEquals(0, got.get(1).size());
    }

    @Test
    public void failedLoadStaysOnSplash() {
        AppHarness.pointAtServer();
        String playlists = Config.ALLPLAYLISTWITHSONGS;
        // A path the server does not serve makes the third of loadCatalog's chained requests fail,
        // after songs and albums have loaded.
        Config.ALLPLAYLISTWITHSONGS = Config.BASEURL + "missing/";
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Cannot load the music catalog", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertFalse(splash.isFinishing());
        } finally {
            Config.ALLPLAYLISTWITHSONGS = playlists;
        }
    }
}
