package com.cyrelio.bmdfeosl;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyrelio.bmdfeosl.model.SongModel;
import com.cyrelio.bmdfeosl.modul.Config;
import com.cyrelio.bmdfeosl.modul.MusicService;
import com.cyrelio.bmdfeosl.modul.Static;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.realm.Realm;
import musicapi.MusicApiServer;

/** Starts the app against the local music API stand-in (one server per JVM). */
public class AppHarness {
    static final String DEFAULT_BASE = "https://music.example/api/mobile/";

    /** Starts the server once, points every Config URL at it, gives every media source a length. */
    static String pointAtServer() {
        String base = System.getProperty("musicapi.base");
        if (base == null) {
            base = MusicApiServer.start(0).baseUrl();
            System.setProperty("musicapi.base", base);
        }
        try {
            for (Field f : Config.class.getFields()) {
                Object v = f.get(null);
                if (v instanceof String && ((String) v).startsWith(DEFAULT_BASE)) {
                    f.set(null, base + ((String) v).substring(DEFAULT_BASE.length()));
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(180000, 0));
        return base;
    }

    /** Runs the splash until it opens MainActivity; returns that activity resumed, with Home shown. */
    static MainActivity startApp() {
        pointAtServer();
        // Each test starts like a new process: the statics of earlier tests are reset.
        MusicService.mediaPlayer = null;
        MusicService.PLAYERSTATUS = "STOP";
        MusicService.currentSongModel = new SongModel();
        MusicService.currentlist = new ArrayList<>();
        MusicService.CURRENTPOS = 0;
        MusicService.SHUFFLE = false;
        MusicService.REPEAT = false;
        Realm.getDefaultInstance().deleteAll();
        try {
            // Receivers of earlier tests' services and screens live on in the static instance.
            Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        idle();
        return main;
    }

    /** Idles the main looper, with short real sleeps for the network, until done holds (20 s at most). */
    static void await(BooleanSupplier done) {
        for (int i = 0; i < 400; i++) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting on the app");
    }

    /** How many receivers listen for MusicService's state broadcasts. */
    static int stateReceivers() {
        try {
            Field actions = LocalBroadcastManager.class.getDeclaredField("mActions");
            actions.setAccessible(true);
            List<?> receivers = ((Map<?, List<?>>) actions.get(
                    LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()))).get(Static.MUSICSTATE);
            return receivers == null ? 0 : receivers.size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment now in the content frame. */
    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }
}
