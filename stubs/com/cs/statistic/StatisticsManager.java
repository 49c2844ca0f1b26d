/*
 * Stand-in for the statistics SDK and its upload server (outside code, not served by any
 * registry): each record is appended as one line to statistics.log in the app's files dir, and
 * the user id and Google ad id are made once and kept on the device.
 */
package com.cs.statistic;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.UUID;

public final class StatisticsManager {
    public static final String LOG_FILE = "statistics.log";

    private static StatisticsManager sInstance;

    private final Context context;

    private StatisticsManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized StatisticsManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new StatisticsManager(context);
        }
        return sInstance;
    }

    public void upLoadBasicInfoStaticData(String functionId, String channel, boolean isUpgradeUser,
                                          boolean isAdUser, String buyChannel, boolean isNewUser,
                                          String referrer) {
        upLoadStaticData(functionId + "||" + channel + "||" + isUpgradeUser + "||" + isAdUser + "||"
                + buyChannel + "||" + isNewUser + "||" + referrer);
    }

    public void upLoadStaticData(String data) {
        synchronized (StatisticsManager.class) {
            try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), LOG_FILE), true)) {
                writer.write(data + "\n");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String getUserId(Context context) {
        return keptId(context, "user_id");
    }

    public static String getGoogleAdID(Context context) {
        return keptId(context, "google_ad_id");
    }

    private static synchronized String keptId(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences("statistics", Context.MODE_PRIVATE);
        String id = preferences.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(key, id).apply();
        }
        return id;
    }
}
