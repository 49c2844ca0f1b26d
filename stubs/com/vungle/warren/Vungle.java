/*
 * Stand-in for the Vungle SDK's entry point (outside code, not served by any registry). Init
 * succeeds for a non-empty app id; a load succeeds for a non-empty placement id and fails for an
 * empty one; a play of a loaded placement runs it through: started, then ended completed. A test
 * sets skipNextShow or failNextShow to make the next play end uncompleted or in an error.
 */
package com.vungle.warren;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public class Vungle {

    public static boolean skipNextShow;
    public static boolean failNextShow;

    private static final Set<String> loaded = new HashSet<>();

    /**
     * Ignores the context and answers at once, during init; Vungle's SDK initialises
     * asynchronously with it.
     */
    public static void init(String appId, Context context, InitCallback callback) {
        if (TextUtils.isEmpty(appId)) {
            callback.onError(new IllegalArgumentException("empty app id"));
        } else {
            callback.onSuccess();
        }
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        if (TextUtils.isEmpty(placementId)) {
            callback.onError(placementId, new IllegalArgumentException("empty placement id"));
            return;
        }
        loaded.add(placementId);
        callback.onAdLoad(placementId);
    }

    public static void playAd(String placementId, PlayAdCallback callback) {
        if (!loaded.remove(placementId)) {
            return;
        }
        if (failNextShow) {
            failNextShow = false;
            callback.onError(placementId, new IllegalStateException("playback error"));
            return;
        }
        callback.onAdStart(placementId);
        boolean completed = !skipNextShow;
        skipNextShow = false;
        // Clicked is always false here; Vungle reports whether the ad was clicked.
        callback.onAdEnd(placementId, completed, false);
    }
}
