// Stand-in for the ad service's load callback: InterstitialAd.load calls onAdLoaded.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }
}
