/*
 * Hands every broadcast it receives, unchanged, to the shared DaemonClient instance, which decides
 * what the intent means.
 */
package com.talmefen.bountypipe.daemon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cs.bd.daemon.DaemonClient;

public class MainReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        DaemonClient.getInstance().handleIntent(intent);
    }
}
