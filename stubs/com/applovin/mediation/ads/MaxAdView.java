/*
 * Stand-in for the AppLovin MAX SDK's banner view (outside code, not served by any registry): a
 * plain FrameLayout. A load succeeds for a non-empty ad unit id and fails for an empty one; the
 * view reports displayed when it is attached to a window, hidden when detached, and a click.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {

    private final String adUnitId;
    /**
     * Carries none of the real MaxAd's details, such as getAdUnitId.
     */
    private final MaxAd ad = new MaxAd();
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(ad);
            }
        });
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Decided at once by the id alone; the real SDK loads over the network and calls back later.
     */
    public void loadAd() {
        if (TextUtils.isEmpty(adUnitId)) {
            listener.onAdLoadFailed(adUnitId, -1);
        } else {
            listener.onAdLoaded(ad);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            listener.onAdDisplayed(ad);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (listener != null) {
            listener.onAdHidden(ad);
        }
    }

    /**
     * Only drops the listener; the real destroy also releases the view's ad.
     */
    public void destroy() {
        listener = null;
    }
}
