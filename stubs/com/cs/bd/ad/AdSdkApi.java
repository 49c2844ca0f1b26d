/*
 * Stand-in for the mediation SDK's API (outside code, not served by any registry). Its ad server
 * is replaced by ad modules registered locally by virtual id: a load answers with the module
 * registered for the params' virtual id when the params' interceptor lets it load, else fails
 * with a code of its own. Callbacks arrive synchronously inside the call.
 */
package com.cs.bd.ad;

import com.cs.bd.ad.bean.AdModuleInfoBean;
import com.cs.bd.ad.manager.AdSdkManager;
import com.cs.bd.ad.params.AdSdkParamsBuilder;

import java.util.HashMap;
import java.util.Map;

public final class AdSdkApi {
    /** No module is registered for the virtual id. */
    public static final int ERROR_NO_MODULE = 2;
    /** The params' interceptor refused the module. */
    public static final int ERROR_INTERCEPTED = 3;

    private static final Map<Integer, AdModuleInfoBean> MODULES = new HashMap<>();
    private static AdSdkParamsBuilder lastParams;

    /** Registers the module under its own virtual id, replacing the one there. */
    public static void registerModule(AdModuleInfoBean module) {
        MODULES.put(module.getVirtualModuleId(), module);
    }

    /** The params of the last load, as the ad server received them; null before any. */
    public static AdSdkParamsBuilder lastParams() {
        return lastParams;
    }

    public static void loadAdBean(AdSdkParamsBuilder params) {
        lastParams = params;
        AdSdkManager.ILoadAdvertDataListener listener = params.loadAdvertDataListener;
        AdModuleInfoBean module = MODULES.get(params.virtualModuleId);
        if (module == null) {
            listener.onAdFail(ERROR_NO_MODULE);
        } else if (params.adControlInterceptor != null
                && !params.adControlInterceptor.isLoadAd(module.getModuleDataItemBean())) {
            listener.onAdFail(ERROR_INTERCEPTED);
        } else {
            listener.onAdInfoFinish(false, module);
            listener.onAdImageFinish(module);
        }
    }
}
