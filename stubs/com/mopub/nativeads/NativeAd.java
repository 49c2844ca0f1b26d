/*
 * Stand-in for the MoPub SDK's native ad (outside code, not served by any registry). It keeps its
 * event listener until destroyed; the project calls no listener method.
 */
package com.mopub.nativeads;

public class NativeAd {

    public interface MoPubNativeEventListener {
    }

    private MoPubNativeEventListener listener;

    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }
}
