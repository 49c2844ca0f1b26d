/*
 * Does no work when started, but returns START_STICKY so Android recreates the service after
 * killing it.
 */
package com.talmefen.bountypipe.daemon;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DaemonService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_STICKY;
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Returning a null binder means clients cannot bind to this service.
        return null;
    }

}
