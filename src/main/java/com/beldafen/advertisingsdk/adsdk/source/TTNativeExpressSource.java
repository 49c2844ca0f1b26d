/*
 * Wraps a TTNativeExpressAd as an AdSource with type code 135, which counts as a reward type and
 * is passed through notifyClicked.
 */
package com.beldafen.advertisingsdk.adsdk.source;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.beldafen.advertisingsdk.util.ContextHolder;

public class TTNativeExpressSource extends AdSource {

    public TTNativeExpressSource() {
        type = 135;
    }

    @Override
    public final Object getAdObject() {
        return getExpressAd();
    }

    private TTNativeExpressAd getExpressAd() {
        return this.adObject == null ? null : (TTNativeExpressAd) this.adObject;
    }

    @Override
    public final void destroy() {
        super.destroy();
        // After the base flag is set, the express interaction listener is detached and the ad
        // destroyed, when one is stored.
        TTNativeExpressAd nativeAd = getExpressAd();
        if (nativeAd != null) {
            nativeAd.setExpressInteractionListener(null);
            nativeAd.destroy();
        }
    }

    @Override
    public final boolean show() {
        TTNativeExpressAd expressAd = getExpressAd();
        if (expressAd == null) {
            return false;
        }
        // Each show renders the ad and then displays it with ContextHolder's context; with no ad
        // stored, show returns false.
        expressAd.render();
        expressAd.showInteractionExpressAd(ContextHolder.getContext());
        return true;
    }

}
