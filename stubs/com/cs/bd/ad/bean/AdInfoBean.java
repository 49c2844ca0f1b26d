/*
 * Stand-in for the mediation SDK's offline ad entry (outside code, not served by any registry):
 * what the loader reads of an offline ad. An interface, so an offline ad can also be an ad object
 * the ad layer knows.
 */
package com.cs.bd.ad.bean;

public interface AdInfoBean {
    String getBanner();

    String getIcon();

    String getName();
}
