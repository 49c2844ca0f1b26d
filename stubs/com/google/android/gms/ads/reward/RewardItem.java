/*
 * Stand-in for the Google Mobile Ads (AdMob) SDK (outside code, not served by any registry): the
 * reward a rewarded video grants.
 */
package com.google.android.gms.ads.reward;

/**
 * An empty class here; the real RewardItem is an interface giving the reward's type and amount.
 */
public class RewardItem {
}
