/*
 * Tests fetching the report config and sending stored events to the collect path. setUp resets the
 * process, starts ServerStub and points the debug config and collect URLs at it. startWithConfig
 * publishes a report_conf, starts the SDK with user data, calls getConfig and waits until
 * collect_url is saved; only then do tests record events. Each test then idles the main looper
 * until a post arrives, or until the event is back in storage after an error answer, an
 * unparseable answer, a 404, no network or a cancelled timer.
 */
package com.dalsalia.xlss;

import static com.dalsalia.xlss.SdkTestSupport.await;
import static com.dalsalia.xlss.SdkTestSupport.storedEvents;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.dalsalia.xlss.bean.ConfigBean;
import com.dalsalia.xlss.stub.ServerStub;
import com.dalsalia.xlss.utils.ESharedPreferencesUtils;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    private static final String NAMESPACE = "bigdata.report-conf";

    private Application app;
    private ServerStub stub;
    private ESharedPreferencesUtils preferences;
    private ActivityController<Activity> activity;

    @Before
    public void setUp() throws Exception {
        app = SdkTestSupport.freshProcess();
        stub = new ServerStub();
        // The path ends in NAMESPACE, the only namespace the tests publish, so ServerStub answers
        // the config request.
        EConstant.DEBUG_CONFIG_URL = stub.url("/configs/001/bd-conf/" + NAMESPACE);
        EConstant.DEBUG_COLLECT_URL = stub.url(ServerStub.COLLECT_PATH);
        // Only created; tests that need foreground and background events call start and stop
        // themselves.
        activity = Robolectric.buildActivity(Activity.class).create();
    }

    @After
    public void tearDown() {
        // Stops the push timer before the server goes, so it cannot post into the next test.
        EPushService.getSingleInstance().stopEventService();
        stub.stop();
    }

    @Test
    public void getConfigSavesTheSettingsAndItsTimerSends() throws Exception {
        // A count of 100 is not reached by one event, so the post awaited below comes from the 200
        // ms timer.
        startWithConfig(stub.url(ServerStub.COLLECT_PATH), 100, 200, 2, 300);
        ConfigBean configBean = (ConfigBean) preferences.getObject("configBean");
        // report_conf is kept whole as a string in ConfigBean, while its numbers and URL are saved
        // as separate preferences.
        assertTrue(configBean.getConfigurations().getReport_conf().contains("\"rep_max_count\":100"));
        assertEquals(200, preferences.getParam("rep_max_time", 0));
        assertEquals(2, preferences.getParam("rep_retry_times", 0));
        assertEquals(300, preferences.getParam("rep_retry_time", 0));
        assertEquals(stub.url(ServerStub.COLLECT_PATH), preferences.getParam("collect_url", ""));

        XLSSEvent.modelEvent(EConstant.EVENT_TYPE_MC, "{\"event_id\":\"buy\"}");
        await(() -> stub.posts().size() == 1);
        assertEquals("buy", stub.posts().get(0).get(0).get("event_id").getAsString());
    }

    @Test
    public void getConfigBeforeStartOnlyShowsAToast() throws Exception {
        stub.publish(NAMESPACE, "report_conf", "{\"report\":{\"rep_public\":1}}");
        XLSSEventManager.getConfig(activity.get());
        assertEquals("初始化失败", ShadowToast.getTextOfLatestToast());
        // Waits and idles the main looper so an answer to any request made would have arrived
        // before the checks.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(XLSSEventManager.getContext());
        assertTrue(app.getSharedPreferences(app.getPackageName() + "_preferences", 0).getAll().isEmpty());
    }

    @Test
    public void reachingTheCountSendsStoredEventsInOnePost() throws Exception {
        // Three stored events reach rep_max_count 3: one from activity.start, the module event,
        // and the exit event from activity.stop asserted below as QA.
        startWithConfig(stub.url(ServerStub.COLLECT_PATH), 3, 60_000, 0, 0);
        activity.start();
        XLSSEvent.modelEvent(EConstant.EVENT_TYPE_MC, "{\"event_id\":\"buy\"}");
        // Storing the module event before stop records the exit event keeps the exit event third
        // in the post.
        SdkTestSupport.awaitPool();
        activity.stop();

        await(() -> stub.posts().size() == 1);
        List<JsonObject> sent = stub.posts().get(0);
        assertEquals(3, sent.size());
        JsonObject exit = sent.get(2);
        assertEquals("QA", exit.get("ec").getAsString());
        assertEquals(42, exit.getAsJsonObject("user").get("userid").getAsInt());
        // time is the local clock plus the 60000 ms server offset from startWithConfig, so minus
        // now it lies in (50000, 60000].
        long offset = exit.get("time").getAsLong() - System.currentTimeMillis();
        assertTrue(offset > 50_000 && offset <= 60_000);
        // After the accepted post the sent rows are gone from storage.
        assertTrue(storedEvents().isEmpty());
    }

    @Test
    public void anErrorAnswerPutsTheEventsBackAndSendsAgain() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        HttpServer server = answeringServer("{\"errCode\":7,\"errMsg\":\"busy\"}", requests);
        try {
            // Count 1 sends each event at once; one retry is allowed, expected 5000 ms after a
            // failure.
            startWithConfig(stub.url(ServerStub.COLLECT_PATH), 1, 60_000, 1, 5_000);
            // an earlier send that went through does not use up the retries
            XLSSEvent.modelEvent(EConstant.EVENT_TYPE_MC, "{\"event_id\":\"buy\"}");
            await(() -> stub.posts().size() == 1);
            // Points the next send at answeringServer, which answers errCode 7; the SDK is
            // expected to read collect_url from preferences on each send.
            preferences.saveParam("collect_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            XLSSEvent.modelEvent(EConstant.EVENT_TYPE_MC, "{\"event_id\":\"buy\"}");
            // After the rejected request the event is stored again and only one request has been
            // made.
            await(() -> storedEventCount() == 1);
            assertEquals(1, requests.get());

            // Advancing the main looper clock by rep_retry_time lets the scheduled retry run and
            // make the second request.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5_000));
            await(() -> requests.get() == 2);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aConfigWithoutAnUploadUrlKeepsTheBuiltInOne() throws Exception {
        // No rep_url is published, so the wait is on rep_max_count instead of collect_url, and the
        // post still reaches ServerStub through DEBUG_COLLECT_URL.
        stub.publish(NAMESPACE, "report_conf", "{\"report\":{\"rep_public\":1,\"rep_max_count\":1}}");
        SdkTestSupport.start(app, 7);
        preferences = ESharedPreferencesUtils.getInstance(app);
        XLSSEventManager.getConfig(activity.get());
        await(() -> preferences.getParam("rep_max_count", 0).equals(1));
        XLSSEvent.modelEvent(EConstant.EVENT_TYPE_MC, "{\"event_id\":\"buy\"}");
        await(() -> stub.posts().size() == 1);
    }

    @Test
    public void anAnswerThatDoesNotParsePutsTheEventsBack() throws Exception {
        HttpServer server = answeringServer("<html>busy</html>", new AtomicInteger());
        try {
            startWithConfig("http://127.0.0.1:" + server.getAddress().getPort() + "/", 1, 60_000, 0, 0);
            XLSSEvent.modelEvent(EConstant.EVENT_TYPE_MC, "{\"event_id\":\"buy\"}");
            await(() -> storedEventCount() == 1);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aFailedRequestPutsTheEventsBack() throws Exception {
        // ServerStub answers 404 on /missing, so the request fails and nothing is kept there.
        startWithConfig(stub.url("/missing"), 1, 60_000, 0, 0);
        XLSSEvent.modelEvent(EConstant.EVENT_TYPE_MC, "{\"event_id\":\"buy\"}");
        await(() -> storedEventCount() == 1);
        assertTrue(stub.posts().isEmpty());
    }

    @Test
    public void withoutNetworkTheEventsStayStored() throws Exception {
        startWithConfig(stub.url(ServerStub.COLLECT_PATH), 1, 60_000, 0, 0);
        // With no active network the event is stored and, 200 ms later, still not posted.
        shadowOf((ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        XLSSEvent.modelEvent(EConstant.EVENT_TYPE_MC, "{\"event_id\":\"buy\"}");
        assertEquals(1, storedEventCount());
        Thread.sleep(200);
        assertTrue(stub.posts().isEmpty());
    }

    @Test
    public void cancelEventPushStopsTheTimer() throws Exception {
        // Count 100 leaves the 100 ms timer as the only trigger; after cancelEventPush, 500 ms
        // pass with nothing posted and the row still stored.
        startWithConfig(stub.url(ServerStub.COLLECT_PATH), 100, 100, 0, 0);
        XLSSEventManager.cancelEventPush();
        XLSSEvent.modelEvent(EConstant.EVENT_TYPE_MC, "{\"event_id\":\"buy\"}");
        Thread.sleep(500);
        assertTrue(stub.posts().isEmpty());
        assertEquals(1, storedEventCount());
    }

    /**
     * Starts the SDK with user data, publishes a report_conf and has getConfig fetch it.
     */
    private void startWithConfig(String repUrl, int maxCount, int maxTime, int retryTimes, int retryTime) throws Exception {
        stub.publish(NAMESPACE, "report_conf", "{\"report\":{\"rep_public\":1,\"rep_url\":\"" + repUrl
                + "\",\"rep_max_count\":" + maxCount + ",\"rep_max_time\":" + maxTime
                + ",\"rep_retry_times\":" + retryTimes + ",\"rep_retry_time\":" + retryTime + "}}");
        SdkTestSupport.start(app, 7);
        new XLSSEventManager.UserBuilder().setUserId(42)
                .setServerTime(String.valueOf(System.currentTimeMillis() + 60_000)).start();
        preferences = ESharedPreferencesUtils.getInstance(app);
        XLSSEventManager.getConfig(activity.get());
        // collect_url equal to repUrl is the sign that the fetched config was saved.
        await(() -> preferences.getParam("collect_url", "").equals(repUrl));
    }

    /**
     * A collect server of the test's own that gives every request the same answer.
     */
    private static HttpServer answeringServer(String answer, AtomicInteger requests) throws Exception {
        // Port 0 takes a free port; every path and method gets status 200 with the same body, and
        // the request body is not read.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    /**
     * Wraps storedEvents so it can be used in the BooleanSupplier lambdas given to await.
     */
    private int storedEventCount() {
        try {
            return storedEvents().size();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
