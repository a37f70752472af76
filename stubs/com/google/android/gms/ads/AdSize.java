/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves: a
 * plain ad service that serves no ad. Only the members the app calls are here.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
