/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves: a
 * plain ad service that serves no ad. Only the members the app calls are here.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
