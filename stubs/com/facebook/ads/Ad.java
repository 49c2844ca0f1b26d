/*
 * Stand-in for the Facebook Audience Network SDK (outside code, not served by any registry): an ad
 * its listeners are handed.
 */
package com.facebook.ads;

/**
 * Empty here; the real Ad interface declares methods such as destroy.
 */
public interface Ad {
}
