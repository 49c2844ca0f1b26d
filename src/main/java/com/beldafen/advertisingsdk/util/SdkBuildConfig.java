/*
 * Build flag; AdRequest.DEBUG is its inverse, so debug logging is off.
 */
package com.beldafen.advertisingsdk.util;

public final class SdkBuildConfig {
    public static final boolean RELEASE = true;
}
