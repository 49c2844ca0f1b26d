/*
 * Each method is one call Unity makes; BridgeObserver extends it and UnityPlayerActivity
 * implements it.
 */
package com.talmefen.bountypipe.unityevent;

/**
 * The calls Unity makes that the game's observers handle.
 */
public interface UnityBridge {
    void EnterGameBridge();

    void PayBridge(String productCode, String ratio);

    void WatchVideoBridge();

    void PlayAdsBridge(int type);

    void SetBannerActiveBridge(boolean isShow);

    void QuitGameBridge();
}
