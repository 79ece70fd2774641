package com.dalsalia.xlss;

import static com.dalsalia.xlss.SdkTestSupport.awaitPool;
import static com.dalsalia.xlss.SdkTestSupport.storedEvents;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Process;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = SdkTestSupport.freshProcess();
    }

    @Test
    public void foregroundAndBackgroundSendAppEventsInOneSession() throws Exception {
        SdkTestSupport.start(app, 7);
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        awaitPool();
        String session = EConstant.SESSION_ID;
        assertEquals(32, session.length());
        first.stop();
        Robolectric.buildActivity(Activity.class).setup();

        List<JsonObject> events = storedEvents();
        assertEquals(3, events.size());
        JsonObject foreground = events.get(0);
        assertEquals("AL", foreground.get("ec").getAsString());
        assertEquals(7, foreground.get("appid").getAsInt());
        assertEquals(session, foreground.get("session_id").getAsString());
        assertEquals("sid=1", foreground.get("cookie").getAsString());
        assertEquals(SdkTestSupport.ANDROID_ID, foreground.get("uuid").getAsString());
        assertEquals("QA", events.get(1).get("ec").getAsString());
        // back within the disable time: same session
        assertEquals(session, events.get(2).get("session_id").getAsString());
    }

    @Test
    public void startOutsideTheMainProcessDoesNothing() throws Exception {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.pid = Process.myPid();
        process.processName = app.getPackageName() + ":push";
        shadowOf((ActivityManager) app.getSystemService(Application.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));

        SdkTestSupport.start(app, 7);
        Robolectric.buildActivity(Activity.class).setup();

        assertNull(XLSSEventManager.getContext());
        assertFalse(XLSSEventManager.hasInit);
    }
}
