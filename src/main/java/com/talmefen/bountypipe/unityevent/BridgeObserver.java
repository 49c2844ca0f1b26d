package com.talmefen.bountypipe.unityevent;

/**
 * An observer registered with UnityEventHandler; it receives the bridge calls on the main thread.
 */
public interface BridgeObserver extends UnityBridge {
}
