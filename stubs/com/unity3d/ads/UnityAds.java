/*
 * Stand-in for the Unity Ads SDK (outside code, not served by any registry). A load makes a
 * non-empty placement ready and fails for an empty one; a show of a ready placement runs it
 * through: started, then finished as nextFinish says (COMPLETED unless a test set another state
 * for the next show).
 */
package com.unity3d.ads;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {

    public enum FinishState {
        ERROR,
        SKIPPED,
        COMPLETED
    }

    public enum UnityAdsError {
        INVALID_ARGUMENT
    }

    public static FinishState nextFinish = FinishState.COMPLETED;

    private static final Set<String> ready = new HashSet<>();
    private static IUnityAdsListener listener;

    public static void setListener(IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
    }

    public static void load(String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            listener.onUnityAdsError(UnityAdsError.INVALID_ARGUMENT, placementId);
            return;
        }
        ready.add(placementId);
        listener.onUnityAdsReady(placementId);
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    /**
     * Ignores the activity and calls start and finish at once, during show; Unity Ads plays the ad
     * over the activity and reports finish when it ends.
     */
    public static void show(Activity activity, String placementId) {
        if (!ready.remove(placementId)) {
            return;
        }
        FinishState finishState = nextFinish;
        nextFinish = FinishState.COMPLETED;
        if (finishState != FinishState.ERROR) {
            listener.onUnityAdsStart(placementId);
        }
        listener.onUnityAdsFinish(placementId, finishState);
    }
}
