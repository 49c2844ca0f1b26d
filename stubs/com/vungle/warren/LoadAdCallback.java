/*
 * Stand-in for the Vungle SDK (outside code, not served by any registry): the result of a load.
 */
package com.vungle.warren;

public interface LoadAdCallback {
    void onAdLoad(String placementId);

    void onError(String placementId, Throwable throwable);
}
