/*
 * Each call to showinteradmob loads one interstitial for the ad unit id in a string resource, and
 * the load callback picks the outcome. On success the ad gets a dismissal callback and is shown;
 * on failure the listener fires at once. setCustomObjectListener must be called before
 * showinteradmob, because both paths call the listener.
 */
package com.cyrelio.bmdfeosl.modul;

import android.app.Activity;

import com.cyrelio.bmdfeosl.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows an interstitial, then tells the listener it has finished: when the ad closes, or at once
 * when none is available.
 */
public class Ads {
    Activity activity;
    MyCustomObjectListener listener;

    public interface MyCustomObjectListener {
        void onAdsfinish();
    }

    public Ads(Activity activity) {
        this.activity = activity;
    }

    public void setCustomObjectListener(MyCustomObjectListener listener) {
        this.listener = listener;
    }

    public void showinteradmob() {
        // Nothing is cached between calls, so each call makes a new request and the ad appears
        // only after that load completes.
        InterstitialAd.load(activity, activity.getString(R.string.admobinter), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The content callback is attached before show so that the close is
                        // caught.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                listener.onAdsfinish();
                            }
                        });
                        ad.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        listener.onAdsfinish();
                    }
                });
    }
}
