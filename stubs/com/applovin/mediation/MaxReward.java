/*
 * Stand-in for the AppLovin MAX SDK (outside code, not served by any registry): the reward a
 * rewarded ad grants.
 */
package com.applovin.mediation;

public class MaxReward {
}
