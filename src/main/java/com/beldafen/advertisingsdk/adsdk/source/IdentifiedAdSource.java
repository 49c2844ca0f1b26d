/*
 * An AdSource with type code 118 whose ad object is an AdIdentity; getAdObject casts it, or
 * returns null when none is stored.
 */
package com.beldafen.advertisingsdk.adsdk.source;

public class IdentifiedAdSource extends AdSource {

    public IdentifiedAdSource() {
        type = 118;
    }

    @Override
    public final Object getAdObject() {
        return this.adObject == null ? null : (AdIdentity) this.adObject;
    }
}
