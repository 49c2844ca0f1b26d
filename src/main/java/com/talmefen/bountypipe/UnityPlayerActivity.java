/*
 * Hosts the Unity player view and answers the game's bridge calls. Entering the game preloads the
 * reward video and an interstitial. The video and purchase calls answer Unity with a response
 * string whose part after the colon is 1 on success and 0 otherwise, and the banner calls attach
 * the banner to the player view or remove it. It registers itself with UnityEventHandler in
 * onCreate and unregisters in onDestroy.
 */
package com.talmefen.bountypipe;

import android.app.Activity;
import android.os.Bundle;

import com.android.billingclient.api.BillingClient;
import com.beldafen.advertisingsdk.banner.BannerAdManager;
import com.beldafen.advertisingsdk.commonscenead.InterstitialAdManager;
import com.beldafen.advertisingsdk.video.VideoAdManager;
import com.talmefen.bountypipe.unityevent.BridgeObserver;
import com.talmefen.bountypipe.unityevent.UnityEventHandler;
import com.unity3d.player.UnityPlayer;

/**
 * The launcher activity: shows the engine's view and handles the bridge calls as the game's
 * observer.
 */
public class UnityPlayerActivity extends Activity implements BridgeObserver {
    private static final String OBSERVER_TYPE = "UnityPlayerActivity";

    /**
     * Set to the latest created instance and not cleared in onDestroy.
     */
    public static Activity sActivity;

    protected UnityPlayer mUnityPlayer;
    private BannerAdManager bannerAdManager;
    private InterstitialAdManager interstitialAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sActivity = this;
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        // The ad managers are made here but load nothing until the game calls the bridges.
        bannerAdManager = new BannerAdManager(this);
        interstitialAdManager = new InterstitialAdManager(this);
        UnityEventHandler.getInstance().registerObserver(OBSERVER_TYPE, this);
    }

    @Override
    protected void onDestroy() {
        UnityEventHandler.getInstance().unRegisterObserver(OBSERVER_TYPE);
        // Drops a shown banner; does nothing when none is shown.
        bannerAdManager.remove();
        super.onDestroy();
    }

    @Override
    public void EnterGameBridge() {
        // Preloads the reward video and the interstitial.
        if (VideoAdManager.getInstance() == null) {
            VideoAdManager.init(this);
        }
        // Loads on every call, replacing the interstitial request.
        interstitialAdManager.load();
    }

    @Override
    public void PayBridge(String productCode, String ratio) {
        BillingClient.launchPurchase(productCode, new BillingClient.PurchaseListener() {
            @Override
            public void onPurchaseFinished(String productCode, boolean paid) {
                UnityEventHandler.sendResponseToUnity(paid ? "102:1" : "102:0");
            }
        });
    }

    @Override
    public void WatchVideoBridge() {
        VideoAdManager videoAdManager = VideoAdManager.getInstance();
        // Short-circuit: before init no listener is passed and shown stays false.
        boolean shown = videoAdManager != null && videoAdManager.showVideo(new VideoAdManager.VideoListener() {
            @Override
            public void onVideoClosed(boolean rewarded) {
                UnityEventHandler.sendResponseToUnity(rewarded ? "101:1" : "101:0");
            }
        });
        // Unity gets a 0 answer at once when nothing could play; otherwise the answer waits for
        // the video to close.
        if (!shown) {
            UnityEventHandler.sendResponseToUnity("101:0");
        }
    }

    @Override
    public void PlayAdsBridge(int type) {
        // A missed show starts a fresh load so a later call may find one ready; the type is passed
        // on as the ad position.
        if (!interstitialAdManager.show(type)) {
            interstitialAdManager.load();
        }
    }

    @Override
    public void SetBannerActiveBridge(boolean isShow) {
        if (isShow) {
            // The banner goes on top of the Unity player view once loaded.
            bannerAdManager.show(mUnityPlayer);
        } else {
            bannerAdManager.remove();
        }
    }

    @Override
    public void QuitGameBridge() {
        finish();
    }
}
