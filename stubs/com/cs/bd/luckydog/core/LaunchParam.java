/*
 * Stand-in for the lottery service (outside code, not served by any registry): the parameter a
 * scene page opens with; valid for a positive scene id.
 */
package com.cs.bd.luckydog.core;

public final class LaunchParam {
    private final int sceneId;

    LaunchParam(int sceneId) {
        this.sceneId = sceneId;
    }

    public boolean isValid() {
        return sceneId > 0;
    }

    @Override
    public String toString() {
        return "LaunchParam{sceneId=" + sceneId + '}';
    }
}
