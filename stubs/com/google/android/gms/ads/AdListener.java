/*
 * Stand-in for the Google Mobile Ads (AdMob) SDK (outside code, not served by any registry): the
 * events of an ad, each empty until overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
