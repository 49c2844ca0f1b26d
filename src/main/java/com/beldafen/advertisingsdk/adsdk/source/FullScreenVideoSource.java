/*
 * Wraps a TTFullScreenVideoAd as an AdSource with type code 136. AdSource counts that code as a
 * reward type and leaves it out of both notifyShown and notifyClicked.
 */
package com.beldafen.advertisingsdk.adsdk.source;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.beldafen.advertisingsdk.util.ContextHolder;

/**
 * 全屏视频广告的封装
 */
public class FullScreenVideoSource extends AdSource {

    public FullScreenVideoSource() {
        type = 136;
    }

    @Override
    public final Object getAdObject() {
        return getFullScreenAd();
    }

    private TTFullScreenVideoAd getFullScreenAd() {
        // A stored object of another class makes this cast throw ClassCastException.
        return this.adObject == null ? null : (TTFullScreenVideoAd) this.adObject;
    }

    @Override
    public final void destroy() {
        super.destroy();
        TTFullScreenVideoAd fullScreenAd = getFullScreenAd();
        if(fullScreenAd == null) {
            return;
        }
        // Marks destroyed first, then detaches the interaction listener; with no ad stored only
        // the flag changes.
        fullScreenAd.setFullScreenVideoAdInteractionListener(null);
    }

    @Override
    public final boolean show() {
        TTFullScreenVideoAd fullScreenAd = getFullScreenAd();
        if(fullScreenAd == null) {
            return false;
        }
        // Uses ContextHolder's context, not any context from the request.
        fullScreenAd.showFullScreenVideoAd(ContextHolder.getContext());
        return true;
    }
}
