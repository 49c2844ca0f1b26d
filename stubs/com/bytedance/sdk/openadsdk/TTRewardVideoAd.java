/*
 * Stand-in for the Pangle SDK's reward video ad (outside code, not served by any registry). A show
 * on an activity runs the ad through its interaction listener: shown, completed, reward verified,
 * closed. A test sets skipNextShow or failNextShow to make the next show end in a skip or a video
 * error.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();

        void onRewardVerify(boolean verified, int amount, String name);
    }

    public static boolean skipNextShow;
    public static boolean failNextShow;

    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Runs the whole ad within the call; in Pangle, these callbacks follow real playback and user
     * actions.
     */
    public void showRewardVideoAd(Activity activity) {
        if (failNextShow) {
            failNextShow = false;
            listener.onVideoError();
            return;
        }
        listener.onAdShow();
        if (skipNextShow) {
            skipNextShow = false;
            listener.onSkippedVideo();
            return;
        }
        listener.onVideoComplete();
        listener.onRewardVerify(true, 1, "");
        listener.onAdClose();
    }
}
