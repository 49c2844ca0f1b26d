/*
 * Stand-in for the MoPub SDK (outside code, not served by any registry): the reward a completed
 * rewarded video grants.
 */
package com.mopub.common;

/**
 * Empty here; the real MoPubReward carries a reward label and amount.
 */
public class MoPubReward {
}
