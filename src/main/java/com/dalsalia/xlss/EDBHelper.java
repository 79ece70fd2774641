/*
 * Keeps events in one lazily opened SQLite store through EFinalDb. addEventData writes a row; an
 * upload reads every row up to a cut time with getEventListByDate, then removes the same range
 * with deleteEventListByDate. All three share the one EFinalDb that getDb creates on first use, so
 * XLSSEventManager's context must be set before any of them runs.
 */
package com.dalsalia.xlss;

import com.dalsalia.xlss.bean.DBEventBean;
import com.dalsalia.xlss.db.EFinalDb;

import java.util.List;

/**
 * Stored events, in the database EConstant.DB_NAME. Rows are cut by their insert time.
 */
class EDBHelper {

    private static EFinalDb finalDb;

    /**
     * Synchronized so that two threads calling at once still open only one EFinalDb.
     */
    private static synchronized EFinalDb getDb() {
        if (finalDb == null) {
            finalDb = EFinalDb.create(XLSSEventManager.getContext(), EConstant.DB_NAME, EConstant.DB_VERSION);
        }
        return finalDb;
    }

    static void addEventData(DBEventBean eventBean) {
        getDb().save(eventBean);
    }

    /**
     * The rows stored at or before date, oldest first (in insert order within one millisecond).
     */
    static List<DBEventBean> getEventListByDate(String date) {
        // time is stored as text, so "<=" compares text. That matches numeric order as long as the
        // times have the same number of digits, as 13-digit epoch milliseconds do.
        return getDb().findAllByWhere(DBEventBean.class, "time <= ?", new String[]{date}, "time, id");
    }

    static void deleteEventListByDate(String date) {
        getDb().deleteByWhere(DBEventBean.class, "time <= ?", new String[]{date});
    }
}
