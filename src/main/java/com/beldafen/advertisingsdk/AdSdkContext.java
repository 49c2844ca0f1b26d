/*
 * Keeps the one AdSdkSettings instance in a static field, so every ad manager reads the settings
 * the application stored at start.
 */
package com.beldafen.advertisingsdk;

/**
 * Holds the settings the app handed over; null until the app sets them.
 */
public final class AdSdkContext {
    private static AdSdkSettings settings;

    public static AdSdkSettings getSettings() {
        return settings;
    }

    public static void setSettings(AdSdkSettings adSdkSettings) {
        settings = adSdkSettings;
    }
}
