/*
 * Builds and loads the banner view for one network and ad id: a MAX view lives in the manager's
 * adView field, a MoPub view in this request. Any other network string loads nothing, so no
 * listener is attached.
 */
package com.beldafen.advertisingsdk.banner;

import android.app.Activity;

import com.applovin.mediation.ads.MaxAdView;
import com.mopub.mobileads.MoPubView;

/**
 * One banner of one network ("max" or "mopub"), loaded with that network's listener of this
 * package.
 */
final class BannerRequest {

    /**
     * The listeners are handed this request, not the manager, and reach the manager's callbacks
     * through this field.
     */
    final BannerAdManager manager;
    private final String adId;
    private MoPubView moPubView;

    BannerRequest(BannerAdManager bannerAdManager, String adId) {
        this.manager = bannerAdManager;
        this.adId = adId;
    }

    /**
     * The ad unit id doubles as the request id.
     */
    final String getAdRequestId() {
        return adId;
    }

    final void load(Activity activity, String network) {
        // Constant first in equals, so a null network matches neither branch instead of throwing.
        if ("max".equals(network)) {
            manager.adView = new MaxAdView(adId, activity);
            manager.adView.setListener(new MaxBannerListener(this));
            manager.adView.loadAd();
        } else if ("mopub".equals(network)) {
            moPubView = new MoPubView(activity);
            moPubView.setAdUnitId(adId);
            moPubView.setBannerAdListener(new MoPubBannerListener(this));
            moPubView.loadAd();
        }
    }

    final void destroy() {
        // A MoPub view marks a MoPub request; otherwise the MAX view in the manager is destroyed.
        if (moPubView != null) {
            moPubView.destroy();
        } else {
            manager.adView.destroy();
        }
    }
}
