/*
 * Builds that network's reward ad for the network string from the settings, attaches this
 * package's listener for it, stores in show a Runnable that plays it, and starts the load. The
 * listeners report back through manager, and RewardAdManager calls show only once a source exists.
 * Two networks differ: Unity reports loaded here at once when the placement is already ready, and
 * Vungle first initialises the SDK and loads only when the manager already holds a load callback.
 */
package com.beldafen.advertisingsdk.reward;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.beldafen.advertisingsdk.AdSdkContext;
import com.beldafen.advertisingsdk.adsdk.source.OpaqueAd;
import com.beldafen.advertisingsdk.util.ContextHolder;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

/**
 * One reward video of one network: loads it with that network's listener of this package and
 * shows it once loaded.
 */
final class RewardRequest {

    final RewardAdManager manager;
    private final String network;
    private final String adId;
    /**
     * Set by load for every known network; an unknown network leaves it null.
     */
    private Runnable show;

    RewardRequest(RewardAdManager rewardAdManager, String network, String adId) {
        this.manager = rewardAdManager;
        this.network = network;
        this.adId = adId;
    }

    final String getAdRequestId() {
        return adId;
    }

    final void load() {
        // The activity from ContextHolder, so load needs VideoAdManager.init to have set it.
        final Activity activity = ContextHolder.getContext();
        // A switch on a String throws NullPointerException for a null network; an unknown one
        // matches no case and leaves show null.
        switch (network) {
            case "admob":
                InterstitialAd interstitialAd = new InterstitialAd(activity);
                interstitialAd.setAdUnitId(adId);
                interstitialAd.setAdListener(new AdMobRewardListener(this));
                // Method references bind to this ad object, so show plays the ad this load made.
                show = interstitialAd::show;
                interstitialAd.loadAd();
                break;
            // admob loads an interstitial ad and admob_reward a rewarded video; max and max_reward
            // split the same way.
            case "admob_reward":
                RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(activity);
                rewardedVideoAd.setRewardedVideoAdListener(new GoogleRewardListener(this));
                show = rewardedVideoAd::show;
                rewardedVideoAd.loadAd(adId);
                break;
            case "facebook":
                com.facebook.ads.RewardedVideoAd facebookAd = new com.facebook.ads.RewardedVideoAd(activity, adId);
                facebookAd.setAdListener(new FacebookRewardListener(this));
                show = facebookAd::show;
                facebookAd.loadAd();
                break;
            case "max":
                MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(adId, activity);
                maxInterstitialAd.setListener(new MaxRewardAdListener(this));
                show = maxInterstitialAd::showAd;
                maxInterstitialAd.loadAd();
                break;
            case "max_reward":
                MaxRewardedAd maxRewardedAd = new MaxRewardedAd(adId, activity);
                maxRewardedAd.setListener(new MaxRewardedVideoListener(this));
                show = maxRewardedAd::showAd;
                maxRewardedAd.loadAd();
                break;
            case "mopub":
                // The MoPub listener is set through a static call for the whole SDK, so a later
                // request replaces it; the video is picked by ad unit id at show time.
                MoPubRewardedVideos.setRewardedVideoListener(new MoPubRewardListener(this));
                show = () -> MoPubRewardedVideos.showRewardedVideo(adId);
                MoPubRewardedVideos.loadRewardedVideo(adId);
                break;
            case "pangle":
                // The lambda reads manager.rewardVideoAd when show runs, not now, so it plays
                // whichever Pangle ad is stored by then.
                show = () -> manager.rewardVideoAd.showRewardVideoAd(activity);
                new TTRewardLoadTask(this).load();
                break;
            case "unity":
                // UnityAdsListener is given the manager, not this request.
                UnityAds.setListener(new UnityAdsListener(manager));
                show = () -> UnityAds.show(activity, adId);
                UnityAds.load(adId);
                // Loaded means the SDK says the placement is ready.
                if (UnityAds.isReady(adId)) {
                    // The placement id doubles as the request id.
                    OpaqueAd opaqueAd = new OpaqueAd();
                    opaqueAd.requestId = adId;
                    manager.onRewardLoaded(adId, opaqueAd);
                }
                break;
            case "vungle":
                // The callbacks on the manager are set only when init succeeds.
                Vungle.init(AdSdkContext.getSettings().appKey, activity, new VungleInitListener(this));
                // Plays with manager.playCallback as it stands at show time.
                show = () -> Vungle.playAd(adId, manager.playCallback);
                // A null loadCallback means this call starts no load.
                if (manager.loadCallback != null) {
                    Vungle.loadAd(adId, manager.loadCallback);
                }
                break;
        }
    }

    final void show() {
        // Throws NullPointerException if load set no Runnable.
        show.run();
    }
}
