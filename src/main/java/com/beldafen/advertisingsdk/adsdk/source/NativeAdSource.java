/*
 * Wraps a NativeAd as an AdSource with type code 49, which notifyShown skips.
 */
package com.beldafen.advertisingsdk.adsdk.source;

import com.mopub.nativeads.NativeAd;

/**
 * MoPub Native广告
 */
public class NativeAdSource extends AdSource {
    public NativeAdSource() {
        type = 49;
    }

    @Override
    public final Object getAdObject() {
        return getNativeAd();
    }

    private NativeAd getNativeAd() {
        return this.adObject == null ? null : (NativeAd) this.adObject;
    }

    @Override
    public final void destroy() {
        super.destroy();
        // After the base flag is set, the event listener is detached before the ad itself is
        // destroyed.
        NativeAd nativeAd = getNativeAd();
        if (nativeAd == null) {
            return;
        }
        nativeAd.setMoPubNativeEventListener(null);
        nativeAd.destroy();
    }
}
