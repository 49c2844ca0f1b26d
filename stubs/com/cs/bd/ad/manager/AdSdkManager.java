/*
 * Stand-in for the mediation SDK's manager (outside code, not served by any registry): the load
 * listener and the load interceptor.
 */
package com.cs.bd.ad.manager;

import com.cs.bd.ad.bean.AdModuleInfoBean;
import com.cs.bd.ad.http.bean.BaseModuleDataItemBean;

public final class AdSdkManager {

    public interface ILoadAdvertDataListener {
        void onAdInfoFinish(boolean b, AdModuleInfoBean bean);

        void onAdImageFinish(AdModuleInfoBean bean);

        void onAdFail(int errCode);

        void onAdShowed(Object adInfo);

        void onAdClicked(Object adInfo);

        void onAdClosed(Object adInfo);
    }

    public interface IAdControlInterceptor {
        boolean isLoadAd(BaseModuleDataItemBean bean);
    }
}
