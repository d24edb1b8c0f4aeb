/*
 * Tests the playlists tab, the playlist dialogs, the song option sheet in Top Charts and the
 * recently played row on Home. Unlike the player tests it does not extend PlayerTestBase: each
 * test empties the default Realm, starts the app and makes a RealmHelper over it. Tests either
 * seed playlists through the store and then check the screens, or act through the screens and then
 * read the store back.
 */
package com.cyrelio.bmdfeosl;

import static com.cyrelio.bmdfeosl.AppHarness.idle;
import static com.cyrelio.bmdfeosl.AppHarness.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.bmdfeosl.model.PlaylistModel;
import com.cyrelio.bmdfeosl.model.SongModel;
import com.cyrelio.bmdfeosl.modul.MusicService;
import com.cyrelio.bmdfeosl.modul.MusicUtills;
import com.cyrelio.bmdfeosl.modul.RealmHelper;
import com.cyrelio.bmdfeosl.modul.Static;
import com.cyrelio.bmdfeosl.view.PlaylistDetailsFragment;
import com.cyrelio.bmdfeosl.view.TopChartsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** My playlists, the playlist dialogs and the recently played row. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistsTest {
    MainActivity app;
    /**
     * Store handle used to seed and read playlists, their songs and recents around the UI steps.
     */
    RealmHelper store;

    @Before
    public void start() {
        // The store lives for the process: empty it before each test.
        Realm.getDefaultInstance().deleteAll();
        app = AppHarness.startApp();
        store = new RealmHelper(app);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View row(RecyclerView rv, int position) {
        // Forces no layout, unlike PlayerTestBase.row, so it only finds rows the list has already
        // bound.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static Dialog click(View view) {
        // Returns the latest dialog shown so far, which is an earlier one if this click opened
        // none; callers that click submit ignore it.
        view.performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    View tab(int item) {
        ((BottomNavigationView) app.findViewById(R.id.nav)).setSelectedItemId(item);
        idle();
        return shown(app).getView();
    }

    /** Top Charts' grid of the first 25 songs, opened from Home. */
    RecyclerView topChartsGrid() {
        app.findViewById(R.id.topcharbutton).performClick();
        idle();
        return shown(app).getView().findViewById(R.id.rvsuggest);
    }

    static String toastText() {
        // The app's toast uses its own layout, so the text is read from that layout's tvMessage; a
        // plain toast is read with getTextOfLatestToast instead.
        return text(ShadowToast.getLatestToast().getView(), R.id.tvMessage);
    }

    @Test
    public void createFromPlaylistsTab() {
        View screen = tab(R.id.playlist);
        RecyclerView rv = screen.findViewById(R.id.rv);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noplaylist).getVisibility());

        Dialog create = click(screen.findViewById(R.id.add));
        // An empty name is refused: a toast, the dialog stays open and no row is added.
        click(create.findViewById(R.id.submit));
        assertEquals("Playlist name can't be empty", toastText());
        assertTrue(create.isShowing());
        assertEquals(0, rv.getAdapter().getItemCount());

        ((EditText) create.findViewById(R.id.inputplaylist)).setText("Road trip");
        click(create.findViewById(R.id.submit));
        assertFalse(create.isShowing());
        assertEquals("Road trip", text(row(rv, 0), R.id.title));
        // Zero songs use the singular form.
        assertEquals("0 Song", text(row(rv, 0), R.id.totalsongs));
        assertEquals(View.GONE, screen.findViewById(R.id.noplaylist).getVisibility());
    }

    /** Also the rule: one song added to two playlists counts in each. */
    @Test
    public void addSongFromSongRowOption() {
        store.createPlaylist("Mix");
        RecyclerView grid = topChartsGrid();
        SongModel song = Static.listallsong.get(0);

        // The row's option button opens a sheet listing the stored playlists.
        Dialog sheet = click(row(grid, 0).findViewById(R.id.option));
        RecyclerView lists = sheet.findViewById(R.id.rv);
        assertEquals("Mix", text(row(lists, 0), R.id.title));
        row(lists, 0).findViewById(R.id.main).performClick();
        idle();
        assertFalse(sheet.isShowing());
        assertEquals("Added to Mix", toastText());

        // The clock moves 2 s before the same row is clicked again, as PlayerTestBase.later does
        // between row taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        sheet = click(row(grid, 0).findViewById(R.id.option));
        // Create inside the sheet opens the name dialog; submitting Fresh must both make the
        // playlist and add the row's song to it.
        Dialog create = click(sheet.findViewById(R.id.create));
        ((EditText) create.findViewById(R.id.inputplaylist)).setText("Fresh");
        click(create.findViewById(R.id.submit));

        RecyclerView rv = tab(R.id.playlist).findViewById(R.id.rv);
        assertEquals("Mix", text(row(rv, 0), R.id.title));
        assertEquals("1 Song", text(row(rv, 0), R.id.totalsongs));
        assertEquals("Fresh", text(row(rv, 1), R.id.title));
        assertEquals("1 Song", text(row(rv, 1), R.id.totalsongs));
        // Each playlist holds exactly the one song, so adding it to a second list left it in the
        // first.
        for (PlaylistModel p : store.getallPlaylist()) {
            assertEquals(Collections.singletonList(song), new ArrayList<>(store.getSongsbyPlaylistid(String.valueOf(p.getId()))));
        }
    }

    @Test
    public void playlistScreen() {
        PlaylistModel chill = store.createPlaylist("Chill");
        // The playlist is seeded before the tab opens, so its row is there.
        RecyclerView rv = tab(R.id.playlist).findViewById(R.id.rv);
        row(rv, 0).findViewById(R.id.main).performClick();
        idle();
        assertTrue(shown(app) instanceof PlaylistDetailsFragment);
        View screen = shown(app).getView();
        assertEquals("Chill", text(screen, R.id.title));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.nosong).getVisibility());
        assertEquals("0 Song", text(screen, R.id.totalsongs));
        click(screen.findViewById(R.id.play));
        // With no songs, play shows this toast.
        assertEquals("Sorry, No Song Found", ShadowToast.getTextOfLatestToast());

        List<SongModel> songs = Arrays.asList(Static.listallsong.get(0), Static.listallsong.get(1));
        for (SongModel s : songs) {
            store.addSong(chill.getId(), s);
        }
        // Songs go straight into the store; once the looper idles, the open screen must reflect
        // them without being reopened.
        idle();
        RecyclerView list = screen.findViewById(R.id.rv);
        assertEquals(View.GONE, screen.findViewById(R.id.nosong).getVisibility());
        assertEquals("2 Songs", text(screen, R.id.totalsongs));
        // The duration label must equal MusicUtills' total for the same two songs.
        assertEquals(MusicUtills.getTotaldurationFromlist(songs), text(screen, R.id.durations));
        assertEquals(songs.get(1).getTitle(), text(row(list, 1), R.id.title));

        click(screen.findViewById(R.id.addsongs));
        // Add songs opens Top Charts to pick from.
        assertTrue(shown(app) instanceof TopChartsFragment);
    }

    @Test
    public void renameAndDeleteFromMenu() {
        PlaylistModel p = store.createPlaylist("Morning");
        store.addSong(p.getId(), Static.listallsong.get(0));
        store.addSong(p.getId(), Static.listallsong.get(1));
        View screen = tab(R.id.playlist);
        RecyclerView rv = screen.findViewById(R.id.rv);

        Dialog menu = click(row(rv, 0).findViewById(R.id.opsi));
        // The dialog's content view is searched; the menu names the playlist it acts on.
        assertEquals("Morning", text(menu.findViewById(android.R.id.content), R.id.playlistname));
        Dialog rename = click(menu.findViewById(R.id.rename));
        EditText name = rename.findViewById(R.id.inputplaylist);
        // Rename opens prefilled with the current name.
        assertEquals("Morning", name.getText().toString());
        name.setText("Evening");
        click(rename.findViewById(R.id.submit));
        assertEquals("Evening", text(row(rv, 0), R.id.title));

        // 2 s of clock before the same menu button is clicked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        menu = click(row(rv, 0).findViewById(R.id.opsi));
        Dialog confirm = click(menu.findViewById(R.id.delete));
        View ask = confirm.findViewById(android.R.id.content);
        assertEquals("Evening", text(ask, R.id.playlistname));
        // The delete confirmation shows the new name and the song count.
        assertEquals("2 Songs", text(ask, R.id.totalsongs));
        assertEquals(1, rv.getAdapter().getItemCount());
        click(ask.findViewById(R.id.delete));
        assertFalse(confirm.isShowing());
        // Confirming removes the row, and the empty-state view returns.
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noplaylist).getVisibility());
    }

    @Test
    public void deletingPlaylistRemovesItsSongsAndNothingElse() {
        SongModel a = Static.listallsong.get(0);
        SongModel b = Static.listallsong.get(1);
        PlaylistModel gone = store.createPlaylist("Gone");
        PlaylistModel kept = store.createPlaylist("Kept");
        store.addSong(gone.getId(), a);
        store.addSong(kept.getId(), a);
        store.addSong(kept.getId(), b);
        // Song a sits in both playlists and in recents, so the delete must touch only its link to
        // Gone.
        store.addRecent(a);

        store.deletePlaylist(gone.getId());
        assertEquals(Collections.singletonList(kept), new ArrayList<>(store.getallPlaylist()));
        assertTrue(store.getSongsbyPlaylistid(String.valueOf(gone.getId())).isEmpty());
        assertEquals(Arrays.asList(a, b), new ArrayList<>(store.getSongsbyPlaylistid(String.valueOf(kept.getId()))));
        // The count read from Kept stays at its two songs.
        assertEquals(2, kept.getTotalsong());
        assertEquals(Collections.singletonList(a), new ArrayList<>(store.getAllSongsrecent()));
        // A playlist made after the delete starts empty and leaves the others alone.
        PlaylistModel fresh = store.createPlaylist("Fresh");
        assertTrue(store.getSongsbyPlaylistid(String.valueOf(fresh.getId())).isEmpty());
        assertEquals(2, store.getSongsbyPlaylistid(String.valueOf(kept.getId())).size());
    }

    @Test
    public void playedSongFirstInRecentRowOnce() {
        RecyclerView grid = topChartsGrid();
        ServiceController<MusicService> service = null;
        // Plays rows 1, 0, 1, turning each tap's start intent into a command on one service built
        // on the first pass.
        for (int position : new int[]{1, 0, 1}) {
            // 2 s of clock before each row tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            row(grid, position).findViewById(R.id.main).performClick();
            idle();
            Intent start = shadowOf(app).getNextStartedService();
            if (service == null) {
                service = Robolectric.buildService(MusicService.class, start).create();
            }
            service.withIntent(start).startCommand(0, 1);
            idle();
        }
        RecyclerView recent = tab(R.id.home_menu).findViewById(R.id.rvrecent);
        // Song 1, played twice, appears once and first; song 0 comes second.
        assertEquals(2, recent.getAdapter().getItemCount());
        assertEquals(Static.listallsong.get(1).getTitle(), text(row(recent, 0), R.id.title));
        assertEquals(Static.listallsong.get(0).getTitle(), text(row(recent, 1), R.id.title));
    }
}
