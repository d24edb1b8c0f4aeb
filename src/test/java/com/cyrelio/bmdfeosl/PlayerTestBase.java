/*
 * Shared fixture for the player tests: start() launches the app before each test, and
 * play(position) opens Top Charts once, taps a row and then has runService hand the start intent
 * the app issued to a ServiceController. The controller is made on the first play and reused, so
 * later plays deliver new start commands to the same MusicService. The remaining helpers read the
 * player's state or simulate taps and drags.
 */
package com.cyrelio.bmdfeosl;

import static com.cyrelio.bmdfeosl.AppHarness.await;
import static com.cyrelio.bmdfeosl.AppHarness.idle;
import static com.cyrelio.bmdfeosl.AppHarness.shown;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.bmdfeosl.model.SongModel;
import com.cyrelio.bmdfeosl.modul.MusicService;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.List;

/** Starts the app and plays from Top Charts, running the service the app starts. */
public abstract class PlayerTestBase {
    MainActivity main;
    /**
     * Null until the first play() of a test, as is grid.
     */
    ServiceController<MusicService> service;
    RecyclerView grid;

    @Before
    public void start() {
        main = AppHarness.startApp();
    }

    static void later() {
        // Runs main-thread work scheduled within the next 2 s of clock before the following row
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static View row(RecyclerView rv, int position) {
        // Lays the list out at 20000 px square so the requested row is bound;
        // findViewHolderForAdapterPosition returns null for rows not bound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 20000, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Home, Top Charts, a tap on the grid's row; runs the service the app starts until it plays. */
    void play(int position) {
        // Top Charts is opened only once per test; later plays reuse the cached grid.
        if (grid == null) {
            shown(main).requireView().findViewById(R.id.topcharbutton).performClick();
            idle();
            grid = shown(main).requireView().findViewById(R.id.rvsuggest);
        }
        later();
        row(grid, position).findViewById(R.id.main).performClick();
        idle();
        runService();
    }

    void runService() {
        // Robolectric records startService calls instead of running the service, so the intent is
        // taken from the application's queue and delivered by hand.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (service == null) {
            service = Robolectric.buildService(MusicService.class, start).create();
        }
        service.withIntent(start).startCommand(0, 1);
        // Waits until the service has made its media player and the player has reached STARTED.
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
        // x lies on the track between the paddings: with 16 px on each side, 0.25 gives 16 + 0.25
        // × 968 = 258; y 20 is the bar's middle.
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
}
