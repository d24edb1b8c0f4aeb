// Stand-in for the ad service's LoadAdError: the answer when no ad is available.
package com.google.android.gms.ads;

public class LoadAdError {
}
