/*
 * Checks what the SDK stores locally for app, module, foreground and background events. Each test
 * resets process-wide state in setUp, starts the SDK with app id 7 when it needs it, records
 * events through activities or XLSSEvent, and reads the stored rows back as JSON through
 * storedEvents, which first waits for the event pool. The assertions cover field values, row
 * order, session reuse and which events a saved report config drops.
 */
package com.dalsalia.xlss;

import static com.dalsalia.xlss.SdkTestSupport.awaitPool;
import static com.dalsalia.xlss.SdkTestSupport.storedEvents;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Process;

import com.dalsalia.xlss.bean.ConfigBean;
import com.dalsalia.xlss.utils.ESharedPreferencesUtils;
import com.google.gson.Gson;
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
        // Runs before every test so each one begins with the SDK uninitialised and no rows left by
        // another test.
        app = SdkTestSupport.freshProcess();
    }

    @Test
    public void foregroundAndBackgroundSendAppEventsInOneSession() throws Exception {
        // start() gives app id 7, cookie sid=1 and session disable time 1800; setup() runs the
        // activity through create, start and resume, which the test expects to record the first
        // foreground event.
        SdkTestSupport.start(app, 7);
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        awaitPool();
        // Read only after awaitPool, so work the activity start queued on the event pool has run
        // first.
        String session = EConstant.SESSION_ID;
        assertEquals(32, session.length());
        // Stopping the first activity and bringing up a second gives the background row and a
        // second foreground row, three in all.
        first.stop();
        Robolectric.buildActivity(Activity.class).setup();

        List<JsonObject> events = storedEvents();
        assertEquals(3, events.size());
        JsonObject foreground = events.get(0);
        assertEquals("AL", foreground.get("ec").getAsString());
        assertEquals(7, foreground.get("appid").getAsInt());
        assertEquals(session, foreground.get("session_id").getAsString());
        // The cookie comes from setHostCookie in SdkTestSupport.start, and the uuid from the
        // ANDROID_ID that freshProcess put into Settings.
        assertEquals("sid=1", foreground.get("cookie").getAsString());
        assertEquals(SdkTestSupport.ANDROID_ID, foreground.get("uuid").getAsString());
        assertEquals("QA", events.get(1).get("ec").getAsString());
        // back within the disable time: same session
        assertEquals(session, events.get(2).get("session_id").getAsString());
    }

    @Test
    public void startOutsideTheMainProcessDoesNothing() throws Exception {
        // Gives the current pid the process name package plus ":push", so the SDK sees itself
        // outside the main process and start is expected to leave it uninitialised.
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

    @Test
    public void appAndModuleEventsAreStoredFromStartOn() throws Exception {
        // Recorded before start; awaitPool lets it finish before start, so the count of 2 below
        // shows it was dropped rather than kept.
        XLSSEvent.appEvent("before_start", "");
        awaitPool();
        SdkTestSupport.start(app, 7);
        XLSSEvent.appEvent("login", "");
        // Of this and the next two events only this one is expected to be kept: the second body is
        // not JSON and the app event after it has an empty id.
        XLSSEvent.modelEvent(EConstant.EVENT_TYPE_MC, "{\"event_id\":\"buy\"}");
        XLSSEvent.modelEvent(EConstant.EVENT_TYPE_MC, "not json");
        XLSSEvent.appEvent("", "");

        List<JsonObject> events = storedEvents();
        assertEquals(2, events.size());
        // The two rows are told apart by ec rather than by position, so the check does not depend
        // on which was stored first.
        JsonObject appEvent = events.get(0).get("ec").getAsString().equals("login") ? events.get(0) : events.get(1);
        JsonObject moduleEvent = events.get(0) == appEvent ? events.get(1) : events.get(0);
        assertEquals("login", appEvent.get("event_id").getAsString());
        assertEquals(EConstant.version, appEvent.get("version").getAsString());
        assertEquals("MC", moduleEvent.get("ec").getAsString());
        assertEquals("buy", moduleEvent.get("event_id").getAsString());
        // Module events carry appid 0 here, not the 7 given to start.
        assertEquals(0, moduleEvent.get("appid").getAsInt());
    }

    @Test
    public void savedConfigDropsEventsByItsRules() throws Exception {
        SdkTestSupport.start(app, 7);
        // Trace: appEvent "off" with 6 is dropped by the eid rule, "on" with 5 by app 5's on 0,
        // "on" with 6 is kept; the module event "off" is dropped and "on" kept, leaving 2 rows,
        // both "on".
        saveReportConf("{\"report\":{\"rep_public\":1,\"rep_appList\":[{\"appid\":5,\"on\":0},{\"appid\":6,\"on\":1}],"
                + "\"rep_event_idList\":[{\"eid\":\"off\",\"on\":0}]}}");
        XLSSEvent.appEvent("off", "6");
        XLSSEvent.appEvent("on", "5");
        XLSSEvent.appEvent("on", "6");
        XLSSEvent.modelEvent(EConstant.EVENT_TYPE_MC, "{\"event_id\":\"off\"}");
        XLSSEvent.modelEvent(EConstant.EVENT_TYPE_MC, "{\"event_id\":\"on\"}");
        List<JsonObject> events = storedEvents();
        assertEquals(2, events.size());
        for (JsonObject event : events) {
            assertEquals("on", event.get("event_id").getAsString());
        }

        // With rep_public 0 both further events are dropped, so the count stays at the 2 from
        // above.
        saveReportConf("{\"report\":{\"rep_public\":0}}");
        XLSSEvent.appEvent("on", "6");
        XLSSEvent.modelEvent(EConstant.EVENT_TYPE_MC, "{\"event_id\":\"on\"}");
        assertEquals(2, storedEvents().size());
    }

    @Test
    public void userAndPageDataReachTheEvents() throws Exception {
        SdkTestSupport.start(app, 7);
        // serverTime is 60000 ms ahead of the local clock; each event's time is expected to be its
        // local_time plus that offset.
        new XLSSEventManager.UserBuilder().setUserId(42).setChannel("store")
                .setServerTime(String.valueOf(System.currentTimeMillis() + 60_000)).start();
        XLSSEvent.appEvent("login", "");
        // Waiting for the pool after each event keeps the rows in the order the assertions index
        // them by.
        awaitPool();
        XLSSEvent.modelEvent(EConstant.EVENT_TYPE_PV, "{\"page_id\":\"home\"}");
        awaitPool();
        XLSSEvent.modelEvent(EConstant.EVENT_TYPE_PV, "{\"page_id\":\"detail\"}");
        awaitPool();
        // The 50 ms sleep after entering detail is the lower bound the stay of the page duration
        // event is checked against.
        XLSSEventManager.setPageIn("detail");
        Thread.sleep(50);
        XLSSEvent.modelEvent(EConstant.EVENT_TYPE_PD, "{}");

        List<JsonObject> events = storedEvents();
        JsonObject login = events.get(0);
        assertEquals(42, login.getAsJsonObject("user").get("userid").getAsInt());
        assertEquals("store", login.getAsJsonObject("common").get("channel").getAsString());
        // A few milliseconds pass between building the serverTime string and the SDK reading its
        // clock, so the offset is just under 60000, hence the range.
        long offset = login.get("time").getAsLong() - login.get("local_time").getAsLong();
        assertTrue(offset > 59_000 && offset <= 60_000);
        // Row 2 is the second page view; its source_id is the page of the view before it.
        assertEquals("home", events.get(2).get("source_id").getAsString());
        assertEquals("detail", events.get(2).get("page_id").getAsString());
        JsonObject pageDuration = events.get(3);
        assertEquals("detail", pageDuration.get("page_id").getAsString());
        assertTrue(pageDuration.get("stay").getAsLong() >= 50);
    }

    /**
     * Wraps the report JSON as configurations.report_conf of a ConfigBean and saves it under
     * configBean, the key UploadTest reads the fetched config back from.
     */
    private void saveReportConf(String reportConf) throws Exception {
        JsonObject configurations = new JsonObject();
        configurations.addProperty("report_conf", reportConf);
        JsonObject config = new JsonObject();
        config.add("configurations", configurations);
        ESharedPreferencesUtils.getInstance(app).saveParam("configBean", new Gson().fromJson(config, ConfigBean.class));
    }
}
