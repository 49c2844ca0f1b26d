/*
 * Stand-in for the lottery service (outside code, not served by any registry): the user's info
 * as the service keeps it.
 */
package com.cs.bd.luckydog.core.data.bean;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserInfo {
    public final String userId;
    public final int points;

    public UserInfo(String userId, int points) {
        this.userId = userId;
        this.points = points;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("user_id", userId).put("points", points).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
