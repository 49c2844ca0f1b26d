/*
 * Maps a loaded ad object to the AdSource subclass made for its class, checking classes in a fixed
 * order, and stores the object in the new source. The reward and interstitial managers call it
 * from their loaded callbacks and treat a null result as nothing loaded, while the banner manager
 * keeps the view even when the result is null. Where one object could match two checks, the first
 * match wins.
 */
package com.beldafen.advertisingsdk.adsdk.factory;

import com.beldafen.advertisingsdk.adsdk.source.AdIdentity;
import com.beldafen.advertisingsdk.adsdk.source.AdSource;
import com.beldafen.advertisingsdk.adsdk.source.FullScreenVideoSource;
import com.beldafen.advertisingsdk.adsdk.source.IdentifiedAdSource;
import com.beldafen.advertisingsdk.adsdk.source.MoPubBannerSource;
import com.beldafen.advertisingsdk.adsdk.source.MoPubInterstitialSource;
import com.beldafen.advertisingsdk.adsdk.source.NativeAdSource;
import com.beldafen.advertisingsdk.adsdk.source.OpaqueAd;
import com.beldafen.advertisingsdk.adsdk.source.OpaqueAdSource;
import com.beldafen.advertisingsdk.adsdk.source.OpaqueExpressAd;
import com.beldafen.advertisingsdk.adsdk.source.OpaqueExpressAdSource;
import com.beldafen.advertisingsdk.adsdk.source.TTNativeExpressSource;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.NativeAd;

/**
 * Wraps a loaded ad object in the AdSource subclass made for its class.
 */
public final class AdSourceFactory {

    /**
     * Returns null for an ad object of any other class, null included.
     */
    public static AdSource create(Object adObject) {
        AdSource adSource;
        // The wrapper types of this package come first; AdMobLoadResult, MaxLoadResult and the
        // other load results extend OpaqueAd, so they land in OpaqueAdSource.
        if (adObject instanceof AdIdentity) {
            adSource = new IdentifiedAdSource();
        } else if (adObject instanceof OpaqueAd) {
            adSource = new OpaqueAdSource();
        } else if (adObject instanceof OpaqueExpressAd) {
            adSource = new OpaqueExpressAdSource();
        } else if (adObject instanceof MoPubView) {
            adSource = new MoPubBannerSource();
        } else if (adObject instanceof MoPubInterstitial) {
            adSource = new MoPubInterstitialSource();
        } else if (adObject instanceof NativeAd) {
            adSource = new NativeAdSource();
        } else if (adObject instanceof TTFullScreenVideoAd) {
            adSource = new FullScreenVideoSource();
        } else if (adObject instanceof TTNativeExpressAd) {
            adSource = new TTNativeExpressSource();
        } else {
            // Reached for null, since instanceof is false for null, and for any class not listed,
            // such as a MaxAdView banner.
            return null;
        }
        // Every branch that builds a source reaches this line, so a returned source always has its
        // ad object set.
        adSource.setAdObject(adObject);
        return adSource;
    }
}
