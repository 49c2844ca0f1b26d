/*
 * Wraps a MoPubView as an AdSource with type code 50. destroy only sets the base flag and leaves
 * the view alone.
 */
package com.beldafen.advertisingsdk.adsdk.source;

import android.util.Log;

import com.beldafen.advertisingsdk.adsdk.AdRequest;
import com.mopub.mobileads.MoPubView;

/**
 * MoPub Banner广告
 */
public class MoPubBannerSource extends AdSource {
    public MoPubBannerSource() {
        type = 50;
    }

    @Override
    public final Object getAdObject() {
        return getBannerView();
    }

    private MoPubView getBannerView() {
        return this.adObject == null ? null : (MoPubView) this.adObject;
    }

    @Override
    public final void destroy() {
        super.destroy();
    }

    @Override
    public final void disableAutoRefresh() {
        // With no view stored nothing happens. Otherwise auto refresh is switched off on the view,
        // with a log line first when AdRequest.DEBUG is set.
        MoPubView banner = getBannerView();
        if (banner == null) {
            return;
        }
        if (AdRequest.DEBUG) {
            Log.d("MoPubBannerSource", "设置是否开启刷新功能=setAutorefreshEnabled=false---id==" + virtualId);
        }
        banner.setAutorefreshEnabled(false);
    }
}
