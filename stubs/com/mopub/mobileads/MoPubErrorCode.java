/*
 * Stand-in for the MoPub SDK (outside code, not served by any registry): the error codes its
 * callbacks hand over.
 */
package com.mopub.mobileads;

/**
 * Only two of the real MoPub SDK's error codes are declared here.
 */
public enum MoPubErrorCode {
    NO_FILL,
    VIDEO_PLAYBACK_ERROR
}
