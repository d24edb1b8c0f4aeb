/*
 * Drives the catalog screens from a fresh start of the app in each test, with the default time
 * zone shifted so that the app's clock reads 13:30. Helpers measure and lay out RecyclerViews so
 * their rows exist to read, click a view and idle the main looper, switch bottom-navigation tabs,
 * and read the shown fragment's view. Assertions compare titles, counts and total durations with
 * the catalog the local server returns. They also check that rebinding a list's rows adds no
 * broadcast receivers.
 */
package com.cyrelio.bmdfeosl;

import static com.cyrelio.bmdfeosl.AppHarness.await;
import static com.cyrelio.bmdfeosl.AppHarness.idle;
import static com.cyrelio.bmdfeosl.AppHarness.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.bmdfeosl.modul.MusicService;
import com.cyrelio.bmdfeosl.modul.RealmHelper;
import com.cyrelio.bmdfeosl.modul.Static;
import com.cyrelio.bmdfeosl.view.AlbumDetailsFragment;
import com.cyrelio.bmdfeosl.view.AllSPlaylistsFragment;
import com.cyrelio.bmdfeosl.view.HomeFragment;
import com.cyrelio.bmdfeosl.view.InfoFragment;
import com.cyrelio.bmdfeosl.view.ListSongsFragment;
import com.cyrelio.bmdfeosl.view.PlayerFragment;
import com.cyrelio.bmdfeosl.view.PlaylistsFragment;
import com.cyrelio.bmdfeosl.view.SPlaylistDetailsFragment;
import com.cyrelio.bmdfeosl.view.SearchFragment;
import com.cyrelio.bmdfeosl.view.TopAlbumFragment;
import com.cyrelio.bmdfeosl.view.TopChartsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** The catalog screens (and the Top Charts grid), each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class CatalogTest {
    /**
     * Saved before any test shifts it, so restore can put it back.
     */
    final TimeZone zone = TimeZone.getDefault();
    MainActivity main;

    @Before
    public void start() {
        // The clock reads 13:30 for the app (afternoon).
        long day = 86400000L, now = Calendar.getInstance().getTimeInMillis();
        // now % day is the time of day in UTC, and offset is how far 13:30 lies ahead of it,
        // reduced to 0..day-1. At 20:00 UTC, 48,600,000 - 72,000,000 wraps to 63,000,000 ms, which
        // is 17 h 30 m.
        long offset = ((13 * 3600000L + 1800000L - now % day) % day + day) % day;
        // Offsets past half a day are taken as negative, keeping the zone within 12 h either way.
        // So 17 h 30 m becomes -6 h 30 m, and 20:00 UTC then reads 13:30.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "test"));
        Realm.getDefaultInstance().deleteAll();
        main = AppHarness.startApp();
    }

    @After
    public void restore() {
        // The default zone is JVM-wide, so leaving it shifted would change the clock for later
        // test classes.
        TimeZone.setDefault(zone);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A 20000-pixel square is large enough to lay out every row these tests read.
     * findViewHolderForAdapterPosition has no holder for a row that is not laid out.
     */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 20000, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Redrawing a list's rows leaves as many state receivers as before. */
    static void rebindAddsNoReceiver(RecyclerView rv) {
        // The first row call binds the rows, so the count is taken after the initial binding.
        row(rv, 0);
        int before = AppHarness.stateReceivers();
        // notifyDataSetChanged makes the next layout bind every visible row again.
        rv.getAdapter().notifyDataSetChanged();
        row(rv, 0);
        assertEquals(before, AppHarness.stateReceivers());
    }

    /**
     * Uses the adapter's count, which does not depend on how many rows are laid out.
     */
    static int count(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }

    View screen() {
        return shown(main).getView();
    }

    /**
     * Idling lets the click's fragment transaction commit, so the returned view belongs to the
     * screen the click opened.
     */
    View tap(int id) {
        screen().findViewById(id).performClick();
        idle();
        return screen();
    }

    void back() {
        main.onBackPressed();
        idle();
    }

    /**
     * Changes the tab as a user tap would, then returns the screen that tab shows.
     */
    View tab(int item) {
        ((BottomNavigationView) main.findViewById(R.id.nav)).setSelectedItemId(item);
        idle();
        return screen();
    }

    /**
     * Reads which drawable resource the ImageView's drawable was created from.
     */
    static int resId(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startOpensHomeAndTabsSwapScreens() {
        // 32 songs, 6 albums and 6 playlists are what the server's catalog holds, as loaded into
        // Static.
        assertEquals(32, Static.listallsong.size());
        assertEquals(6, Static.listalbum.size());
        assertEquals(6, Static.listallsplaylist.size());
        assertTrue(shown(main) instanceof HomeFragment);
        assertTrue(main.findViewById(R.id.nav).isShown());
        back();
        assertNotNull("back on Home asks to exit", ShadowDialog.getLatestDialog());
        assertTrue(shown(main) instanceof HomeFragment);
        ShadowDialog.getLatestDialog().dismiss();

        tab(R.id.search_menu);
        assertTrue(shown(main) instanceof SearchFragment);
        tab(R.id.playlist);
        assertTrue(shown(main) instanceof PlaylistsFragment);
        tab(R.id.home_menu);
        assertTrue(shown(main) instanceof HomeFragment);
        // Tab changes are kept on the back stack: back from Home returns to the Playlists tab
        // chosen before it.
        back();
        assertTrue(shown(main) instanceof PlaylistsFragment);
    }

    @Test
    public void homeShowsHourAlbumsRecentAndButtons() {
        View home = screen();
        // The 13:30 clock set in start selects the afternoon greeting and the slider2 image.
        assertEquals("Good Afternoon", text(home, R.id.greetings));
        assertEquals(R.drawable.slider2, resId(home.findViewById(R.id.anime)));
        assertEquals(6, count(home, R.id.rvalbum));
        assertEquals("Paper Moons", text(row(home.findViewById(R.id.rvalbum), 0), R.id.title));
        assertEquals(0, count(home, R.id.rvrecent));

        // The song at index 3 is stored as recent. After leaving Home for Top Charts and coming
        // back, Home shows it first in the recent list.
        new RealmHelper(main).addRecent(Static.listallsong.get(3));
        tap(R.id.topcharbutton);
        assertTrue(shown(main) instanceof TopChartsFragment);
        back();
        assertEquals("Blue Attic", text(row(screen().findViewById(R.id.rvrecent), 0), R.id.title));
        rebindAddsNoReceiver(screen().findViewById(R.id.rvrecent));
        tap(R.id.seeallalbum);
        assertTrue(shown(main) instanceof TopAlbumFragment);
        back();
        tap(R.id.info);
        assertTrue(shown(main) instanceof InfoFragment);
    }

    @Test
    public void topChartsOpensListsAndPlaylists() {
        View charts = tap(R.id.topcharbutton);
        // 25 suggestions are shown out of the 32-song catalog.
        assertEquals(25, count(charts, R.id.rvsuggest));
        rebindAddsNoReceiver(charts.findViewById(R.id.rvsuggest));
        assertEquals("Lantern Song", text(row(charts.findViewById(R.id.rvsuggest), 0), R.id.title));
        // The playlist heading also follows the 13:30 clock.
        assertEquals("Afternoon Playlists", text(charts, R.id.morning));

        int[] buttons = {R.id.topdaily, R.id.weekley, R.id.mostl, R.id.madeimage};
        String[] titles = {"Top Daily", "Best Weekly", "Most Listening", "All Songs"};
        for (int i = 0; i < 4; i++) {
            View list = tap(buttons[i]);
            assertTrue(shown(main) instanceof ListSongsFragment);
            assertEquals(titles[i], text(list, R.id.toptitle));
            // Each list loads its songs by a request, so the count is awaited before it is
            // checked. The three charts give 25 songs, and All Songs gives the whole catalog of
            // 32.
            await(() -> count(list, R.id.rv) > 0);
            assertEquals(i < 3 ? 25 : 32, count(list, R.id.rv));
            rebindAddsNoReceiver(list.findViewById(R.id.rv));
            back();
        }
        tap(R.id.seeallplaylists);
        assertTrue(shown(main) instanceof AllSPlaylistsFragment);
        back();
        // Row 1 of the playlist grid is the second playlist, Road Trip.
        row(screen().findViewById(R.id.rvmorning), 1).findViewById(R.id.main).performClick();
        idle();
        assertTrue(shown(main) instanceof SPlaylistDetailsFragment);
        assertEquals("Road Trip", text(screen(), R.id.toptitle));
    }

    /**
     * More than 3 playlists show the first 4; fewer are padded with "On Progress".
     * A catalog of fewer than 25 songs fills the song grid with what it has.
     */
    @Test
    public void topChartsPlaylistGridHasFourTiles() {
        RecyclerView grid = tap(R.id.topcharbutton).findViewById(R.id.rvmorning);
        assertEquals(4, grid.getAdapter().getItemCount());
        String[] names = {"Morning Coffee", "Road Trip", "Late Night Focus", "Rainy Day"};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], text(row(grid, i), R.id.title));
        }
        back();

        // Keeps playlists 0 and 1 and songs 0 to 9. Clearing a subList removes those items from
        // the shared Static list itself.
        Static.listallsplaylist.subList(2, 6).clear();
        Static.listallsong.subList(10, 32).clear();
        grid = tap(R.id.topcharbutton).findViewById(R.id.rvmorning);
        // With 10 songs, the suggestion grid shows all 10 instead of 25.
        assertEquals(10, count(screen(), R.id.rvsuggest));
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals("Road Trip", text(row(grid, 1), R.id.title));
        assertEquals("On Progress", text(row(grid, 2), R.id.title));
        assertEquals("On Progress", text(row(grid, 3), R.id.title));
        // A padding tile opens nothing: it shows a toast and Top Charts stays on screen.
        row(grid, 3).findViewById(R.id.main).performClick();
        idle();
        assertEquals("On Progress Playlists", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(main) instanceof TopChartsFragment);
    }

    @Test
    public void songListShowsRankedSongsAndPlays() {
        tap(R.id.topcharbutton);
        View list = tap(R.id.topdaily);
        RecyclerView rv = list.findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals(R.drawable.image_header_topdaily, resId(list.findViewById(R.id.cover)));
        // Rank numbers start at 1 for position 0.
        assertEquals("1", text(row(rv, 0), R.id.no));
        assertEquals("Half Awake", text(row(rv, 0), R.id.title));
        assertEquals("2", text(row(rv, 1), R.id.no));
        assertEquals("25 Songs", text(list, R.id.totalsongs));
        // 25 Songs and 01:41:29 are the count and summed durations of the Top Daily list.
        assertEquals("01:41:29", text(list, R.id.durations));

        list.findViewById(R.id.play).performClick();
        idle();
        assertEquals(25, MusicService.currentlist.size());
        // The start position chosen by the play button is only checked to lie in 0 to 24, not
        // fixed.
        assertTrue(MusicService.CURRENTPOS >= 0 && MusicService.CURRENTPOS < 25);
        // Playing opens the player in its own frame, separate from the content frame.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frameplayer) instanceof PlayerFragment);
        back();
        row(rv, 2).findViewById(R.id.main).performClick();
        idle();
        // Tapping a row plays the list from that row's position.
        assertEquals(2, MusicService.CURRENTPOS);
        assertEquals("Undertow", MusicService.currentlist.get(2).getTitle());
    }

    @Test
    public void albumsListAndAlbumDetails() {
        View albums = tap(R.id.seeallalbum);
        // Six albums, and 02:07:36 is the summed duration of every album's songs.
        assertEquals("6 Music Albums", text(albums, R.id.totalsongs));
        assertEquals("02:07:36", text(albums, R.id.durations));
        View first = row(albums.findViewById(R.id.rv), 0);
        assertEquals("Paper Moons", text(first, R.id.title));
        assertEquals("2018", text(first, R.id.years));
        RecyclerView preview = first.findViewById(R.id.rv);
        // The album preview has three rows, the last being the More ... row.
        assertEquals(3, preview.getAdapter().getItemCount());
        assertEquals("Lantern Song", text(row(preview, 0), R.id.title));
        assertEquals("More ...", text(row(preview, 2), R.id.title));

        first.findViewById(R.id.main).performClick();
        idle();
        assertTrue(shown(main) instanceof AlbumDetailsFragment);
        View album = screen();
        assertEquals("Paper Moons", text(album, R.id.title));
        assertEquals("2018", text(album, R.id.years));
        // The detail screen lists all six songs of the album, totalling 00:25:57.
        assertEquals(6, count(album, R.id.rv));
        assertEquals("6 Songs", text(album, R.id.totalsongs));
        assertEquals("00:25:57", text(album, R.id.totaldurations));
        back();
        assertEquals("the songs are not added twice", "02:07:36", text(screen(), R.id.durations));
    }

    @Test
    public void serverPlaylistsAndTheEmptyOne() {
        tap(R.id.topcharbutton);
        View all = tap(R.id.seeallplaylists);
        // Six server playlists whose songs total 01:42:30; the first, Morning Coffee, holds six
        // songs.
        assertEquals("6 Music Playlist", text(all, R.id.totalsongs));
        assertEquals("01:42:30", text(all, R.id.durations));
        row(all.findViewById(R.id.rv), 0).findViewById(R.id.main).performClick();
        idle();
        View playlist = screen();
        assertEquals("Morning Coffee", text(playlist, R.id.toptitle));
        assertEquals(6, count(playlist, R.id.rv));
        assertEquals("6 Songs", text(playlist, R.id.totalsongs));
        assertEquals("00:21:45", text(playlist, R.id.totaldurations));
        back();
        assertEquals("the songs are not added twice", "01:42:30", text(screen(), R.id.durations));

        // Row 5, the last playlist, has no songs, so play only shows a toast and the detail screen
        // stays.
        row(screen().findViewById(R.id.rv), 5).findViewById(R.id.main).performClick();
        idle();
        assertEquals("Coming Soon", text(screen(), R.id.toptitle));
        tap(R.id.play);
        assertEquals("Sorry, No Song Found", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(main) instanceof SPlaylistDetailsFragment);
    }

    void search(SearchView box, String query) {
        // Passing true submits the query; idling a second of looper time then runs any work the
        // query posted for up to that long.
        box.setQuery(query, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void searchSuggestsAndFinds() {
        View s = tab(R.id.search_menu);
        // Before any query, the screen suggests 25 songs.
        assertEquals(25, count(s, R.id.rvsuggest));
        SearchView box = s.findViewById(R.id.searchView);
        RecyclerView result = s.findViewById(R.id.rvresult);

        // The keyword is echoed as typed, in capitals, and six songs match it.
        search(box, "MARA");
        await(() -> s.findViewById(R.id.result).getVisibility() == View.VISIBLE);
        assertEquals(6, result.getAdapter().getItemCount());
        assertEquals("MARA", text(s, R.id.subresultkw));

        // With no match, the result block is hidden and the term is shown in quotes.
        search(box, "zzqx");
        await(() -> s.findViewById(R.id.noresult).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, s.findViewById(R.id.result).getVisibility());
        assertEquals("\"zzqx\"", text(s, R.id.nosongtext2));

        // The empty query is checked after a plain idle, and the no-result block stays showing.
        search(box, "");
        idle();
        assertEquals(View.VISIBLE, s.findViewById(R.id.noresult).getVisibility());

        // A query with a space still reaches the server and finds five songs, Harbour Lights
        // first.
        search(box, "night ferry");
        await(() -> s.findViewById(R.id.result).getVisibility() == View.VISIBLE);
        assertEquals(5, result.getAdapter().getItemCount());
        assertEquals("Harbour Lights", text(row(result, 0), R.id.title));
    }
}
