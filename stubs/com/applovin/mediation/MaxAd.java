/*
 * Stand-in for the AppLovin MAX SDK (outside code, not served by any registry): the ad its
 * listeners are handed.
 */
package com.applovin.mediation;

public class MaxAd {
}
