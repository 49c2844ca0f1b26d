/*
 * Stand-in for the Unity engine's player (the engine is not rebuilt here): a plain FrameLayout as
 * the engine's view, and UnitySendMessage, which logs each message under the tag "Unity" so a run
 * can read what Unity was told.
 */
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
    }

    /**
     * Only logs; Unity calls the named method on the named GameObject.
     */
    public static void UnitySendMessage(String obj, String method, String msg) {
        Log.i("Unity", obj + "." + method + ": " + msg);
    }
}
