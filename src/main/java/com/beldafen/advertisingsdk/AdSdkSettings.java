/*
 * Plain holder of public fields that GameApplication fills from resources; each ad manager reads
 * only the network and id of its own format.
 */
package com.beldafen.advertisingsdk;

/**
 * The ad settings the app hands over at start: the mediation app key and channel, and the network
 * and ad id that the reward video, the banner and the interstitial use.
 */
public final class AdSdkSettings {
    public String appKey;
    public Integer channelId;

    public String rewardNetwork;
    public String rewardAdId;

    public String bannerNetwork;
    public String bannerAdId;

    public String interstitialNetwork;
    public String interstitialAdId;
}
