/*
 * Stand-in for the MoPub SDK's banner view (outside code, not served by any registry): a plain
 * FrameLayout. A load succeeds for a non-empty ad unit id and fails for an empty one; a click on
 * the view reports a click.
 */
package com.mopub.mobileads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }

    private String adUnitId;
    private BannerAdListener listener;
    private boolean autorefreshEnabled = true;

    public MoPubView(Context context) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBannerClicked(MoPubView.this);
                }
            }
        });
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * This calls back before returning, unlike the real banner, which loads over the network.
     */
    public void loadAd() {
        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(adUnitId)) {
            listener.onBannerFailed(this, MoPubErrorCode.NO_FILL);
        } else {
            listener.onBannerLoaded(this);
        }
    }

    /**
     * The flag is only stored; the real banner refreshes on a timer while enabled, and this stub
     * never reloads.
     */
    public void setAutorefreshEnabled(boolean enabled) {
        autorefreshEnabled = enabled;
    }

    public boolean getAutorefreshEnabled() {
        return autorefreshEnabled;
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
