/*
 * Resource ids, filled in by the caller, for the layout and each view a native ad binds to; all
 * default to 0.
 */
package com.beldafen.advertisingsdk.adsdk.request;

/**
 * Layout and view ids a MoPub native ad is bound to.
 */
public final class NativeAdViewConfig {
    public int layoutId;
    public int iconImageId;
    public int mainImageId;
    public int titleId;
    public int textId;
    public int callToActionId;
    public int privacyInformationIconImageId;
}
