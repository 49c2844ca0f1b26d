/*
 * Single bridge between the Unity game and Android. Calls that act on the app (enter game, pay,
 * video, ads, banner, quit) are posted to the main thread and passed to every registered
 * BridgeObserver. Query calls such as version, box data and device info return a value directly on
 * the caller's thread. LuckyDogCore calls start async tasks whose listeners answer through
 * sendResponseToUnity. Observers sit in a map keyed by type, which is created on the first
 * registration.
 */
package com.talmefen.bountypipe.unityevent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.talmefen.bountypipe.GameApplication;
import com.talmefen.bountypipe.UnityPlayerActivity;
import com.talmefen.bountypipe.statistic.StatisticSender;
import com.talmefen.bountypipe.util.AppInfo;
import com.talmefen.bountypipe.util.PreferenceStore;
import com.cs.bd.buychannel.BuyChannelApi;
import com.cs.bd.buychannel.data.bean.BuyChannelBean;
import com.cs.bd.luckydog.core.LaunchParam;
import com.cs.bd.luckydog.core.LuckyDogCore;
import com.cs.bd.luckydog.core.LuckyDogCore$2;
import com.cs.bd.luckydog.core.LuckyDogCore$3;
import com.cs.bd.luckydog.core.LuckyDogCore$4;
import com.cs.bd.luckydog.core.LuckyDogCore$5;
import com.cs.bd.luckydog.core.LuckyDogCore$6;
import com.beldafen.advertisingsdk.video.VideoAdManager;
import com.fungameplay.gamesdk.common.common.Machine;
import com.unity3d.player.UnityPlayer;

import flow.frame.async.TaskExecutors;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

//游戏与Unity通信入口，游戏作为回调的接收观察者
public class UnityEventHandler implements UnityBridge {
    public static final String TAG = "UnityEventHandler";

    /**
     * Stays null until the first registerObserver call, and every fan-out checks for that.
     */
    private HashMap<String, BridgeObserver> mObservers;

    private static UnityEventHandler sInstance;
    /**
     * Bound to the main looper, so every posted task runs on the main thread in posting order.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Read from GameApplication when the singleton is built, so the application context must exist
     * by then.
     */
    public Context mContext = GameApplication.getAppContext();

    /**
     * Locking on the class makes concurrent first callers share one instance.
     */
    public static UnityEventHandler getInstance() {
        synchronized (UnityEventHandler.class) {
            if (sInstance == null) {
                sInstance = new UnityEventHandler();
            }
            return sInstance;
        }
    }

