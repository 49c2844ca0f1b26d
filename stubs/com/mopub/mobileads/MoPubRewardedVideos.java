/*
 * Stand-in for the MoPub SDK's rewarded video entry point (outside code, not served by any
 * registry). A load succeeds for a non-empty ad unit id and fails for an empty one; a show of a
 * loaded ad unit runs it through: started, completed, closed. A test sets failNextShow to make the
 * next show end in a playback error.
 */
package com.mopub.mobileads;

import android.text.TextUtils;

import com.mopub.common.MoPubReward;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MoPubRewardedVideos {

    public static boolean failNextShow;

    private static final Set<String> loaded = new HashSet<>();
    private static MoPubRewardedVideoListener listener;

    public static void setRewardedVideoListener(MoPubRewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    /**
     * The real SDK fetches asynchronously and reports later; this stub calls the listener before
     * returning, so setRewardedVideoListener must come first.
     */
    public static void loadRewardedVideo(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            listener.onRewardedVideoLoadFailure(adUnitId, MoPubErrorCode.NO_FILL);
            return;
        }
        loaded.add(adUnitId);
        listener.onRewardedVideoLoadSuccess(adUnitId);
    }

    public static void showRewardedVideo(String adUnitId) {
        if (!loaded.remove(adUnitId)) {
            return;
        }
        if (failNextShow) {
            failNextShow = false;
            listener.onRewardedVideoPlaybackError(adUnitId, MoPubErrorCode.VIDEO_PLAYBACK_ERROR);
            return;
        }
        listener.onRewardedVideoStarted(adUnitId);
        listener.onRewardedVideoCompleted(Collections.singleton(adUnitId), new MoPubReward());
        listener.onRewardedVideoClosed(adUnitId);
    }
}
