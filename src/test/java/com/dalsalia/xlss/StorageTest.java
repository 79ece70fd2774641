/*
 * Checks EDBHelper's event table directly after a fresh start. Rows are inserted out of time
 * order, read back up to a cut time oldest first and deleted up to a cut, and a raw cursor row is
 * mapped through CursorUtils to the same entity EDBHelper returns.
 */
package com.dalsalia.xlss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalsalia.xlss.bean.DBEventBean;
import com.dalsalia.xlss.db.sqlite.CursorUtils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = SdkTestSupport.freshProcess();
        SdkTestSupport.start(app, 7);
    }

    @Test
    public void eventsComeBackByDateOldestFirstAndAreDeletedUpToTheCut() {
        EDBHelper.addEventData(row("{\"n\":2}", "1700000002000"));
        EDBHelper.addEventData(row("{\"n\":1}", "1700000001000"));
        EDBHelper.addEventData(row("{\"n\":3}", "1700000003000"));

        // The cut is inclusive: times 1700000001000 and 1700000002000 are at or before it, so two
        // rows come back, sorted although inserted reversed.
        List<DBEventBean> upToSecond = EDBHelper.getEventListByDate("1700000002000");
        assertEquals(2, upToSecond.size());
        assertEquals("{\"n\":1}", upToSecond.get(0).getEventStr());
        assertEquals("{\"n\":2}", upToSecond.get(1).getEventStr());

        // 1700000002500 lies between the second and third times, so the first two rows go and only
        // n 3 is left.
        EDBHelper.deleteEventListByDate("1700000002500");
        List<DBEventBean> left = EDBHelper.getEventListByDate("1800000000000");
        assertEquals(1, left.size());
        assertEquals("{\"n\":3}", left.get(0).getEventStr());
        assertTrue(EDBHelper.getEventListByDate("1700000002500").isEmpty());
    }

    @Test
    public void cursorRowsBecomeEqualEntities() {
        EDBHelper.addEventData(row(null, "1700000001000"));
        DBEventBean stored = EDBHelper.getEventListByDate("1700000001000").get(0);
        assertNull(stored.getEventStr());

        // Opens the SDK's database file by name and reads the table named after DBEventBean's
        // class, with dots as underscores.
        SQLiteDatabase db = app.openOrCreateDatabase(EConstant.DB_NAME, 0, null);
        try (Cursor cursor = db.rawQuery("SELECT * FROM com_dalsalia_xlss_bean_DBEventBean", null)) {
            cursor.moveToFirst();
            DBEventBean fromModel = CursorUtils.dbModel2Entity(CursorUtils.getDbModel(cursor), DBEventBean.class);
            // Gson leaves out the null eventStr, so only id 1 of the single row and its time
            // appear.
            assertEquals("{\"id\":1,\"time\":\"1700000001000\"}", new Gson().toJson(fromModel));
            assertEquals(new Gson().toJson(stored), new Gson().toJson(fromModel));
        }
    }

    private static DBEventBean row(String eventStr, String time) {
        DBEventBean row = new DBEventBean();
        row.setEventStr(eventStr);
        row.setTime(time);
        return row;
    }
}
