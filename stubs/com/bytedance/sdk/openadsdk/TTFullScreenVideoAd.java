/*
 * Stand-in for the Pangle SDK's full-screen video ad (outside code, not served by any registry).
 * A show on an activity runs the ad through its interaction listener: shown, then closed.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }

    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Closes straight after showing; a real ad closes only when the user dismisses it.
     */
    public void showFullScreenVideoAd(Activity activity) {
        if (activity == null || listener == null) {
            return;
        }
        listener.onAdShow();
        listener.onAdClose();
    }
}
