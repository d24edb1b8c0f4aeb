/*
 * Wraps fragment transactions. Normal pages replace R.id.frame, the player replaces
 * R.id.frameplayer, and each transaction is added to the back stack so a back press undoes it.
 */
package com.cyrelio.bmdfeosl.modul;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cyrelio.bmdfeosl.R;

public class Route {
    public static void gotofragment(FragmentManager fm, Fragment fragment) {
        fm.beginTransaction()
                .setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit)
                .replace(R.id.frame, fragment)
                .addToBackStack(null)
                .commit();
    }

    public static void gotofragmentbotnav(FragmentManager fm, Fragment fragment) {
        gotofragmentbotnav(fm, fragment, null);
    }

    /**
     * No animations. The tag names both the fragment and its back stack entry, so either can be
     * found by it; the two-argument form passes null.
     */
    public static void gotofragmentbotnav(FragmentManager fm, Fragment fragment, String tag) {
        fm.beginTransaction()
                .replace(R.id.frame, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /** The player covers the whole screen in R.id.frameplayer; back closes it. */
    public static void gotofragmentPlayer(FragmentManager fm, Fragment fragment) {
        fm.beginTransaction()
                .setCustomAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.slide_up, R.anim.slide_down)
                .replace(R.id.frameplayer, fragment)
                .addToBackStack(null)
                .commit();
    }

    public static void backPress(Activity activity) {
        // Goes through the activity's own back handling rather than popping the FragmentManager
        // directly.
        activity.onBackPressed();
    }
}
