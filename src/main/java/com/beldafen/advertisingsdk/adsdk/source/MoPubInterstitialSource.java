/*
 * Wraps a MoPubInterstitial as an AdSource with type code 51, which counts as a reward type and
 * reports clicks through notifyClicked.
 */
package com.beldafen.advertisingsdk.adsdk.source;

import com.mopub.mobileads.MoPubInterstitial;

/**
 * MoPub 插屏广告
 */
public class MoPubInterstitialSource extends AdSource {
    public MoPubInterstitialSource() {
        type = 51;
    }

    @Override
    public final Object getAdObject() {
        return getInterstitial();
    }

    private MoPubInterstitial getInterstitial() {
        return this.adObject == null ? null : (MoPubInterstitial) this.adObject;
    }

    @Override
    public final boolean show() {
        // Returns false when no interstitial is stored; otherwise it calls show() on the
        // interstitial and returns true.
        MoPubInterstitial mopubInter = getInterstitial();
        if (mopubInter == null) {
            return false;
        }
        mopubInter.show();
        return true;
    }

    @Override
    public final void destroy() {
        super.destroy();
    }
}
