/*
 * Stand-in for the lottery service and its server (outside code, not served by any registry): it
 * keeps the user's info and points on the device, draws prizes locally and logs each page it is
 * asked to open under the tag "LuckyDog". It is ready when the device has a connected network.
 * It holds no anonymous classes: LuckyDogCore$2..$6 are the service's tasks and callbacks.
 */
package com.cs.bd.luckydog.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.cs.bd.luckydog.core.data.bean.MidValue;
import com.cs.bd.luckydog.core.data.bean.UserInfo;
import com.cs.bd.luckydog.core.helper.lottery.LotteryResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Random;
import java.util.UUID;

public final class LuckyDogCore {
    /** Points a dollar is worth. */
    static final int DOLLAR_CURRENCY_RATE = 10000;
    /** The prizes a draw picks from, in points. */
    static final int[] PRIZES = {10, 20, 50, 100, 500};

    private static LuckyDogCore sInstance;

    private final Context context;
    private final SharedPreferences preferences;
    private final Random random = new Random();

    private LuckyDogCore(Context context) {
        this.context = context.getApplicationContext();
        preferences = this.context.getSharedPreferences("luckydog", Context.MODE_PRIVATE);
    }

    public static synchronized LuckyDogCore getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new LuckyDogCore(context);
        }
        return sInstance;
    }

    public boolean isReady() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void openPage(int page, Object entrance, LaunchParam launchParam) {
        Log.i("LuckyDog", "openPage " + page + (launchParam == null ? "" : " " + launchParam));
    }

    public LaunchParam createLaunchParam(int sceneId) {
        return new LaunchParam(sceneId);
    }

    synchronized UserInfo loadUserInfo() {
        String userId = preferences.getString("user_id", null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            preferences.edit().putString("user_id", userId).apply();
        }
        return new UserInfo(userId, preferences.getInt("points", 0));
    }

    MidValue loadMidValue() {
        return new MidValue(DOLLAR_CURRENCY_RATE);
    }

    /**
     * Draws one prize for the event and adds it to the user's points; an event id that is not
     * positive names no event and fails.
     */
    synchronized LotteryResult draw(int eventId) throws JSONException {
        if (eventId <= 0) {
            return new LotteryResult(null, "no such event: " + eventId);
        }
        int prize = PRIZES[random.nextInt(PRIZES.length)];
        int points = loadUserInfo().points + prize;
        preferences.edit().putInt("points", points).apply();
        JSONObject result = new JSONObject()
                .put("event_id", eventId)
                .put("prize", prize)
                .put("points", points);
        return new LotteryResult(new LotteryResult.LotteryResp(result), null);
    }
}
