/*
 * Forwards each start intent to the shared DaemonClient and asks Android to restart the service
 * after killing it; binding is not supported.
 */
package com.talmefen.bountypipe.daemon;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.cs.bd.daemon.DaemonClient;

public class MainService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // After a sticky restart Android can deliver a null intent, and it is passed on as it is.
        DaemonClient.getInstance().handleIntent(intent);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
