/*
 * Counts whole days since first install from the install time the package manager reports.
 */
package com.beldafen.advertisingsdk.adsdk.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AdParamsHelper {
    /**
     * 86,400,000 milliseconds.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * Whole days since the app was first installed; 0 when the package is not found.
     */
    public static int getCdays(Context context) {
        try {
            long firstInstallTime = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            // Integer division truncates: 36 hours after install gives 1, and a clock more than a
            // day behind the install time gives a negative count.
            return (int) ((System.currentTimeMillis() - firstInstallTime) / DAY_MILLIS);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
