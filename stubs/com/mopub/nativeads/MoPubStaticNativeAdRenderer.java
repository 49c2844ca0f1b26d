/*
 * Stand-in for the MoPub SDK's static native renderer (outside code, not served by any registry):
 * it carries the view binder a native ad is rendered with.
 */
package com.mopub.nativeads;

public final class MoPubStaticNativeAdRenderer {
    public final ViewBinder viewBinder;

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }
}
