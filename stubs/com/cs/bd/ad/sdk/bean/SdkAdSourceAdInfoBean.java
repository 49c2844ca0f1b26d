/*
 * Stand-in for the mediation SDK's SDK ad info (outside code, not served by any registry): the ad
 * views a type 2 module holds, in order.
 */
package com.cs.bd.ad.sdk.bean;

import java.util.List;

public final class SdkAdSourceAdInfoBean {
    private final List<SdkAdSourceAdWrapper> adViewList;

    public SdkAdSourceAdInfoBean(List<SdkAdSourceAdWrapper> adViewList) {
        this.adViewList = adViewList;
    }

    public List<SdkAdSourceAdWrapper> getAdViewList() {
        return adViewList;
    }
}
