/*
 * Turns an AdRequest into a parameter object for AdSdkApi.loadAdBean and turns the SDK's callbacks
 * into AdSource objects for the caller's listener. loadAd first fills a builder with the app key,
 * channel id, context and virtual id, and installs a load interceptor and a cdays value. It then
 * lets the request's AdConfiguration add ad-set filters and per-network configs before building
 * and sending the parameters. When the SDK reports a loaded module, the anonymous listener picks
 * one ad wrapper and has AdSourceFactory wrap its ad object. It stamps ids and the listener onto
 * the result and passes it on, or reports onAdFail(1). Show, click, close and fail events are
 * forwarded.
 */
package com.beldafen.advertisingsdk.adsdk.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.cs.bd.ad.AdSdkApi;
import com.cs.bd.ad.bean.AdInfoBean;
import com.cs.bd.ad.bean.AdModuleInfoBean;
import com.cs.bd.ad.http.bean.BaseModuleDataItemBean;
import com.cs.bd.ad.manager.AdSdkManager;
import com.cs.bd.ad.params.AdSdkParamsBuilder;
import com.cs.bd.ad.sdk.MoPubAdConfig;
import com.cs.bd.ad.sdk.MoPubNativeConfig;
import com.cs.bd.ad.sdk.bean.SdkAdSourceAdInfoBean;
import com.cs.bd.ad.sdk.bean.SdkAdSourceAdWrapper;
import com.beldafen.advertisingsdk.AdSdkSettings;
import com.beldafen.advertisingsdk.AdSdkContext;
import com.beldafen.advertisingsdk.util.SdkBuildConfig;
import com.beldafen.advertisingsdk.util.ContextHolder;
import com.beldafen.advertisingsdk.adsdk.AdRequest;
import com.beldafen.advertisingsdk.adsdk.util.AdParamsHelper;
import com.beldafen.advertisingsdk.adsdk.callback.AdConfigCallback;
import com.beldafen.advertisingsdk.adsdk.callback.AdEventListener;
import com.beldafen.advertisingsdk.adsdk.callback.AdRequestHandler;
import com.beldafen.advertisingsdk.adsdk.factory.AdSourceFactory;
import com.beldafen.advertisingsdk.adsdk.source.AdSource;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 通过Ad Sdk加载广告
 */
public final class AdSdkLoader implements AdRequestHandler {
    private static final String TAG = "AdSdkLoader";

    /**
     * Set from the build flag and true in non-release builds. The blocks it guards only log and
     * never change the flow.
     */
    public static final boolean debug = !SdkBuildConfig.RELEASE;

    /**
     * Fallback context for the params builder, used only when ContextHolder.getContext() returns
     * null at load time.
     */
    private Context context;

    public AdSdkLoader(Context context) {
        this.context = context;
    }

