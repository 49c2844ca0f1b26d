/*
 * Relays MoPub banner callbacks for one BannerRequest to that request's manager. The error code is
 * dropped on failure, so every MoPub failure reaches the manager as the same argument-free
 * onBannerFailed call.
 */
package com.beldafen.advertisingsdk.banner;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

final class MoPubBannerListener implements MoPubView.BannerAdListener {

    final BannerRequest request;

    MoPubBannerListener(BannerRequest bannerRequest) {
        this.request = bannerRequest;
    }

    @Override
    public final void onBannerLoaded(MoPubView moPubView) {
        // Unlike the MAX banner path, the view passed on is the MoPubView that fired this
        // callback, paired with the request's ad request id.
        request.manager.onBannerLoaded(request.getAdRequestId(), moPubView);
    }

    @Override
    public final void onBannerFailed(MoPubView moPubView, MoPubErrorCode moPubErrorCode) {
        request.manager.onBannerFailed();
    }

    @Override
    public final void onBannerClicked(MoPubView moPubView) {
        request.manager.onBannerClicked();
    }

    @Override
    public final void onBannerExpanded(MoPubView moPubView) {
        request.manager.onBannerExpanded();
    }

    @Override
    public final void onBannerCollapsed(MoPubView moPubView) {
        request.manager.onBannerCollapsed();
    }
}
