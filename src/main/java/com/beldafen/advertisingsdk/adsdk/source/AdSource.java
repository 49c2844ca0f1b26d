/*
 * Base class that wraps one loaded ad object together with its ids, a type code, an event listener
 * and a destroyed flag. AdSdkLoader obtains an instance from AdSourceFactory. It then sets the
 * real id, wrapper, listener, extra, virtual id and source id before handing it to the caller.
 * Subclasses set type in their constructor and override getAdObject to cast adObject; some also
 * override show, destroy and disableAutoRefresh. The notify methods forward events to the listener
 * with adObject, and for shows and clicks the type code decides whether anything is sent.
 */
package com.beldafen.advertisingsdk.adsdk.source;

import com.cs.bd.ad.sdk.bean.SdkAdSourceAdWrapper;
import com.beldafen.advertisingsdk.adsdk.callback.AdEventListener;

/**
 * 广告源
 * 继承这个类
 */
public abstract class AdSource {
    /**
     * AdSource类型。
     */
    protected int type;
    /**
     * id
     */
    protected int virtualId;

    /**
     * Filled by AdSdkLoader from the module data item's statistics remark; not included in
     * toString.
     */
    protected String sourceId;
    /**
     * 具体广告源的id
     */
    protected String realId;
    /**
     * 优先级
     */
    protected int priority = 1;
    /**
     * 是否已经被销毁标识
     */
    protected boolean destroyed;
    /**
     * 广告事件侦听
     */
    protected AdEventListener adEventListener;
    /**
     * 保存可能的一些额外信息
     */
    protected Object extra;

    /**
     * The wrapper the ad object came from; for offline ads its app key is empty.
     */
    protected SdkAdSourceAdWrapper wrapper;

    /**
     * 具体实例
     */
    protected Object adObject;

    /**
     * 设置广告展示和点击侦听
     *
     * @param listener 广告事件侦听
     */
    public void setAdEventListener(AdEventListener listener) {
        // Every notify method reads this field, so events raised before it is set are dropped.
        this.adEventListener = listener;
    }

    public final String getSourceId() {
        return sourceId;
    }

    public final void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public final int getVirtualId() {
        return virtualId;
    }

    public final void setVirtualId(int virtualId) {
        this.virtualId = virtualId;
    }

    /**
     * 设置广告源的实例
     *
     * @param adObject 广告源的实例
     */
    public final void setAdObject(Object adObject) {
        this.adObject = adObject;
    }

    /**
     * 获取广告源的实例
     *
     * @return adObj 广告源的实例
     */
    public Object getAdObject() {
        // Subclasses override this to cast adObject to their own ad class, returning null when
        // nothing is stored.
        return adObject;
    }

    public final void setExtra(Object extra) {
        this.extra = extra;
    }

    public final Object getExtra() {
        return extra;
    }

    public final int getType() {
        return type;
    }

    public final void setRealId(String id) {
        realId = id;
    }

    public final boolean isDestroyed() {
        return destroyed;
    }

    /**
     * 设置销毁标识
     */
    public final void markDestroyed() {
        this.destroyed = true;
    }

    /**
     * 通知广告已展示，部分类型除外
     */
    public final void notifyShown() {
        // Skips types 49, 35, 19, 99 and 136, so a NativeAdSource or FullScreenVideoSource never
        // reports a show here.
        if (type != 49
                && type != 35
                && type != 19
                && type != 99
                && type != 136) {
            if (adEventListener != null) {

                adEventListener.onAdShowed(adObject);
            }
        }
    }

    /**
     * 是否为奖励类型的广告
     */
    public final boolean isRewardType() {
        // True for the types of MoPubInterstitialSource (51), TTNativeExpressSource (135) and
        // FullScreenVideoSource (136), among others.
        return type == 19
                || type == 35
                || type == 51
                || type == 99
                || type == 136
                || type == 135;
    }

    /**
     * 是否为native类型的广告
     */
    public final boolean isNativeType() {
        // Among the subclasses shown, this matches OpaqueAdSource (81), IdentifiedAdSource (118)
        // and OpaqueExpressAdSource (134).
        return type == 81
                || type == 22
                || type == 38
                || type == 118
                || type == 54
                || type == 102
                || type == 134;
    }

    /**
     * 通知广告已被点击，仅限部分类型
     */
    public final void notifyClicked() {
        // Only listed types report clicks. MoPubBannerSource, MoPubInterstitialSource,
        // IdentifiedAdSource, OpaqueExpressAdSource and TTNativeExpressSource do, while
        // NativeAdSource, OpaqueAdSource and FullScreenVideoSource do not.
        if (type == 65

                || type == 50

                || type == 38

                || type == 22

                || type == 118

                || type == 54

                || type == 102

                || type == 18

                || type == 98

                || type == 134

                || type == 135

                || type == 51
        ) {

            if (adEventListener != null) {
                adEventListener.onAdClicked(adObject);
            }
        }
    }

    public final void notifyClosed() {
        // Unlike shows and clicks, closes and other ad events are forwarded for every type.
        if (adEventListener != null) {
            adEventListener.onAdClosed(adObject);
        }
    }

    public final void notifyAdEvent() {
        if (adEventListener != null) {
            adEventListener.onAdEvent(adObject);
        }
    }

    /**
     * 关闭广告的自动刷新
     */
    public void disableAutoRefresh() {
    }

    /**
     * 使广告显示出来。
     *
     * @return true 显示操作执行成功。
     * false
     */
    public boolean show() {
        // Base answer for types without their own show; the overrides return true only when their
        // ad object is present.
        return false;
    }

    public void destroy() {
        // The overrides call this first, so the flag is set before the ad object is released.
        destroyed = true;
    }


    public final void setWrapper(SdkAdSourceAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public final SdkAdSourceAdWrapper getWrapper() {
        return wrapper;
    }

    @Override
    public String toString() {
        return "AdSource{" +
                "adObj=" + adObject +
                ", virtualId=" + virtualId +
                ", realId='" + realId + '\'' +
                ", type=" + type +
                ", destroyed=" + destroyed +
                '}';
    }
}
