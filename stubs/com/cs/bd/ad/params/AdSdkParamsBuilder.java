/*
 * Stand-in for the mediation SDK's load params (outside code, not served by any registry): what
 * a load hands to the ad server, built by its Builder.
 */
package com.cs.bd.ad.params;

import android.content.Context;

import com.cs.bd.ad.manager.AdSdkManager;
import com.cs.bd.ad.sdk.AdmobAdConfig;
import com.cs.bd.ad.sdk.FacebookAdConfig;
import com.cs.bd.ad.sdk.GdtAdCfg;
import com.cs.bd.ad.sdk.MoPubAdConfig;
import com.cs.bd.ad.sdk.TouTiaoAdCfg;

public final class AdSdkParamsBuilder {
    public Context context;
    public int virtualModuleId;
    public String appKey;
    public Integer channelId;
    public String requestKey;
    public AdSdkManager.ILoadAdvertDataListener loadAdvertDataListener;
    public AdSdkManager.IAdControlInterceptor adControlInterceptor;
    public int cdays;
    public AdSet filterAdSourceArray;
    public AdSet supportAdTypeArray;
    public FacebookAdConfig facebookAdConfig;
    public AdmobAdConfig admobAdConfig;
    public MoPubAdConfig moPubAdConfig;
    public OuterAdLoader outerAdLoader;
    public TouTiaoAdCfg touTiaoAdCfg;
    public GdtAdCfg gdtAdCfg;

    private AdSdkParamsBuilder() {
    }

    public static final class Builder {
        private final AdSdkParamsBuilder params = new AdSdkParamsBuilder();

        public Builder(Context context, int virtualModuleId, String appKey, Integer channelId,
                       String requestKey, AdSdkManager.ILoadAdvertDataListener listener) {
            params.context = context;
            params.virtualModuleId = virtualModuleId;
            params.appKey = appKey;
            params.channelId = channelId;
            params.requestKey = requestKey;
            params.loadAdvertDataListener = listener;
        }

        public Builder adControlInterceptor(AdSdkManager.IAdControlInterceptor interceptor) {
            params.adControlInterceptor = interceptor;
            return this;
        }

        public Builder cdays(int cdays) {
            params.cdays = cdays;
            return this;
        }

        public Builder filterAdSourceArray(AdSet adSet) {
            params.filterAdSourceArray = adSet;
            return this;
        }

        public Builder supportAdTypeArray(AdSet adSet) {
            params.supportAdTypeArray = adSet;
            return this;
        }

        public Builder facebookAdConfig(FacebookAdConfig config) {
            params.facebookAdConfig = config;
            return this;
        }

        public Builder admobAdConfig(AdmobAdConfig config) {
            params.admobAdConfig = config;
            return this;
        }

        public Builder moPubAdConfig(MoPubAdConfig config) {
            params.moPubAdConfig = config;
            return this;
        }

        public Builder outerAdLoader(OuterAdLoader loader) {
            params.outerAdLoader = loader;
            return this;
        }

        public Builder touTiaoAdCfg(TouTiaoAdCfg config) {
            params.touTiaoAdCfg = config;
            return this;
        }

        public Builder gdtAdCfg(GdtAdCfg config) {
            params.gdtAdCfg = config;
            return this;
        }

        public AdSdkParamsBuilder build() {
            return params;
        }
    }
}
