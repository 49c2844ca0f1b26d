/*
 * Launches the game through the launcher intent. It checks that the activity runs in
 * GameApplication, stores itself in sActivity, and places mUnityPlayer as the first view in the
 * content frame.
 */
package com.talmefen.bountypipe;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;

public class GameApplicationTest extends AppTest {

    @Test
    public void launcherIntentStartsUnityActivityInGameApplication() {
        UnityPlayerActivity activity = launch().get();

        assertTrue(activity.getApplication() instanceof GameApplication);
        assertSame(activity, UnityPlayerActivity.sActivity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.mUnityPlayer, content.getChildAt(0));
    }
}
