/*
 * Stand-in for the Facebook Audience Network SDK (outside code, not served by any registry): the
 * error its listeners are handed.
 */
package com.facebook.ads;

/**
 * Empty here; the real AdError carries an error code and message.
 */
public class AdError {
}
