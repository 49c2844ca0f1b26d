/*
 * Forwards an AppLovin MAX banner view's callbacks to the manager of one BannerRequest. Load,
 * failure and click map straight onto the manager's banner methods. Display and hide are reported
 * as expand and collapse. The MAX collapse, expand and display-failure callbacks are ignored, and
 * the failure's ad unit id and error code are dropped.
 */
package com.beldafen.advertisingsdk.banner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

final class MaxBannerListener implements MaxAdViewAdListener {

    /**
     * Only the request's manager and ad request id are used, so one listener serves one request.
     */
    final BannerRequest request;

    MaxBannerListener(BannerRequest bannerRequest) {
        this.request = bannerRequest;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        // The view handed over is the manager's own adView field, not anything taken from the
        // MaxAd argument, so the manager receives whatever that field holds when the load
        // completes.
        request.manager.onBannerLoaded(request.getAdRequestId(), request.manager.adView);
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, int errorCode) {
        request.manager.onBannerFailed();
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        request.manager.onBannerExpanded();
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        request.manager.onBannerCollapsed();
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        request.manager.onBannerClicked();
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, int errorCode) {
        //do nothing
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
        //do nothing
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
        //do nothing
    }
}
