package com.talmefen.bountypipe.unityevent;

import android.content.Context;
import android.widget.Toast;

import com.cs.bd.luckydog.core.LuckyDogCore;

public final class LuckyDogGate {

    // 服务是否已准备好
    static boolean isServiceReady(Context context) {
        // This is not a pure check. When the service is not ready, every call shows a toast and
        // opens page 0 before returning false.
        LuckyDogCore pizzaService = LuckyDogCore.getInstance(context);
        boolean serviceReady = pizzaService.isReady();

        if (!serviceReady) {
            // 服务未准备好
            Toast.makeText(context, "Server is busy", Toast.LENGTH_LONG).show();
            pizzaService.openPage(0, null, null);
        }

        return serviceReady;
    }
}
