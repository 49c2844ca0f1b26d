/*
 * Reads the app's own package info, returning false or 0 when the package manager cannot find it.
 */
package com.talmefen.bountypipe.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.talmefen.bountypipe.GameApplication;

public final class AppInfo {

    /**
     * True while the installed version is the first one installed: it was never updated.
     */
    public static boolean isNewUser() {
        // Uses the application context, so it needs GameApplication.onCreate to have run.
        PackageInfo info = getPackageInfo(GameApplication.getAppContext());
        // Equal times mean no update since install; missing package info counts as not new.
        return info != null && info.firstInstallTime == info.lastUpdateTime;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // versionCode is the older int field; 0 when the info cannot be read.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