    /**
     * Results arrive only through listener, which may be null, in which case a chosen ad is still
     * wrapped but nobody is told.
     */
    @Override
    public final boolean loadAd(AdRequest adRequest, final AdEventListener listener) {
        // Captured by the anonymous callbacks below, which is why it and listener are final. The
        // same value becomes the AdSource's virtual id even when the SDK's module reports a
        // different vmId.
        final int virtualId = adRequest.config.virtualId;
        final AdSdkParamsBuilder.Builder builder;
        {
            // Without settings, appKey and channelId stay null and are passed to the builder as
            // null.
            AdSdkSettings settings = AdSdkContext.getSettings();
            String appKey = null;
            Integer channelId = null;
            if (settings != null) {
                appKey = settings.appKey;
                channelId = settings.channelId;
            }
            // The holder's context is preferred; this.context is used only when the holder has
            // none.
            Context context = ContextHolder.getContext();
            if (context == null) {
                context = this.context;
            }
            // The virtual id goes in twice, as an int and as its decimal string, for example 1234
            // and "1234". The listener given here receives every SDK callback for this load.
            builder = new AdSdkParamsBuilder.Builder(
                    context,
                    virtualId,
                    appKey,
                    channelId,
                    String.valueOf(virtualId),
                    new AdSdkManager.ILoadAdvertDataListener() {
                        // Chooses at most one ad from the module and, when a listener is present,
                        // reports either onAdInfoFinish with a built AdSource or onAdFail(1). A
                        // null bean, a missing or empty list, no usable entry, or a null from
                        // AdSourceFactory all end in onAdFail(1).
                        @Override
                        public void onAdInfoFinish(boolean b, AdModuleInfoBean bean) {
                            AdSource adSource = null;
                            SdkAdSourceAdWrapper adWrapper;
                            if (bean == null) {
                                adWrapper = null;
                                if (debug) {
                                    Log.d(TAG, String.format("[vmId:%d] onAdInfoFinish(error, ad module info is null.)", virtualId));
                                }
                            } else {
                                int vmId = bean.getVirtualModuleId();
                                adWrapper = null;
                                // Modules with ad type 2 carry a list of SdkAdSourceAdWrapper; any
                                // other type goes through the offline AdInfoBean list below.
                                if (bean.getAdType() == 2) {
                                    SdkAdSourceAdInfoBean adInfoBean = bean.getSdkAdSourceAdInfoBean();
                                    if (adInfoBean == null) {
                                        if (debug) {
                                            Log.d(TAG, String.format("[vmId:%d] onAdInfoFinish(error, sdk ad source info is null)", vmId));
                                        }
                                    } else {
                                        List<SdkAdSourceAdWrapper> adViews = adInfoBean.getAdViewList();
                                        if (adViews == null || adViews.isEmpty()) {
                                            if (debug) {
                                                Log.d(TAG, String.format("[vmId:%d] onAdInfoFinish(error, ad view list is null..)", vmId));
                                            }
                                        } else {
                                            // Takes the first wrapper whose ad object is non-null,
                                            // in list order; for [null, a wrapper with a null
                                            // object, A, B] the result is A.
                                            for (SdkAdSourceAdWrapper w : adViews) {
                                                if (w == null || w.getAdObject() == null) {
                                                    continue;
                                                }
                                                adWrapper = w;
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    // Non-2 types need the module data item; without it no wrapper
                                    // is chosen.
                                    if (bean.getModuleDataItemBean() == null) {
                                        if (debug) {
                                            Log.d(TAG, String.format("[vmId:%d] onAdInfoFinish(error, sdk ad baseModule info is null.)", vmId));
                                        }
                                    } else {
                                        List<AdInfoBean> adInfoListOffline = bean.getAdInfoList();
                                        if (adInfoListOffline == null || adInfoListOffline.isEmpty()) {
                                            if (debug) {
                                                Log.d(TAG, String.format("[vmId:%d] onAdInfoFinish(error, sdk ad adInfoBeanList(离线广告) info is null.)", vmId));
                                            }
                                        } else {
                                            List<SdkAdSourceAdWrapper> list = new ArrayList<>();
                                            if (adInfoListOffline != null && adInfoListOffline.size() > 0) {
                                                // Keeps only AdInfoBean entries whose banner, icon
                                                // and name are all non-empty (TextUtils.isEmpty is
                                                // true for null or ""). Each kept entry is wrapped
                                                // with an empty app key, which later becomes the
                                                // AdSource's realId.
                                                for (Object adInfoObj : adInfoListOffline) {
                                                    if (adInfoObj != null) {
                                                        if (adInfoObj instanceof AdInfoBean) {
                                                            AdInfoBean adInfoBean = (AdInfoBean) adInfoObj;
                                                            boolean filter = false;
                                                            if (adInfoBean != null) {
                                                                filter = !TextUtils.isEmpty(adInfoBean.getBanner()) &&
                                                                        !TextUtils.isEmpty(adInfoBean.getIcon()) &&
                                                                        !TextUtils.isEmpty(adInfoBean.getName());
                                                            }
                                                            if (filter) {
                                                                list.add(new SdkAdSourceAdWrapper("", adInfoObj));
                                                            }
                                                        }
                                                    }
                                                }

                                                if (debug) {
                                                    Log.d(TAG, "通过过滤分发广告的个数为 " + list.size() + " 个");
                                                }
                                            }
                                            if (!list.isEmpty()) {
                                                // One survivor is picked uniformly at random: with
                                                // three offline entries of which one has no icon,
                                                // the list holds two and nextInt(2) returns 0 or 1.
                                                adWrapper = (list.get(new Random().nextInt(list.size())));
                                            } else {
                                                if (debug) {
                                                    Log.d(TAG, String.format("[vmId:%d] onAdInfoFinish(error, sdk ad adLists（过滤后离线广告） info is null.)", vmId));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Only a found wrapper reaches the factory; its app key is what the
                            // log shows as the real id.
                            if (adWrapper != null) {
                                if (debug) {
                                    Log.d(TAG, String.format("[vmId:%d] onAdInfoFinish--success---[tureId:%s]", bean.getVirtualModuleId(), adWrapper.getAppKey()));
                                }
                                // AdSourceFactory chooses the AdSource subclass from the raw ad
                                // object; a null result is handled like a missing wrapper.
                                adSource = AdSourceFactory.create(adWrapper.getAdObject());
                                if (adSource != null) {
                                    adSource.setRealId(adWrapper.getAppKey());
                                    adSource.setWrapper(adWrapper);
                                }

                            } else {
                                adSource = null;
                            }
                            // Stamping happens only on a created source; the listener set here is
                            // what AdSource's notifyShown, notifyClicked, notifyClosed and
                            // notifyAdEvent call later.
                            if (adSource != null) {
                                adSource.setAdEventListener(listener);
                                // The module bean is kept as extra, so callers can reach it
                                // through getExtra. sourceId is taken from the same bean's module
                                // data item statistics remark.
                                adSource.setExtra(bean);
                                adSource.setVirtualId(virtualId);
                                adSource.setSourceId(bean.getModuleDataItemBean().getStatistics105Remark());
                            }
                            if (listener != null) {
                                if (adSource != null) {
                                    listener.onAdInfoFinish(adSource);
                                } else {
                                    // Code 1 is used for every selection or creation failure in
                                    // this listener, while SDK failures keep their own code
                                    // through onAdFail below.
                                    listener.onAdFail(1);
                                }
                            }
                        }

                        // Repeats the selection of onAdInfoFinish step for step but reports
                        // success through listener.onAdImageFinish. Because a new Random is drawn
                        // here too, the offline pick can land on a different ad than the one
                        // chosen in onAdInfoFinish.
                        @Override
                        public void onAdImageFinish(AdModuleInfoBean bean) {

                            SdkAdSourceAdWrapper adWrapper = null;
                            AdSource adSource = null;
                            if (bean == null) {
                                if (debug) {
                                    Log.d(TAG, String.format("[vmId:%d] onAdInfoFinish(error, ad module info is null.)", virtualId));
                                }
                                adWrapper = null;

                            } else {
                                int vmId = bean.getVirtualModuleId();
                                if (bean.getAdType() == 2) {
                                    SdkAdSourceAdInfoBean adInfoBean = bean.getSdkAdSourceAdInfoBean();
                                    if (adInfoBean == null) {
                                        if (debug) {
                                            Log.d(TAG, String.format("[vmId:%d] onAdInfoFinish(error, sdk ad source info is null)", vmId));
                                        }
                                    } else {
                                        List<SdkAdSourceAdWrapper> adViews = adInfoBean.getAdViewList();
                                        if (adViews == null || adViews.isEmpty()) {
                                            if (debug) {
                                                Log.d(TAG, String.format("[vmId:%d] onAdInfoFinish(error, ad view list is null..)", vmId));
                                            }
                                        } else {
                                            for (SdkAdSourceAdWrapper w : adViews) {
                                                if (w == null || w.getAdObject() == null) {
                                                    continue;
                                                }
                                                adWrapper = w;
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    if (bean.getModuleDataItemBean() == null) {
                                        if (debug) {
                                            Log.d(TAG, String.format("[vmId:%d] onAdInfoFinish(error, sdk ad baseModule info is null.)", vmId));
                                        }
                                    } else {
                                        List<AdInfoBean> adInfoListOffline = bean.getAdInfoList();
                                        if (adInfoListOffline == null || adInfoListOffline.isEmpty()) {

                                            if (debug) {
                                                Log.d(TAG, String.format("[vmId:%d] onAdInfoFinish(error, sdk ad adInfoBeanList(离线广告) info is null.)", vmId));
                                            }
                                        } else {
                                            // Filled by the same banner, icon and name check as in
                                            // onAdInfoFinish.
                                            List<SdkAdSourceAdWrapper> list = new ArrayList<>();// 过滤后的结果
                                            if (adInfoListOffline != null && adInfoListOffline.size() > 0) {
                                                for (Object adInfoObj : adInfoListOffline) {
                                                    if (adInfoObj != null) {
                                                        if (adInfoObj instanceof AdInfoBean) {
                                                            AdInfoBean adInfoBean = (AdInfoBean) adInfoObj;
                                                            //过滤的逻辑
                                                            boolean filter = false;
                                                            if (adInfoBean != null) {
                                                                filter = !TextUtils.isEmpty(adInfoBean.getBanner()) &&
                                                                        !TextUtils.isEmpty(adInfoBean.getIcon()) &&
                                                                        !TextUtils.isEmpty(adInfoBean.getName());
                                                            }
                                                            if (filter) {
                                                                list.add(new SdkAdSourceAdWrapper("", adInfoObj));
                                                            }
                                                        }
                                                    }
                                                }

                                                if (debug) {
                                                    Log.d(TAG, "通过过滤分发广告的个数为 " + list.size() + " 个");
                                                }
                                            }
                                            if (list != null && !list.isEmpty()) {
                                                adWrapper = (list.get(new Random().nextInt(list.size())));
                                            } else {
                                                if (debug) {
                                                    Log.d(TAG, String.format("[vmId:%d] onAdInfoFinish(error, sdk ad adLists（过滤后离线广告） info is null.)", vmId));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (adWrapper != null) {
                                if (debug) {
                                    Log.d(TAG, String.format("[vmId:%d] onAdInfoFinish--success---[tureId:%s]", bean.getVirtualModuleId(), adWrapper.getAppKey()));
                                }
                                adSource = AdSourceFactory.create(adWrapper.getAdObject());
                                if (adSource != null) {
                                    adSource.setRealId(adWrapper.getAppKey());
                                    adSource.setWrapper(adWrapper);
                                }
                            } else {
                                adSource = null;
                            }
                            if (adSource != null) {
                                adSource.setAdEventListener(listener);
                                adSource.setExtra(bean);
                                adSource.setVirtualId(virtualId);
                                //统计增加的数据赋值
                                adSource.setSourceId(bean.getModuleDataItemBean().getStatistics105Remark());
                            }
                            if (listener != null) {
                                if (adSource != null) {
                                    // A missing source again ends in onAdFail(1) rather than in an
                                    // image callback.
                                    listener.onAdImageFinish(adSource);
                                } else {
                                    listener.onAdFail(1);
                                }
                            }
                        }

                        // This and the remaining callbacks forward SDK events to listener as they
                        // are and do nothing when it is null.
                        @Override
                        public void onAdFail(int errCode) {
                            if (listener != null) {
                                listener.onAdFail(errCode);
                            }
                        }

                        @Override
                        public void onAdShowed(Object adInfo) {
                            if (listener != null) {
                                listener.onAdShowed(adInfo);
                            }
                        }

                        @Override
                        public void onAdClicked(Object adInfo) {
                            if (listener != null) {
                                listener.onAdClicked(adInfo);
                            }
                        }

                        @Override
                        public void onAdClosed(Object adInfo) {
                            if (listener != null) {
                                listener.onAdClosed(adInfo);
                            }
                        }
                    });

            // The interceptor approves every module by returning true, so no module is blocked at
            // this stage. cdays is computed from the loader's own context, not the holder's.
            builder.adControlInterceptor(new AdSdkManager.IAdControlInterceptor() {
                @Override
                public boolean isLoadAd(BaseModuleDataItemBean bean) {
                    return true;
                }
            }).cdays(AdParamsHelper.getCdays(this.context));
        }
        // The callback writes into the builder, so its settings reach the parameters only if
        // applyConfig invokes onConfig before build() below.
        adRequest.applyConfig(new AdConfigCallback() {
            @Override
            public void onConfig(AdConfiguration adConfig) {
                // Ad sets and network configs are copied as they are, null included.
                builder.filterAdSourceArray(adConfig.filterAdSet);
                builder.supportAdTypeArray(adConfig.supportAdSet);
                builder.facebookAdConfig(adConfig.facebookAdConfig);
                builder.admobAdConfig(adConfig.admobAdConfig);
                // Stays null unless the configuration carries a native layout.
                MoPubAdConfig moPubAdConfig = null;
                // Maps each view id of the layout onto the ViewBinder, so the renderer knows which
                // views get the icon, main image, title, text, call-to-action and privacy icon.
                if (adConfig.nativeConfig != null) {
                    // 配置 native
                    ViewBinder binder = new ViewBinder.Builder(adConfig.nativeConfig.layoutId).
                            iconImageId(adConfig.nativeConfig.iconImageId).
                            mainImageId(adConfig.nativeConfig.mainImageId).
                            titleId(adConfig.nativeConfig.titleId).
                            textId(adConfig.nativeConfig.textId).
                            callToActionId(adConfig.nativeConfig.callToActionId).
                            privacyInformationIconImageId(adConfig.nativeConfig.privacyInformationIconImageId).
                            build();

                    // The renderer built from that binder is the first argument; the second is
                    // passed as null.
                    MoPubNativeConfig nativeConfig = new MoPubNativeConfig(
                            new MoPubStaticNativeAdRenderer(binder),
                            null
                    );
                    moPubAdConfig = new MoPubAdConfig().moPubNativeConfig(nativeConfig);
                }
                // Called on both paths, so the builder receives null when there is no native
                // layout.
                builder.moPubAdConfig(moPubAdConfig);
                builder.outerAdLoader(adConfig.outerAdLoader);
                builder.touTiaoAdCfg(adConfig.touTiaoAdCfg);
                builder.gdtAdCfg(adConfig.gdtAdCfg);

            }
        });
        // Built after applyConfig so that configuration written by onConfig is part of the
        // parameters.
        AdSdkParamsBuilder params = builder.build();
        // Starts the load; its outcome reaches listener only through the callbacks above.
        AdSdkApi.loadAdBean(params);
        if (debug) {
            Log.d(TAG, "virtualId = " + virtualId + "，开始请求");
        }
        // The return value is false on every path, so callers must rely on the listener.
        return false;
    }
}
