/*
 * Stand-in for the AppLovin MAX SDK's interstitial (outside code, not served by any registry). A
 * load succeeds for a non-empty ad unit id and fails for an empty one; a show of a loaded ad runs
 * it through: displayed, then hidden. A test sets failNextShow to make the next show fail (of
 * either kind, as MaxRewardedAd shares it).
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {

    public static boolean failNextShow;

    private final String adUnitId;
    protected MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * Decided at once by the id alone; the real SDK loads over the network and calls back later.
     */
    public void loadAd() {
        ready = !TextUtils.isEmpty(adUnitId);
        if (ready) {
            listener.onAdLoaded(new MaxAd());
        } else {
            listener.onAdLoadFailed(adUnitId, -1);
        }
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        MaxAd ad = new MaxAd();
        if (failNextShow) {
            failNextShow = false;
            listener.onAdDisplayFailed(ad, -1);
            return;
        }
        runThrough(ad);
    }

    protected void runThrough(MaxAd ad) {
        listener.onAdDisplayed(ad);
        listener.onAdHidden(ad);
    }
}
