/*
 * Holds the settings for one ad request: an ad position and a virtual id fixed at construction,
 * plus filter and support ad sets, per-network config objects, an optional native view layout and
 * many numeric options. AdSdkLoader.loadAd reads virtualId directly. It then receives the whole
 * object in its AdConfigCallback and copies filterAdSet, supportAdSet, nativeConfig, outerAdLoader
 * and the network configs into its params builder. The package-private fields are reachable there
 * because both classes share this package. toString renders most fields on one line.
 */
package com.beldafen.advertisingsdk.adsdk.request;

import com.cs.bd.ad.params.AdSet;
import com.cs.bd.ad.params.OuterAdLoader;
import com.cs.bd.ad.sdk.AdmobAdConfig;
import com.cs.bd.ad.sdk.FacebookAdConfig;
import com.cs.bd.ad.sdk.GdtAdCfg;
import com.cs.bd.ad.sdk.TouTiaoAdCfg;

import java.util.HashMap;

/**
 * 广告配置
 */
public final class AdConfiguration {

    /**
     * Only adPosition and virtualId are set by the constructor; every other field keeps its
     * initializer (-1, 1, false, null or zero) until a caller assigns it.
     */
    public int adPosition = -1;
    public int requestType = 1;
    /**
     * AdSdkLoader hands this to the params builder twice, as the number and as its decimal string,
     * and stamps it on the AdSource it creates.
     */
    public int virtualId;
    /**
     * 广告拦截配置
     */
    AdSet filterAdSet;

    /**
     * 广告支持的类型
     */
    public AdSet supportAdSet;

    private int apiVersion = -1;
    private int frequency = -1;
    private long intervalTime = -1;
    private int intervalCount = -1;
    private long firstInterval = -1;
    private long installInterval = -1;
    public boolean abOpen = false;
    private long cacheTime;
    private long minMemory;

    private int dilutionTimes;

    private boolean preloadImage = false;

    private long showTimeout = -1;

    private int priorityAdType = -1;

    public boolean needPreloadAd = false;

    public boolean clickEnforceInvalid;

    public boolean showEnforceInvalid;

    public int retryTimes = -1;

    public boolean stopRefresh;

    public long bannerAdRefreshTime;

    public HashMap<Integer, Long> typeIntervals;

    /**
     * facebookAdConfig, admobAdConfig, gdtAdCfg, touTiaoAdCfg and outerAdLoader are passed to the
     * builder as they are, null included.
     */
    FacebookAdConfig facebookAdConfig;

    AdmobAdConfig admobAdConfig;

    /**
     * When non-null, AdSdkLoader turns its layout and view ids into a ViewBinder for a
     * MoPubStaticNativeAdRenderer; when null, the builder receives a null MoPubAdConfig.
     */
    NativeAdViewConfig nativeConfig = null;

    private String entranceId;

    public OuterAdLoader outerAdLoader;

    public TouTiaoAdCfg touTiaoAdCfg;

    GdtAdCfg gdtAdCfg;

    public AdConfiguration(int adPosition, int virtualId) {
        this.adPosition = adPosition;
        this.virtualId = virtualId;
    }
    @Override
    public final String toString() {
        // typeIntervals and nativeConfig are not included; a null entranceId prints as null inside
        // the quotes.
        return "AdConfiguration{" +
                "adPosition=" + adPosition +
                ", apiVersion=" + apiVersion +
                ", frequency=" + frequency +
                ", intervalTime=" + intervalTime +
                ", intervalCount=" + intervalCount +
                ", firstInterval=" + firstInterval +
                ", installInterval=" + installInterval +
                ", abOpen=" + abOpen +
                ", virtualId=" + virtualId +
                ", dilutionTimes=" + dilutionTimes +
                ", requestType=" + requestType +
                ", isPreloadImage=" + preloadImage +
                ", showTimeout=" + showTimeout +
                ", priorityAdType=" + priorityAdType +
                ", filterAdSet=" + filterAdSet +
                ", supportAdSet=" + supportAdSet +
                ", needPreloadAd=" + needPreloadAd +
                ", clickEnforeInvalid=" + clickEnforceInvalid +
                ", showEnforeInvalid=" + showEnforceInvalid +
                ", retryTimes=" + retryTimes +
                ", facebookAdConfig=" + facebookAdConfig +
                ", admobAdConfig=" + admobAdConfig +
                ", touTiaoAdCfg=" + touTiaoAdCfg +
                ", gdtAdCfg=" + gdtAdCfg +
                ", entranceId='" + entranceId + '\'' +
                ", cacheTime=" + cacheTime +
                ", minMemory=" + minMemory +
                ", stopRefrsh=" + stopRefresh +
                ", bannerAdRefreshTime=" + bannerAdRefreshTime +
                ", outerAdloader=" + outerAdLoader +
                '}';
    }
}
