/*
 * Robolectric tests of the device id, the typed preferences and the logger. Each test starts from
 * a fresh process state with the SDK started through SdkTestSupport. The tests check that
 * UuidUtils keeps returning the first id it found, that ESharedPreferencesUtils returns objects
 * and numbers as saved, and that ELogger splits long messages and is silenced by setDebug(false).
 */
package com.dalsalia.xlss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import com.dalsalia.xlss.bean.AppEventBean;
import com.dalsalia.xlss.utils.ESharedPreferencesUtils;
import com.dalsalia.xlss.utils.UuidUtils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceAndLogTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = SdkTestSupport.freshProcess();
        SdkTestSupport.start(app, 7);
    }

    @Test
    public void deviceIdIsFoundAgainThenFromThePublicFiles() {
        assertEquals(SdkTestSupport.ANDROID_ID, UuidUtils.getDalsaLiaUuid(app));
        // A changed system id must not change the result: the id already found wins.
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "another-id");
        assertEquals(SdkTestSupport.ANDROID_ID, UuidUtils.getDalsaLiaUuid(app));

        // With the "device_info" preferences cleared, the same id still comes back, from the
        // public file.
        app.getSharedPreferences("device_info", Context.MODE_PRIVATE).edit().clear().commit();
        assertEquals(SdkTestSupport.ANDROID_ID, UuidUtils.getDalsaLiaUuid(app));

        // a device without an ANDROID_ID, and no id stored yet, gets a new one
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, null);
        app.getSharedPreferences("device_info", Context.MODE_PRIVATE).edit().clear().commit();
        new File(Environment.getExternalStorageDirectory(), "Android/Xl0Adid").delete();
        // With no stored id and no system id, the new id is 32 lowercase hex digits.
        assertTrue(UuidUtils.getDalsaLiaUuid(app).matches("[0-9a-f]{32}"));
    }

    @Test
    public void preferencesKeepTypedValuesAndObjects() {
        ESharedPreferencesUtils preferences = ESharedPreferencesUtils.getInstance(app);
        AppEventBean bean = new AppEventBean();
        bean.user.setUserid(42);
        bean.common.setChannel("store");
        preferences.saveParam("bean", bean);
        preferences.saveParam("count", 3);

        // The two are compared as JSON, since the bean has no equals.
        assertEquals(new Gson().toJson(bean), new Gson().toJson(preferences.getParam("bean", null)));
        // The int comes back as Integer 3, not as another number type.
        assertEquals(3, preferences.getParam("count", 0));
    }

    @Test
    public void logsLongMessagesInPiecesOnlyInDebugMode() {
        ShadowLog.clear();
        StringBuilder message = new StringBuilder();
        for (int i = 0; i < 7000; i++) {
            message.append('x');
        }
        ELogger.logWrite("piece", message.toString());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("piece");
        // 7000 characters split as 3072 + 3072 + 856.
        assertEquals(3, logs.size());
        assertEquals(3072, logs.get(0).msg.trim().length());
        assertEquals(3072, logs.get(1).msg.trim().length());
        assertEquals(856, logs.get(2).msg.trim().length());
        // The pieces are written at debug level.
        assertEquals(Log.DEBUG, logs.get(2).type);

        // A Builder with setDebug(false) turns off both logWrite and logError.
        new XLSSEventManager.Builder(app, 7).setDebug(false);
        ELogger.logWrite("quiet", "message");
        ELogger.logError("quiet", "message");
        assertTrue(ShadowLog.getLogsForTag("quiet").isEmpty());
    }
}
