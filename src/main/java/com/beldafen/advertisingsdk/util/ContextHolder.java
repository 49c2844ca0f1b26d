/*
 * Static slot for the activity the ads use; null until set, it keeps that activity until replaced.
 */
package com.beldafen.advertisingsdk.util;

import android.app.Activity;

/**
 * The activity the ads show on; set by VideoAdManager.init.
 */
public final class ContextHolder {
    private static Activity sActivity;

    public static Activity getContext() {
        return sActivity;
    }

    public static void setContext(Activity activity) {
        sActivity = activity;
    }
}
