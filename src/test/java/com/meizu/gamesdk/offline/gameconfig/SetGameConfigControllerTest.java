package com.meizu.gamesdk.offline.gameconfig;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLog.getLogsForTag;

import android.os.AsyncTask;
import android.os.Looper;

import com.meizu.remote.GameServiceStandIn;

import java.util.Collections;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetGameConfigControllerTest {

    final SetGameConfigController controller = new SetGameConfigController(getApplication());

    void sendGameConfig() throws Exception {
        controller.sendGameConfig();
        FutureTask<?> sent = new FutureTask<>(() -> null);
        AsyncTask.execute(sent);
        // Up to 500 rounds of 10 ms, about five seconds, idling the main looper each round so
        // posted tasks keep running.
        for (int i = 0; i < 500 && !sent.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(getApplication()).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void sendConfiguresThisAppOrLogsServiceException() throws Exception {
        sendGameConfig();
        // Before any service is registered, the first entry under the controller's log tag must
        // read service exception.
        assertEquals("service exception", getLogsForTag("SetGameConfigController").get(0).msg);

        GameServiceStandIn standIn = new GameServiceStandIn();
        shadowOf(getApplication()).setComponentNameAndServiceForBindService(null, standIn);
        sendGameConfig();
        sendGameConfig();
        assertEquals(Collections.nCopies(2, getApplication().getPackageName()), standIn.configuredPackages);
        // The two later sends add no log entries, leaving only the first failure.
        assertEquals(1, getLogsForTag("SetGameConfigController").size());
    }
}
