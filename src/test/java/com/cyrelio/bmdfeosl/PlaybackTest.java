/*
 * Checks playback as a user drives it from the Top Charts grid, the full player, the mini player
 * and the notification. Each test starts a song with PlayerTestBase.play, which also runs
 * MusicService by hand, and then acts through taps, seek-bar drags, notification action intents or
 * advances of the main looper's clock. Results are read from MusicService's static fields (current
 * song, position, status, shuffle and repeat flags) and from Robolectric's shadow of the media
 * player.
 */
package com.cyrelio.bmdfeosl;

import static com.cyrelio.bmdfeosl.AppHarness.await;
import static com.cyrelio.bmdfeosl.AppHarness.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.cyrelio.bmdfeosl.model.SongModel;
import com.cyrelio.bmdfeosl.modul.Helper;
import com.cyrelio.bmdfeosl.modul.MusicService;
import com.cyrelio.bmdfeosl.view.PlayerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** Playing, the player, the mini player, the notification and the rules of next, prev, repeat and shuffle, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest extends PlayerTestBase {

    @Test
    public void tapOnRowOpensPlayerPlaysSongAndHighlightsRow() {
        play(2);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frameplayer) instanceof PlayerFragment);
        SongModel song = list().get(2);
        assertEquals(song, MusicService.currentSongModel);
        assertEquals(DataSource.toDataSource(song.getUrl()), player().getDataSource());
        assertEquals("PLAYING", MusicService.PLAYERSTATUS);
        // Only the playing row shows its active marker.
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
        // Play toggles: right after play() the first tap pauses.
        tap(screen.findViewById(R.id.play));
        assertEquals("PAUSED", MusicService.PLAYERSTATUS);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player().getState());
        // Captured while paused, so it still matches when the labels are checked after the 1 s
        // clock advance.
        int pos = MusicService.mediaPlayer.getCurrentPosition();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(song.getDuration(), text(screen, R.id.totaldura));
        // Elapsed time as mm:ss, with integer division: 75000 ms gives 01:15.
        assertEquals(String.format("%02d:%02d", pos / 60000, pos / 1000 % 60), text(screen, R.id.currentdura));
        // The seek bar runs from 0 to 10000: 45000 ms of a 180000 ms song is progress 2500.
        assertEquals(pos * 10000 / MusicService.totalduration, ((SeekBar) screen.findViewById(R.id.seekbar)).getProgress());
        tap(screen.findViewById(R.id.play));
        assertEquals(ShadowMediaPlayer.State.STARTED, player().getState());

        // Next and then prev must come back to the first song, with the player still started.
        tap(screen.findViewById(R.id.next));
        assertEquals(list().get(1), MusicService.currentSongModel);
        assertEquals(ShadowMediaPlayer.State.STARTED, player().getState());
        tap(screen.findViewById(R.id.prev));
        assertEquals(song, MusicService.currentSongModel);

        drag(screen.findViewById(R.id.seekbar), 0.25f);
        // A drag to a quarter of the bar seeks to a quarter of the duration, rounded down.
        assertEquals(MusicService.totalduration / 4, MusicService.mediaPlayer.getCurrentPosition());

        // Expected tint of a toggle that is on; it is checked after minimize and reopen, so
        // shuffle and repeat must outlive the removed player fragment.
        int on = ContextCompat.getColor(main, R.color.main);
        tap(screen.findViewById(R.id.shuffle));
        tap(screen.findViewById(R.id.repeat));
        assertTrue(MusicService.SHUFFLE && MusicService.REPEAT);
        tap(screen.findViewById(R.id.minimize));
        // Minimize removes the player fragment, so it has no view to return.
        assertNull(playerView());
        tap(main.findViewById(R.id.miniplayer));
        screen = playerView();
        assertEquals(on, tint(screen.findViewById(R.id.shuffle)));
        assertEquals(on, tint(screen.findViewById(R.id.repeat)));

        tap(screen.findViewById(R.id.add));
        // The add button opens a dialog, which is dismissed before share is tapped.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        tap(screen.findViewById(R.id.share));
        // Share hands a chooser intent to the system, which Robolectric records as the next
        // started activity.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void miniPlayerShowsOnPrepareAndControlsPlayback() {
        assertEquals(View.GONE, mini(R.id.miniplayer).getVisibility());
        play(3);
        // The mini player, gone before any song, appears once one plays and shows its title and
        // artist.
        assertEquals(View.VISIBLE, main.findViewById(R.id.miniplayer).getVisibility());
        assertEquals(list().get(3).getTitle(), text(main.findViewById(R.id.miniplayer), R.id.title));
        assertEquals(list().get(3).getArtist(), text(main.findViewById(R.id.miniplayer), R.id.artist));

        tap(mini(R.id.play));
        assertEquals(ShadowMediaPlayer.State.PAUSED, player().getState());
        tap(mini(R.id.play));
        assertEquals(ShadowMediaPlayer.State.STARTED, player().getState());
        tap(mini(R.id.next));
        // Next and prev step CURRENTPOS by one: 3 to 4 and back to 3.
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
        // Polls until notification id 1 is posted; the one-element array lets the lambda hand the
        // notification out.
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
        // While playing, the middle action carries the pause icon.
        assertEquals(R.drawable.ic_notif_pause, n.actions[1].getIcon().getResId());

        NotificationManager nm = main.getSystemService(NotificationManager.class);
        // Cleared so that the next notification() call waits for a newly posted notification
        // instead of returning this one.
        nm.cancelAll();
        // Sending an action's PendingIntent stands in for a tap on that notification button.
        n.actions[1].actionIntent.send();
        idle();
        assertEquals("PAUSED", MusicService.PLAYERSTATUS);
        // After pause the same action carries the play icon.
        assertEquals(R.drawable.ic_notif_play, notification().actions[1].getIcon().getResId());
        n.actions[2].actionIntent.send();
        idle();
        assertEquals(6, MusicService.CURRENTPOS);
        n.actions[0].actionIntent.send();
        idle();
        assertEquals(5, MusicService.CURRENTPOS);

        // Waits for the notification to be posted again after prev, before the close action is
        // sent.
        notification();
        // Close must stop playback, remove the notification and have the service stop itself.
        Helper.musicControl(main, "closebutton");
        idle();
        assertEquals("STOP", MusicService.PLAYERSTATUS);
        assertNull(shadowOf(nm).getNotification(1));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void nextAndPrevWrapAtBothEnds() {
        play(0);
        // Prev at position 0 wraps to the last song; next from there wraps back to 0.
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
        // 181 s of clock lets song 1 run to its end; with repeat on it must restart in place, so
        // the position is back under 180000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181));
        idle();
        assertEquals(1, MusicService.CURRENTPOS);
        assertEquals(ShadowMediaPlayer.State.STARTED, player().getState());
        assertTrue(MusicService.mediaPlayer.getCurrentPosition() < 180000);

        // The second tap turns repeat off, so the next end of song moves on to song 2.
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
            // Shuffle must never land on the same position.
            assertNotEquals(before, MusicService.CURRENTPOS);
            // At least one of the ten steps must differ from plain next: from 24 in a list of 25,
            // plain next is (24 + 1) % 25 = 0.
            jumped |= MusicService.CURRENTPOS != (before + 1) % list().size();
        }
        assertTrue(jumped);
    }
}
