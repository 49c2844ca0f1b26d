/*
 * Front door for the reward video. init stores the activity in ContextHolder, makes a fresh
 * instance with its own RewardAdManager, gives it an error callback that logs, and starts the
 * first load. The game then calls isVideoLoaded or showVideo on getInstance. Calling init again
 * replaces the instance and its manager.
 */
package com.beldafen.advertisingsdk.video;

import android.app.Activity;
import android.util.Log;

import com.beldafen.advertisingsdk.reward.RewardAdManager;
import com.beldafen.advertisingsdk.util.ContextHolder;

/**
 * The game's reward video: preloaded by init, shown on the game's call.
 */
public final class VideoAdManager {

    private static final String TAG = "VideoAdManager";

    public interface VideoListener {
        void onVideoClosed(boolean rewarded);
    }

    private static VideoAdManager sInstance;

    /**
     * One per instance, so a second init drops the earlier manager and any video it had loaded.
     */
    private final RewardAdManager rewardAdManager = new RewardAdManager();

    /**
     * Makes the activity the one ads show on and starts loading the first video.
     */
    public static void init(Activity activity) {
        // Set first: RewardRequest.load reads the activity from ContextHolder.
        ContextHolder.setContext(activity);
        sInstance = new VideoAdManager();
        sInstance.rewardAdManager.errorCallback = new RewardAdManager.ErrorCallback() {
            @Override
            public void onShowFailed() {
                Log.w(TAG, "reward video failed to show");
            }
        };
        sInstance.rewardAdManager.load();
    }

    /**
     * Null before init.
     */
    public static VideoAdManager getInstance() {
        return sInstance;
    }

    public final boolean isVideoLoaded() {
        return rewardAdManager.isLoaded();
    }

    /**
     * Shows the loaded video; the listener hears once, when it closes, whether the reward was
     * earned. False, and the listener is not called, when no video is loaded.
     */
    public final boolean showVideo(VideoListener listener) {
        return rewardAdManager.show(listener);
    }
}
