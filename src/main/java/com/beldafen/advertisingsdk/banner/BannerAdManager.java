/*
 * Drives one banner per show call. show reads the banner network and id from AdSdkContext and
 * builds a BannerRequest, which creates and loads that network's view; the load is reported back
 * through onBannerLoaded and the other package-private callbacks. onBannerLoaded adds the view to
 * the container given to show. remove undoes this, destroying the request and any source, so show
 * must come after the settings are set.
 */
package com.beldafen.advertisingsdk.banner;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.beldafen.advertisingsdk.AdSdkContext;
import com.beldafen.advertisingsdk.AdSdkSettings;
import com.beldafen.advertisingsdk.adsdk.factory.AdSourceFactory;
import com.beldafen.advertisingsdk.adsdk.source.AdSource;

/**
 * Loads the configured banner and shows it in a container once loaded.
 */
public final class BannerAdManager {

    private static final String TAG = "BannerAdManager";

    /**
     * Package-private because BannerRequest creates a MAX banner into it; remove does not clear
     * it.
     */
    MaxAdView adView;

    private final Activity activity;
    private ViewGroup container;
    private BannerRequest request;
    private View bannerView;
    // Null for a MAX banner: the factory makes no source of a MaxAdView.
    private AdSource adSource;

    public BannerAdManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Loads the banner; it is added to the container once loaded. A failed load shows nothing.
     */
    public final void show(ViewGroup container) {
        this.container = container;
        AdSdkSettings settings = AdSdkContext.getSettings();
        // A new request per call; the manager keeps only the latest one.
        request = new BannerRequest(this, settings.bannerAdId);
        request.load(activity, settings.bannerNetwork);
    }

    /**
     * Removes the shown banner from its parent and destroys it.
     */
    public final void remove() {
        // Nothing shown yet, or already removed: a repeated call, or one after a failed load, does
        // nothing.
        if (bannerView == null) {
            return;
        }
        ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        // Destroys the MoPub view when the request made one, otherwise the MAX view held in
        // adView.
        request.destroy();
        if (adSource != null) {
            adSource.destroy();
        }
        bannerView = null;
        adSource = null;
    }

    final void onBannerLoaded(String requestId, View view) {
        bannerView = view;
        // A MoPubView gets a MoPubBannerSource; any other view gets null.
        adSource = AdSourceFactory.create(view);
        // Adds to the container passed to the latest show call.
        container.addView(view);
        // A shown MoPub banner stops refreshing itself.
        if (adSource != null) {
            adSource.disableAutoRefresh();
        }
    }

    final void onBannerFailed() {
        Log.w(TAG, "banner failed to load");
    }

    final void onBannerClicked() {
        Log.d(TAG, "banner clicked");
    }

    final void onBannerExpanded() {
        Log.d(TAG, "banner expanded");
    }

    final void onBannerCollapsed() {
        Log.d(TAG, "banner collapsed");
    }
}
