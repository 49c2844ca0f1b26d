/*
 * An AdSource with type code 81 whose getAdObject casts the stored object to OpaqueAd, or returns
 * null.
 */
package com.beldafen.advertisingsdk.adsdk.source;

public class OpaqueAdSource extends AdSource {
    public OpaqueAdSource() {
        type = 81;
    }

    @Override
    public final Object getAdObject() {
        return this.adObject == null ? null : (OpaqueAd) this.adObject;
    }
}
