/*
 * Stand-in for the keep-alive daemon library (outside code, not served by any registry): it only
 * logs each intent it is handed, null included.
 */
package com.cs.bd.daemon;

import android.content.Intent;
import android.util.Log;

public final class DaemonClient {
    private static final DaemonClient INSTANCE = new DaemonClient();

    public static DaemonClient getInstance() {
        return INSTANCE;
    }

    public void handleIntent(Intent intent) {
        Log.i("DaemonClient", "handleIntent: " + intent);
    }
}
