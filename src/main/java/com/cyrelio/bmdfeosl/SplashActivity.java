/*
 * Shows the splash layout, starts the catalog load at once and moves on only from its success
 * callback.
 */
package com.cyrelio.bmdfeosl;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyrelio.bmdfeosl.databinding.ActivitySplashBinding;
import com.cyrelio.bmdfeosl.modul.VolleyHelper;

/** Launcher: loads the catalog into Static, then opens MainActivity; a failed load stays here. */
public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is not kept, since nothing on this screen is accessed later.
        setContentView(ActivitySplashBinding.inflate(getLayoutInflater()).getRoot());
        VolleyHelper.loadCatalog(() -> {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing the splash keeps back from MainActivity from returning to it.
            finish();
        }, error -> Toast.makeText(this, "Cannot load the music catalog", Toast.LENGTH_LONG).show());
    }
}
