/*
 * Shared setup for the SDK tests. freshProcess resets static SDK state by reflection and returns
 * the Robolectric Application, and start then builds the SDK on it, in that order. awaitPool and
 * await poll with a 10 s deadline, so pool work and main-looper callbacks finish before
 * storedEvents reads the database.
 */
package com.dalsalia.xlss;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.dalsalia.xlss.bean.DBEventBean;
import com.dalsalia.xlss.thread.XLSSPoolExecutor;
import com.dalsalia.xlss.utils.ESharedPreferencesUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Robolectric keeps one class loader for all tests, so the SDK's process-wide state is reset here
 * as a new process would have it.
 */
final class SdkTestSupport {

    static final String ANDROID_ID = "device-android-id";

    private SdkTestSupport() {
    }

    static Application freshProcess() throws Exception {
        // Runs first so no task left by the previous test writes into the state being reset.
        awaitPool();
        // Called so a push timer from an earlier test cannot send during this one.
        EPushService.getSingleInstance().stopEventService();
        // Clears the SDK's static singletons and flags so the next start begins as in a new
        // process.
        setStatic(XLSSEventManager.class, "app", null);
        setStatic(XLSSEventManager.class, "isTopBackground", true);
        setStatic(XLSSEventManager.class, "mActivityCount", 0);
        XLSSEventManager.hasInit = false;
        setStatic(ESharedPreferencesUtils.class, "eSharedPreferencesUtils", null);
        setStatic(ENetHelper.class, "eNetHelper", null);
        setStatic(EDBHelper.class, "finalDb", null);
        EventDecorator.clearEventNum();
        EConstant.SESSION_ID = "";
        EConstant.DEVELOP_MODE = true;
        EConstant.SESSION_DISABLE_TIME = 0;
        EConstant.PUSH_RETRY_NUMBER = 0;
        EConstant.PUSH_RETRY_TIME = 0;
        Application app = RuntimeEnvironment.getApplication();
        // A fixed ANDROID_ID lets EventTest compare the uuid field.
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        return app;
    }

    static void start(Application app, int appId) {
        new XLSSEventManager.Builder(app, appId).setHostCookie("sid=1").setSessionDisableTime(1800).start();
    }

    /**
     * Waits until the event pool has run every task it was given.
     */
    static void awaitPool() throws InterruptedException {
        XLSSPoolExecutor pool = XLSSPoolExecutor.getInstance();
        long deadline = System.currentTimeMillis() + 10_000;
        // Ends when every task submitted so far has completed; a task that a running task submits
        // counts once it is submitted, so chained work is waited for too.
        while (pool.getCompletedTaskCount() < pool.getTaskCount()) {
            if (System.currentTimeMillis() > deadline) {
                fail("event pool still busy");
            }
            Thread.sleep(5);
        }
    }

    /**
     * Runs the main looper, where Volley answers arrive, until the condition holds.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("condition not reached");
            }
            // Runs the main-looper tasks that are due; without it answers posted to the main
            // looper would not run.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * The stored events, oldest first, as JSON.
     */
    static List<JsonObject> storedEvents() throws InterruptedException {
        awaitPool();
        List<JsonObject> events = new ArrayList<>();
        for (DBEventBean row : EDBHelper.getEventListByDate(EventDecorator.getCutPointDate())) {
            events.add(JsonParser.parseString(row.getEventStr()).getAsJsonObject());
        }
        return events;
    }

    /**
     * getDeclaredField throws NoSuchFieldException if the SDK renames one of these fields, and set
     * with a null target works only for static fields.
     */
    private static void setStatic(Class<?> clazz, String name, Object value) throws Exception {
        Field field = clazz.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
