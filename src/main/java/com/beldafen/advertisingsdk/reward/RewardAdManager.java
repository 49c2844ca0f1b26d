/*
 * Holds the state of one reward video cycle. load builds a RewardRequest for the configured
 * network; that request's listeners call onRewardLoaded, which wraps the result with
 * AdSourceFactory and so marks the video loaded. show resets the earned flag, keeps the caller's
 * listener and has the request play the ad. onRewardEarned may set the flag during play, and
 * onRewardClosed hands it to the listener, drops the source and starts the next load.
 * Package-private fields hold network state that RewardRequest reads, such as the Pangle ad and
 * the Vungle callbacks.
 */
package com.beldafen.advertisingsdk.reward;

import android.util.Log;

import com.beldafen.advertisingsdk.AdSdkContext;
import com.beldafen.advertisingsdk.AdSdkSettings;
import com.beldafen.advertisingsdk.adsdk.factory.AdSourceFactory;
import com.beldafen.advertisingsdk.adsdk.request.AdConfiguration;
import com.beldafen.advertisingsdk.adsdk.source.AdSource;
import com.beldafen.advertisingsdk.video.VideoAdManager;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;

/**
 * Loads the reward video of the configured network, shows it and reports on its close whether
 * the reward was earned. The listeners of this package report into it.
 */
public final class RewardAdManager {

    private static final String TAG = "RewardAdManager";

    /**
     * Told when a show fails; set by the show's caller.
     */
    public interface ErrorCallback {
        void onShowFailed();
    }

    boolean opened;
    boolean closedEarly;
    final AdConfiguration adConfig = new AdConfiguration(-1, 0);
    public ErrorCallback errorCallback;
    /**
     * RewardRequest starts a Vungle load only while this is non-null.
     */
    LoadAdCallback loadCallback;
    PlayAdCallback playCallback;
    /**
     * RewardRequest's Pangle show plays whatever this holds at the moment show runs.
     */
    TTRewardVideoAd rewardVideoAd;

    private RewardRequest request;
    private AdSource adSource;
    /**
     * Reset on each show, set by onRewardEarned, read on close.
     */
    private boolean earned;
    private VideoAdManager.VideoListener listener;

    /**
     * Starts loading a video with the current settings.
     */
    public final void load() {
        AdSdkSettings settings = AdSdkContext.getSettings();
        request = new RewardRequest(this, settings.rewardNetwork, settings.rewardAdId);
        request.load();
    }

    /**
     * Loaded means a source exists: from an onRewardLoaded with a known class until onRewardClosed
     * clears it.
     */
    public final boolean isLoaded() {
        return adSource != null;
    }

    /**
     * Shows the loaded video; the listener hears once, on its close, whether it earned the
     * reward. False when no video is loaded.
     */
    public final boolean show(VideoAdManager.VideoListener videoListener) {
        if (adSource == null) {
            return false;
        }
        listener = videoListener;
        // Cleared before playing, so a reward from an earlier show cannot carry over.
        earned = false;
        request.show();
        return true;
    }

    final void onRewardLoaded(String requestId, Object loadResult) {
        adSource = AdSourceFactory.create(loadResult);
    }

    final void onRewardLoadFailed() {
        Log.w(TAG, "reward video failed to load");
    }

    final void onRewardShown(String requestId) {
        Log.d(TAG, "reward video shown: " + requestId);
    }

    final void onRewardClicked(String requestId) {
        Log.d(TAG, "reward video clicked: " + requestId);
    }

    final void onRewardEarned() {
        earned = true;
    }

    /**
     * Ends the show: reports whether the reward was earned, drops the source and loads the next
     * video.
     */
    final void onRewardClosed(String requestId) {
        // Reads then clears the listener so it is not kept past this show.
        VideoAdManager.VideoListener videoListener = listener;
        listener = null;
        videoListener.onVideoClosed(earned);
        adSource.destroy();
        adSource = null;
        // The next load starts right away; until it finishes, isLoaded is false.
        load();
    }
}
