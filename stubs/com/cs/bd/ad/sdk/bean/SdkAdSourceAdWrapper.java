/*
 * Stand-in for the mediation SDK's ad wrapper (outside code, not served by any registry): a loaded
 * ad object and the app key of the ad source it came from.
 */
package com.cs.bd.ad.sdk.bean;

public final class SdkAdSourceAdWrapper {
    private final String appKey;
    private final Object adObject;

    public SdkAdSourceAdWrapper(String appKey, Object adObject) {
        this.appKey = appKey;
        this.adObject = adObject;
    }

    public String getAppKey() {
        return appKey;
    }

    public Object getAdObject() {
        return adObject;
    }
}
