/*
 * Stand-in for the Google Mobile Ads (AdMob) SDK's interstitial (outside code, not served by any
 * registry). A load succeeds for a non-empty ad unit id and fails for an empty one; a show of a
 * loaded ad runs it through: opened, then closed.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.text.TextUtils;

public class InterstitialAd {

    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The real loadAd takes an AdRequest and reports through the listener later; this one takes
     * none and calls back before returning.
     */
    public void loadAd() {
        loaded = !TextUtils.isEmpty(adUnitId);
        if (loaded) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(0);
        }
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
