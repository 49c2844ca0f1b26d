/*
 * Lazily created singleton over the SharedPreferences file game_preferences, opened with the
 * application context; every read and write goes through it.
 */
package com.talmefen.bountypipe.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.talmefen.bountypipe.GameApplication;

/**
 * The app's one SharedPreferences file.
 */
public final class PreferenceStore {

    private static PreferenceStore sInstance;

    private final SharedPreferences preferences;

    private PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("game_preferences", Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance() {
        // Locks the class so two threads cannot create two instances; it needs
        // GameApplication.onCreate to have stored the context first.
        synchronized (PreferenceStore.class) {
            if (sInstance == null) {
                sInstance = new PreferenceStore(GameApplication.getAppContext());
            }
            return sInstance;
        }
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putLong(String key, long value) {
        // apply writes to disk asynchronously and reports no failure, while the new value is
        // visible to reads at once.
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * The time AlarmStatisticReceiver stored after the last basic-info upload, 0 when none.
     */
    public long getLastUploadTime() {
        return preferences.getLong("statistic_last_upload_time", 0L);
    }
}
