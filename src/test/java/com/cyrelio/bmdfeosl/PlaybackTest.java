package com.cyrelio.bmdfeosl;

import static com.cyrelio.bmdfeosl.AppHarness.await;
import static com.cyrelio.bmdfeosl.AppHarness.idle;
import static com.cyrelio.bmdfeosl.AppHarness.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.bmdfeosl.model.SongModel;
import com.cyrelio.bmdfeosl.modul.Helper;
import com.cyrelio.bmdfeosl.modul.MusicService;
import com.cyrelio.bmdfeosl.view.PlayerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/** Issue 4's jobs 1, 2, 4 and 5 and the rules of next, prev, repeat and shuffle, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    MainActivity main;
    ServiceController<MusicService> service;
    RecyclerView grid;

    @Before
    public void start() throws Exception {
        // Receivers of earlier tests' services and screens live on in the static instance.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        MusicService.PLAYERSTATUS = "STOP";
        MusicService.mediaPlayer = null;
        MusicService.SHUFFLE = false;
        MusicService.REPEAT = false;
        MusicService.currentSongModel = new SongModel();
        main = AppHarness.startApp();
    }

    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 20000, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Home, Top Charts, a tap on the grid's row; runs the service the app starts until it plays. */
    void play(int position) {
        if (grid == null) {
            shown(main).requireView().findViewById(R.id.topcharbutton).performClick();
            idle();
            grid = shown(main).requireView().findViewById(R.id.rvsuggest);
        }
        System.out.println("DBG0 " + SystemClock.uptimeMillis());
        later();
        System.out.println("DBG1 " + SystemClock.uptimeMillis());
        row(grid, position).findViewById(R.id.main).performClick();
        idle();
        runService();
    }

    void runService() {
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (service == null) {
            service = Robolectric.buildService(MusicService.class, start).create();
        }
        System.out.println("DBG2 " + SystemClock.uptimeMillis());
        service.withIntent(start).startCommand(0, 1);
        System.out.println("DBG3 " + SystemClock.uptimeMillis());
        await(() -> MusicService.mediaPlayer != null && player().getState() == ShadowMediaPlayer.State.STARTED);
    }

    static ShadowMediaPlayer player() {
        return shadowOf(MusicService.mediaPlayer);
    }

    static List<SongModel> list() {
        return MusicService.currentlist;
    }

    View playerView() {
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.frameplayer);
        return f == null ? null : f.getView();
    }

    View mini(int id) {
        return main.findViewById(R.id.miniplayer).findViewById(id);
    }

    void tap(View v) {
        v.performClick();
        idle();
    }

    /** A user's drag of a seek bar to the given fraction of its width. */
    static void drag(View bar, float fraction) {
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1000, 40);
        float x = bar.getPaddingLeft() + fraction * (1000 - bar.getPaddingLeft() - bar.getPaddingRight());
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 20, 0));
        idle();
    }

    static int tint(View v) {
        return ((ImageView) v).getImageTintList().getDefaultColor();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void tapOnRowOpensPlayerPlaysSongAndHighlightsRow() {
        play(2);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frameplayer) instanceof PlayerFragment);
        SongModel song = list().get(2);
        assertEquals(song, MusicService.currentSongModel);
        assertEquals(DataSource.toDataSource(song.getUrl()), player().getDataSource());
        assertEquals("PLAYING", MusicService.PLAYERSTATUS);
        assertEquals(View.VISIBLE, row(grid, 2).findViewById(R.id.active).getVisibility());
        assertEquals(View.INVISIBLE, row(grid, 0).findViewById(R.id.active).getVisibility());
    }

    @Test
    public void playerScreenShowsSongAndControlsPlayback() {
        play(0);
        View screen = playerView();
        SongModel song = list().get(0);
        assertEquals(song.getTitle(), text(screen.findViewById(R.id.sliderlyric), R.id.title));
        assertTrue(((ImageView) screen.findViewById(R.id.sliderlyric).findViewById(R.id.cover)).getDrawable() != null);
        System.out.println("DBG " + SystemClock.uptimeMillis() + " " + MusicService.mediaPlayer.getCurrentPosition() + " " + text(screen, R.id.currentdura));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("DBG " + SystemClock.uptimeMillis() + " " + MusicService.mediaPlayer.getCurrentPosition() + " " + text(screen, R.id.currentdura));
        assertEquals(song.getDuration(), text(screen, R.id.totaldura));
        assertEquals("00:01", text(screen, R.id.currentdura));

        tap(screen.findViewById(R.id.play));
        assertEquals("PAUSED", MusicService.PLAYERSTATUS);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player().getState());
        tap(screen.findViewById(R.id.play));
        assertEquals(ShadowMediaPlayer.State.STARTED, player().getState());

        tap(screen.findViewById(R.id.next));
        assertEquals(list().get(1), MusicService.currentSongModel);
        assertEquals(ShadowMediaPlayer.State.STARTED, player().getState());
        tap(screen.findViewById(R.id.prev));
        assertEquals(song, MusicService.currentSongModel);

        drag(screen.findViewById(R.id.seekbar), 0.25f);
        assertEquals(MusicService.totalduration / 4, MusicService.mediaPlayer.getCurrentPosition());

        int on = ContextCompat.getColor(main, R.color.main);
        tap(screen.findViewById(R.id.shuffle));
        tap(screen.findViewById(R.id.repeat));
        assertTrue(MusicService.SHUFFLE && MusicService.REPEAT);
        tap(screen.findViewById(R.id.minimize));
        assertNull(playerView());
        tap(main.findViewById(R.id.miniplayer));
        screen = playerView();
        assertEquals(on, tint(screen.findViewById(R.id.shuffle)));
        assertEquals(on, tint(screen.findViewById(R.id.repeat)));

        tap(screen.findViewById(R.id.add));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        tap(screen.findViewById(R.id.share));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void miniPlayerShowsOnPrepareAndControlsPlayback() {
        assertEquals(View.GONE, mini(R.id.miniplayer).getVisibility());
        play(3);
        assertEquals(View.VISIBLE, main.findViewById(R.id.miniplayer).getVisibility());
        assertEquals(list().get(3).getTitle(), text(main.findViewById(R.id.miniplayer), R.id.title));
        assertEquals(list().get(3).getArtist(), text(main.findViewById(R.id.miniplayer), R.id.artist));

        tap(mini(R.id.play));
        assertEquals(ShadowMediaPlayer.State.PAUSED, player().getState());
        tap(mini(R.id.play));
        assertEquals(ShadowMediaPlayer.State.STARTED, player().getState());
        tap(mini(R.id.next));
        assertEquals(4, MusicService.CURRENTPOS);
        tap(mini(R.id.prev));
        assertEquals(3, MusicService.CURRENTPOS);
        assertEquals(list().get(3).getTitle(), text(main.findViewById(R.id.miniplayer), R.id.title));
        drag(mini(R.id.seekbar), 0.5f);
        assertEquals(MusicService.totalduration / 2, MusicService.mediaPlayer.getCurrentPosition());
    }

    Notification notification() {
        NotificationManager nm = main.getSystemService(NotificationManager.class);
        Notification[] n = new Notification[1];
        await(() -> (n[0] = shadowOf(nm).getNotification(1)) != null);
        return n[0];
    }

    @Test
    public void notificationShowsSongAndItsActionsControlPlayback() throws Exception {
        play(5);
        Notification n = notification();
        assertEquals(list().get(5).getTitle(), n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(list().get(5).getArtist(), n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Prev", n.actions[0].title);
        assertEquals("Pause", n.actions[1].title);
        assertEquals("Next", n.actions[2].title);
        assertEquals(R.drawable.ic_notif_pause, n.actions[1].getIcon().getResId());

        NotificationManager nm = main.getSystemService(NotificationManager.class);
        nm.cancelAll();
        n.actions[1].actionIntent.send();
        idle();
        assertEquals("PAUSED", MusicService.PLAYERSTATUS);
        assertEquals(R.drawable.ic_notif_play, notification().actions[1].getIcon().getResId());
        n.actions[2].actionIntent.send();
        idle();
        assertEquals(6, MusicService.CURRENTPOS);
        n.actions[0].actionIntent.send();
        idle();
        assertEquals(5, MusicService.CURRENTPOS);

        notification();
        Helper.musicControl(main, "closebutton");
        idle();
        assertEquals("STOP", MusicService.PLAYERSTATUS);
        assertNull(shadowOf(nm).getNotification(1));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void nextAndPrevWrapAtBothEnds() {
        play(0);
        tap(mini(R.id.prev));
        assertEquals(list().size() - 1, MusicService.CURRENTPOS);
        assertEquals(list().get(list().size() - 1), MusicService.currentSongModel);
        tap(mini(R.id.next));
        assertEquals(0, MusicService.CURRENTPOS);
    }

    @Test
    public void endOfSongRepeatsWithRepeatElsePlaysNext() {
        play(1);
        tap(playerView().findViewById(R.id.repeat));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181));
        idle();
        assertEquals(1, MusicService.CURRENTPOS);
        assertEquals(ShadowMediaPlayer.State.STARTED, player().getState());
        assertTrue(MusicService.mediaPlayer.getCurrentPosition() < 180000);

        tap(playerView().findViewById(R.id.repeat));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181));
        idle();
        assertEquals(2, MusicService.CURRENTPOS);
        assertEquals(DataSource.toDataSource(list().get(2).getUrl()), player().getDataSource());
    }

    @Test
    public void shuffleNextMovesToAnotherRandomPosition() {
        play(0);
        tap(playerView().findViewById(R.id.shuffle));
        boolean jumped = false;
        for (int i = 0; i < 10; i++) {
            int before = MusicService.CURRENTPOS;
            tap(playerView().findViewById(R.id.next));
            assertNotEquals(before, MusicService.CURRENTPOS);
            jumped |= MusicService.CURRENTPOS != (before + 1) % list().size();
        }
        assertTrue(jumped);
    }
}
