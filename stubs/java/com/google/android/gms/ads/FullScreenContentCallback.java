// Stand-in for the ad service's FullScreenContentCallback: told when a shown ad closes.
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
