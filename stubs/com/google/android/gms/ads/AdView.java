/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves: a
 * plain ad service that serves no ad. Only the members the app calls are here.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner view that stays empty: no ad is ever loaded into it. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
