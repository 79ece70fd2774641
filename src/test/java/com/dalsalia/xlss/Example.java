/*
 * Runs the SDK once end to end against ServerStub and prints every event its collect path
 * accepted. The report_conf is published first, the debug config and collect URLs are pointed at
 * ServerStub, the SDK and user data are started, and events are recorded only after getConfig's
 * answer has been saved.
 */
package com.dalsalia.xlss;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;

import com.dalsalia.xlss.stub.ServerStub;
import com.dalsalia.xlss.utils.ESharedPreferencesUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The example: an app's part, under Robolectric, against the stand-in servers. It prints the events
 * that the collect server received. Run it with: mvn -B test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        ServerStub stub = new ServerStub();
        String collectUrl = stub.url(ServerStub.COLLECT_PATH);
        // rep_max_count 3 is meant to make the send depend on the stored count rather than on the
        // 60000 ms rep_max_time, which the 10 s limit of await could not outlast.
        stub.publish("bigdata.report-conf", "report_conf", "{\"report\":{\"rep_public\":1,\"rep_max_count\":3,"
                + "\"rep_max_time\":60000,\"rep_url\":\"" + collectUrl + "\"}}");
        // The path must end in the published namespace, since ServerStub answers GET
        // /configs/appId/cluster/namespace only for a namespace it holds.
        EConstant.DEBUG_CONFIG_URL = stub.url("/configs/001/bd-conf/bigdata.report-conf");
        EConstant.DEBUG_COLLECT_URL = collectUrl;
        Application app = RuntimeEnvironment.getApplication();
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "example-device");

        new XLSSEventManager.Builder(app, 1001).setHostCookie("sid=example").setSessionDisableTime(1800).start();
        new XLSSEventManager.UserBuilder().setAppId(1001).setUserId(42).setChannel("store").start();
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        XLSSEventManager.getConfig(activity.get());
        // Idles the main looper until the fetched collect URL is saved, so the events below are
        // counted against the published settings.
        SdkTestSupport.await(() -> collectUrl.equals(ESharedPreferencesUtils.getInstance(app).getParam("collect_url", "")));

        XLSSEvent.modelEvent(EConstant.EVENT_TYPE_PV, "{\"event_id\":\"home_pv\",\"page_id\":\"home\"}");
        XLSSEvent.modelEvent(EConstant.EVENT_TYPE_MC, "{\"event_id\":\"buy_click\"}");
        SdkTestSupport.await(() -> !stub.posts().isEmpty());

        for (List<JsonObject> post : stub.posts()) {
            for (JsonObject event : post) {
                System.out.println("collect server received: " + event);
            }
        }
        activity.stop();
        stub.stop();
    }
}
