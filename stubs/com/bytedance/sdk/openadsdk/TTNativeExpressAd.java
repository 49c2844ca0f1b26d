/*
 * Stand-in for the Pangle SDK's express (interstitial) ad (outside code, not served by any
 * registry). render() reports a rendered ad; a show of a rendered, live ad on an activity runs it
 * through its interaction listener: shown, then dismissed.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTNativeExpressAd {

    public interface ExpressAdInteractionListener {
        void onRenderSuccess();

        void onAdShow();

        void onAdDismiss();
    }

    private ExpressAdInteractionListener listener;
    private boolean rendered;
    private boolean destroyed;

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Reports success at once; Pangle renders asynchronously and passes the rendered view to
     * onRenderSuccess.
     */
    public void render() {
        rendered = !destroyed;
        if (rendered && listener != null) {
            listener.onRenderSuccess();
        }
    }

    public void showInteractionExpressAd(Activity activity) {
        if (!rendered || activity == null || listener == null) {
            return;
        }
        rendered = false;
        listener.onAdShow();
        listener.onAdDismiss();
    }

    public void destroy() {
        destroyed = true;
        rendered = false;
    }
}
