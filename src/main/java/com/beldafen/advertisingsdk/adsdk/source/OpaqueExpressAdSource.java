/*
 * An AdSource with type code 134 whose getAdObject casts the stored object to OpaqueExpressAd, or
 * returns null.
 */
package com.beldafen.advertisingsdk.adsdk.source;

public class OpaqueExpressAdSource extends AdSource{
    public OpaqueExpressAdSource() {
        type = 134;
    }

    @Override
    public final Object getAdObject() {
        return this.adObject == null ? null : (OpaqueExpressAd) this.adObject;
    }

}
