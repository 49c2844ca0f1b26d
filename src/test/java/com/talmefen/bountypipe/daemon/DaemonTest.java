/*
 * Starts MainService and DaemonService and sends broadcasts to the two receivers. The lines logged
 * under DaemonClient show which intents were handed on, in order.
 */
package com.talmefen.bountypipe.daemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import com.talmefen.bountypipe.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class DaemonTest extends AppTest {

    @Test
    public void mainServiceAndReceiverHandTheirIntentsToDaemonClient() {
        Intent start = new Intent("start");
        // The start intent reaches handleIntent, and a second onStartCommand with a null intent is
        // passed on as null and still returns START_STICKY.
        MainService service = Robolectric.buildService(MainService.class, start).create().startCommand(0, 1).get();
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 2));
        app().sendBroadcast(new Intent("wake").setClass(app(), MainReceiver.class));
        // This broadcast adds no DaemonClient line, so the list has three entries.
        app().sendBroadcast(new Intent("ignored").setClass(app(), DaemonReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();

        // The receiver's line holds the intent's toString, with the action and the short component
        // name.
        assertEquals(List.of("handleIntent: " + start, "handleIntent: null",
                "handleIntent: Intent { act=wake cmp=com.talmefen.bountypipe/.daemon.MainReceiver }"),
                logs("DaemonClient"));
    }

    @Test
    public void daemonServiceIsStickyAndDoesNotBind() {
        // Created without an intent, it is sticky on a null start and returns null from onBind.
        DaemonService service = Robolectric.buildService(DaemonService.class).create().get();
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));
        assertNull(service.onBind(new Intent()));
    }
}