    public void registerObserver(String type, BridgeObserver observer) {
        // A null observer or an empty type is ignored without any error.
        if (null == observer || TextUtils.isEmpty(type)) {
            return;
        }
        if (mObservers == null) {
            mObservers = new HashMap<String, BridgeObserver>();
        }

        try {
            // Registering the same type again replaces the earlier observer.
            mObservers.put(type, observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean unRegisterObserver(String type) {
        boolean result = false;
        // Returns false when the type is empty, nothing has been registered yet, or no entry
        // exists for the type.
        if (!TextUtils.isEmpty(type) && mObservers != null) {
            //注意：remove key，value有可能为null
            result = mObservers.remove(type) != null;
        }
        return result;
    }

    /**
     * The map itself is kept, so later registrations reuse it.
     */
    public void clearAllObserver() {
        if (mObservers != null) {
            mObservers.clear();
        }
    }

    public static void sendResponseToUnity(String info) {
        // Every LuckyDog result goes through here to the Response method of the PlatformToUnity
        // object; a prefix such as 104: tells Unity which request it answers.
        UnityPlayer.UnitySendMessage("PlatformToUnity", "Response", info);
    }

    public static void openUnityLog(boolean isOpen) {
        // Sends 1 to turn the Unity-side log on and 0 to turn it off.
        UnityPlayer.UnitySendMessage("PlatformToUnity", "UnityLog", isOpen ? "1" : "0");
    }


    @Override
    public void EnterGameBridge() {
        // Posting returns control to Unity at once; the observers run later on the main thread, in
        // HashMap iteration order, which is not fixed.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mObservers != null && !mObservers.isEmpty()) {
                    for (BridgeObserver observer : mObservers.values()) {
                        observer.EnterGameBridge();
                    }
                }
            }
        });
    }

    @Override
    public void PayBridge(final String productCode, final String ratio) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mObservers != null && !mObservers.isEmpty()) {
                    for (BridgeObserver observer : mObservers.values()) {
                        observer.PayBridge(productCode, ratio);
                    }
                }
            }
        });
    }

    @Override
    public void WatchVideoBridge() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mObservers != null && !mObservers.isEmpty()) {
                    for (BridgeObserver observer : mObservers.values()) {
                        observer.WatchVideoBridge();
                    }
                }
            }
        });
    }

    /**
     * Runs synchronously on the caller's thread, unlike the observer calls.
     */
    public boolean IsVideoHasLoadBridge() {
        VideoAdManager ad = VideoAdManager.getInstance();
        // When VideoAdManager has no instance yet, it is initialised with the current Unity
        // activity and fetched again.
        if (null == ad) {
            VideoAdManager.init(UnityPlayerActivity.sActivity);
            ad = VideoAdManager.getInstance();
        }
        return ad.isVideoLoaded();
    }

    @Override
    public void PlayAdsBridge(final int type) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mObservers != null && !mObservers.isEmpty()) {
                    for (BridgeObserver observer : mObservers.values()) {
                        observer.PlayAdsBridge(type);
                    }
                }
            }
        });
    }

    @Override
    public void SetBannerActiveBridge(final boolean isShow) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mObservers != null && !mObservers.isEmpty()) {
                    for (BridgeObserver observer : mObservers.values()) {
                        observer.SetBannerActiveBridge(isShow);
                    }
                }
            }
        });
    }

    @Override
    public void QuitGameBridge() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mObservers != null && !mObservers.isEmpty()) {
                    for (BridgeObserver observer : mObservers.values()) {
                        observer.QuitGameBridge();
                    }
                }
            }
        });
    }

    /**
     * Answered synchronously from AppInfo's new-user flag, with no observer involved.
     */
    public boolean IsFirstInstallBridge() {
        return AppInfo.isNewUser();
    }

    /**
     * The version code comes from AppInfo, while the version name below comes from Machine.
     */
    public int GetVersionCodeBridge() {
        return AppInfo.getVersionCode(mContext);
    }

    public String GetVersionNameBridge() {
        return Machine.getVersionName(mContext);
    }

    /**
     * Arguments map into StatisticSender as config_id to category, cfg_name to data_ver,
     * config_type to effectiveTime, call_type to during and status to sdk_ver.
     */
    public void Upload103Bridge(final String config_id, final String cfg_name, final String config_type, final String call_type, final String status) {
        // The main-thread task only calls StatisticSender, which then uploads on a new thread of
        // its own.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                StatisticSender.sendStatistic(config_id, cfg_name, config_type, call_type, status);
            }
        });
    }

    public String GetBoxDataBridge() {
        PreferenceStore store = PreferenceStore.getInstance();

        // A non-empty stored value is returned as it is; the defaults below apply only when
        // nothing is stored, and they are not saved.
        String treasureAb = store.getString("key_treasure_ab", "");

        if (TextUtils.isEmpty(treasureAb)) {

            BuyChannelBean buyChannelBean = BuyChannelApi.getBuyChannelBean(mContext);
            // Users whose channel type is userbuy or apkbuy get the configuration with switch 1
            // and close_logic 1; all other users get switch 0 and close_logic 3.
            boolean isBuyUser = buyChannelBean.channelType.equals("userbuy") || buyChannelBean.channelType.equals("apkbuy");

            if (isBuyUser) {
                // 开
                treasureAb = "{\"cfg_tb_id\":0,\"cfg_id\":16050,\"switch\":\"1\",\"open_when\":6,\"show_interval\":6,\"close_logic\":1}";
            } else {
                // 关
                treasureAb = "{\"cfg_tb_id\":0,\"cfg_id\":16050,\"switch\":\"0\",\"open_when\":6,\"show_interval\":6,\"close_logic\":3}";
            }
        }

        return treasureAb;
    }

    /**
     * When the service is not ready, the reply is 104:[] sent at once; otherwise the reply comes
     * from UserInfoListener once the task ends.
     */
    public void GetUserInfo() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Context context = mContext;
                if (LuckyDogGate.isServiceReady(context)) {
                    LuckyDogCore luckyDogCore = LuckyDogCore.getInstance(context);
                    LuckyDogGate.UserInfoListener userInfoListener = new LuckyDogGate.UserInfoListener();
                    // The task runs on the default TaskExecutors executor, and its result reaches
                    // LuckyDogGate.UserInfoListener through the callback.
                    LuckyDogCore$2 taskCallback = new LuckyDogCore$2(luckyDogCore, userInfoListener);
                    new LuckyDogCore$3(luckyDogCore).runOn(TaskExecutors.getDefault()).setCallback(taskCallback).execute(new Void[0]);
                    return;
                }
                sendResponseToUnity("104:[]");
            }
        });
    }

    /**
     * Unlike GetUserInfo, this sends no reply when the service is not ready.
     */
    public void GetMidValue() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Context context = mContext;
                if (LuckyDogGate.isServiceReady(context)) {
                    LuckyDogCore luckyDogCore = LuckyDogCore.getInstance(context);
                    LuckyDogGate.MidValueListener midValueListener = new LuckyDogGate.MidValueListener();
                    // The LuckyDogCore$5 wrapper around MidValueListener becomes the callback of
                    // the LuckyDogCore$6 task, which runs on the default TaskExecutors executor.
                    LuckyDogCore$5 taskCallback = new LuckyDogCore$5(luckyDogCore, midValueListener);
                    new LuckyDogCore$6(luckyDogCore).runOn(TaskExecutors.getDefault()).setCallback(taskCallback).execute(new Void[0]);
                }
            }
        });
    }

    /**
     * Opens LuckyDog page 3 only when the service is ready; otherwise isServiceReady has already
     * shown the busy toast and opened page 0.
     */
    public void OpenCheckView() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Context context = mContext;
                if (LuckyDogGate.isServiceReady(context)) {
                    LuckyDogCore.getInstance(context).openPage(3, null, null);
                }
            }
        });
    }

    /**
     * Follows the same pattern as OpenCheckView, but opens page 4.
     */
    public void OpenPointView() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Context context = mContext;
                if (LuckyDogGate.isServiceReady(context)) {
                    LuckyDogCore.getInstance(context).openPage(4, null, null);
                }
            }
        });
    }

    /**
     * Follows the same pattern, but opens page 2.
     */
    public void OpenDetail() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Context context = mContext;
                if (LuckyDogGate.isServiceReady(context)) {
                    LuckyDogCore.getInstance(context).openPage(2, null, null);
                }
            }
        });
    }

    public void OpenScrollScene(final int sceneId) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Context context = mContext;
                if (LuckyDogGate.isServiceReady(context)) {
                    try {
                        // The launch parameter is built from the Unity scene id; if it is invalid,
                        // nothing opens and no reply is sent.
                        LaunchParam launchParam = LuckyDogCore.getInstance(context).createLaunchParam(sceneId);
                        if (launchParam.isValid()) {
                            LuckyDogCore.getInstance(context).openPage(1, null, launchParam);
                        }
                    } catch (Exception e) {
                        // An exception while building the parameter or opening the page is printed
                        // and shown to the user with the same busy toast that isServiceReady uses.
                        e.printStackTrace();
                        Toast.makeText(context, "Server is busy", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /**
     * Results, failures included, reach Unity as 105 responses through
     * LuckyDogGate.LotteryListener.
     */
    public void LaunchEvent(final int eventId) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Context context = mContext;
                // When the service is not ready, Unity gets no 105 reply, only the toast and page
                // 0 from isServiceReady.
                if (LuckyDogGate.isServiceReady(context)) {
                    LuckyDogCore luckyDogCore = LuckyDogCore.getInstance(context);
                    LuckyDogGate.LotteryListener eventListener = new LuckyDogGate.LotteryListener();
                    // Here LotteryListener itself is the task callback, with no LuckyDogCore
                    // wrapper as in GetUserInfo.
                    new LuckyDogCore$4(luckyDogCore, eventId).runOn(TaskExecutors.getDefault()).setCallback(eventListener).execute(new Void[0]);
                }
            }
        });
    }

    public String GetDevicesInfoBridge() {
        // Runs synchronously; the buy-channel bean supplies user_type and Machine supplies the
        // other eight keys.
        BuyChannelBean buyChannelBean = BuyChannelApi.getBuyChannelBean(mContext);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("app_version_number", Machine.getAppVersion(mContext));
            jsonObject.put("channel", Machine.getChannel(mContext));
            jsonObject.put("country", Machine.getCountry(mContext));
            jsonObject.put("did", Machine.getDeviceId(mContext));
            jsonObject.put("lang", Machine.getLanguage(mContext));
            jsonObject.put("net_type", Machine.getNetworkTypeString(mContext));
            jsonObject.put("phone_model", Machine.getPhoneModel());
            jsonObject.put("system_version_name", Machine.getSystemVersionName());
            jsonObject.put("user_type", buyChannelBean.userType);

        } catch (JSONException ignored) {
        }

        // A JSONException stops the filling, so Unity then gets only the keys added before it.
        return jsonObject.toString();
    }

    public String GetEventDataBridge() {
        PreferenceStore store = PreferenceStore.getInstance();

        // Returns the stored lottery-date string, or an empty string when none is stored.
        return store.getString("key_lottery_date", "");
    }

}
