/*
 * Stand-in for the Vungle SDK (outside code, not served by any registry): the result of its init.
 */
package com.vungle.warren;

public interface InitCallback {
    void onSuccess();

    void onError(Throwable throwable);

    void onAutoCacheAdAvailable(String placementId);
}
