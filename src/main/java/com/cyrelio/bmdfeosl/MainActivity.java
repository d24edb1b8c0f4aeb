/*
 * Hosts the app's screens as fragments in a single activity: onCreate inflates the view binding,
 * hands the bottom navigation, mini player and nav background views to MainFramework, makes a tap
 * on the mini player open a new PlayerFragment through Route, and on a fresh start shows
 * HomeFragment; back presses go to MainFramework.setOnbackpress.
 */
package com.cyrelio.bmdfeosl;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.cyrelio.bmdfeosl.databinding.ActivityMainBinding;
import com.cyrelio.bmdfeosl.modul.MainFramework;
import com.cyrelio.bmdfeosl.modul.Route;
import com.cyrelio.bmdfeosl.view.HomeFragment;
import com.cyrelio.bmdfeosl.view.PlayerFragment;
import com.cyrelio.bmdfeosl.view.PlaylistsFragment;
import com.cyrelio.bmdfeosl.view.SearchFragment;

public class MainActivity extends AppCompatActivity {
    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FragmentManager fm = getSupportFragmentManager();
        // One HomeFragment instance is shared by the bottom navigation setup and the first
        // transaction below, so both refer to the same object.
        HomeFragment home = HomeFragment.newInstance();
        MainFramework.setBottomnav(binding.nav, fm, home, SearchFragment.newInstance(), PlaylistsFragment.newInstance());
        MainFramework.setMiniPlayer(binding.miniplayer, this, binding.bgnavbar);
        binding.miniplayer.getRoot().setOnClickListener(v -> Route.gotofragmentPlayer(fm, PlayerFragment.newInstance()));
        // Home is the first back stack entry: the base that back never pops (MainFramework.setOnbackpress).
        if (savedInstanceState == null) {
            Route.gotofragmentbotnav(fm, home);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called here, so all back handling rests on
        // MainFramework.setOnbackpress.
        MainFramework.setOnbackpress(this, getSupportFragmentManager());
    }
}
