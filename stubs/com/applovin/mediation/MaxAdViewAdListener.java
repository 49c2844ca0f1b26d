/*
 * Stand-in for the AppLovin MAX SDK (outside code, not served by any registry): the events of a
 * banner view.
 */
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
