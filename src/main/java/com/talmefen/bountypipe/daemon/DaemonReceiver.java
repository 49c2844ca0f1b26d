/*
 * Receives broadcasts and takes no action on any of them, because onReceive has an empty body.
 */
package com.talmefen.bountypipe.daemon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DaemonReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
