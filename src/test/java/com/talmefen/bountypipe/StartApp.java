/*
 * Calls every public instance bridge method of UnityEventHandler once on a running app, except
 * those whose name contains "Observer". It prints each call with its arguments and return value,
 * followed by the "Unity" and "LuckyDog" log lines that appeared after it.
 */
package com.talmefen.bountypipe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.talmefen.bountypipe.unityevent.UnityEventHandler;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Starts the app in Robolectric and plays the Unity engine's part: each public bridge method of
 * UnityEventHandler is called once, QuitGameBridge last (README: mvn -q -Pstart test). No test:
 * the normal test run leaves it out.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Activity activity = launch().get();
        System.out.println("application: " + activity.getApplication().getClass().getName());
        System.out.println("launched: " + activity.getComponentName().flattenToShortString());

        List<Method> bridges = new ArrayList<>();
        for (Method method : UnityEventHandler.class.getDeclaredMethods()) {
            // Methods whose name contains "Observer" are left out of the calls.
            if (Modifier.isPublic(method.getModifiers()) && !Modifier.isStatic(method.getModifiers())
                    && !method.getName().contains("Observer")) {
                bridges.add(method);
            }
        }
        // false sorts before true, so only QuitGameBridge goes last. The rest are ordered by name
        // because getDeclaredMethods returns them in no set order.
        bridges.sort(Comparator.comparing((Method method) -> method.getName().equals("QuitGameBridge"))
                .thenComparing(Method::getName));
        // Index into the log, so each bridge prints only the lines it added.
        int seen = ShadowLog.getLogs().size();
        for (Method bridge : bridges) {
            Object[] args = new Object[bridge.getParameterCount()];
            for (int i = 0; i < args.length; i++) {
                Class<?> type = bridge.getParameterTypes()[i];
                // int gets 1, boolean gets true, and any other parameter type gets the string "1".
                args[i] = type == int.class ? 1 : type == boolean.class ? (Object) true : "1";
            }
            Object returned = bridge.invoke(UnityEventHandler.getInstance(), args);
            // About 400 ms per bridge, 20 rounds of 20 ms, so background work can post back before
            // the log is read.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println(bridge.getName() + Arrays.toString(args)
                    + (bridge.getReturnType() == void.class ? "" : " returned " + returned));
            List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
            for (ShadowLog.LogItem item : logs.subList(seen, logs.size())) {
                if (item.tag.equals("Unity") || item.tag.equals("LuckyDog")) {
                    System.out.println("    " + item.tag + ": " + item.msg);
                }
            }
            seen = logs.size();
        }
        // Shows whether QuitGameBridge left the activity finishing.
        System.out.println("activity finishing: " + activity.isFinishing());
    }
}
