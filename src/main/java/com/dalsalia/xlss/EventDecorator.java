/*
 * Builds the two event kinds from an event code ec and its parameter text ecp. App events start
 * from the saved "initBean", module events are read from ecp as JSON, and both then get the shared
 * fields in fill. State lives in the SDK's shared preferences (page_id, source_id, the time
 * offset, rep_max_count) and in this class's cookie and counter. pushEventByNum counts stored
 * events and starts an upload at the limit; clearEventNum resets the count.
 */
package com.dalsalia.xlss;

import android.text.TextUtils;

import com.dalsalia.xlss.bean.AppEventBean;
import com.dalsalia.xlss.bean.BaseEventBean;
import com.dalsalia.xlss.bean.ModelEventBean;
import com.dalsalia.xlss.utils.ESharedPreferencesUtils;
import com.dalsalia.xlss.utils.UuidUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Fills events with the user, session, device, cookie and page data the SDK holds, and starts an
 * upload once enough events are stored.
 */
class EventDecorator {

    /**
     * volatile so that a cookie set by initCookie on one thread is seen by events built on
     * another.
     */
    private static volatile String cookie = "";
    /**
     * Events stored since the last upload.
     */
    private static final AtomicInteger eventNum = new AtomicInteger();

    static void initCookie(String hostCookie) {
        cookie = hostCookie;
    }

    /**
     * Starts from the saved "initBean"; an ecp that is a number is the event's app id.
     */
    static AppEventBean generateAppEventBean(String ec, String ecp) {
        // An empty or null code yields no event.
        if (TextUtils.isEmpty(ec)) {
            return null;
        }
        ESharedPreferencesUtils preferences = ESharedPreferencesUtils.getInstance(XLSSEventManager.getContext());
        AppEventBean eventBean = (AppEventBean) preferences.getParam("initBean", null);
        if (eventBean == null) {
            eventBean = new AppEventBean();
        }
        eventBean.setEcp(ecp);
        eventBean.setEvent_id(ec);
        try {
            // For example, ecp "12" sets appid 12, while ecp "home" throws here and keeps the
            // appid from initBean, or 0 for a new bean.
            eventBean.setAppid(Integer.parseInt(ecp));
        } catch (NumberFormatException e) {
            // not an app id: initBean's stays
        }
        fill(eventBean, ec, preferences, System.currentTimeMillis());
        return eventBean;
    }

    /**
     * ecp is a JSON object of the event's own fields. A "PV" event moves the current page to
     * source_id and becomes the current page; a "PD" event gets its stay since setPageIn.
     */
    static ModelEventBean generateModelEventBean(String ec, String ecp) {
        if (TextUtils.isEmpty(ec)) {
            return null;
        }
        ModelEventBean eventBean;
        try {
            // A null or empty ecp parses to null and is caught by the check below.
            eventBean = new Gson().fromJson(ecp, ModelEventBean.class);
        } catch (JsonParseException e) {
            ELogger.logError(EConstant.TAG, "ecp is not a JSON object: " + ecp);
            return null;
        }
        if (eventBean == null) {
            return null;
        }
        ESharedPreferencesUtils preferences = ESharedPreferencesUtils.getInstance(XLSSEventManager.getContext());
        AppEventBean initBean = (AppEventBean) preferences.getParam("initBean", null);
        // Module events carry the app id of the saved initBean, or 0 before one is saved.
        eventBean.setAppid(initBean == null ? 0 : initBean.getAppid());
        if (EConstant.EVENT_TYPE_PV.equals(ec)) {
            // Order matters: the old page_id is copied to source_id before it is replaced. With
            // page_id "A" saved, a PV for page "B" leaves source_id "A" and page_id "B".
            preferences.saveParam("source_id", preferences.getParam("page_id", ""));
            preferences.saveParam("page_id", eventBean.getPage_id() == null ? "" : eventBean.getPage_id());
        }
        // Fields missing from ecp fall back to the saved page; for a PV that is the page just
        // saved.
        if (TextUtils.isEmpty(eventBean.getPage_id())) {
            eventBean.setPage_id((String) preferences.getParam("page_id", ""));
        }
        if (TextUtils.isEmpty(eventBean.getSource_id())) {
            eventBean.setSource_id((String) preferences.getParam("source_id", ""));
        }
        long now = System.currentTimeMillis();
        if (EConstant.EVENT_TYPE_PD.equals(ec)) {
            // The entry time is read from the key "in:" plus the page id. With none saved the
            // default is now, so stay is 0. Example: in:A holding 1000 with now 6000 gives a stay
            // of 5000.
            eventBean.setStay(now - (long) preferences.getParam("in:" + eventBean.getPage_id(), now));
        }
        fill(eventBean, ec, preferences, now);
        return eventBean;
    }

    /**
     * What every event carries; time is now on the server's clock (the offset UserBuilder saved).
     */
    private static void fill(BaseEventBean eventBean, String ec, ESharedPreferencesUtils preferences, long now) {
        eventBean.setEc(ec);
        eventBean.setSession_id(EConstant.SESSION_ID);
        eventBean.setUuid(UuidUtils.getDalsaLiaUuid(XLSSEventManager.getContext()));
        eventBean.setCookie(cookie);
        eventBean.setVersion(EConstant.version);
        eventBean.setLocal_time(now + "");
        // Example: now 10000 with a saved offset of 250 gives local_time "10000" and time "10250";
        // with no offset saved, both are "10000".
        eventBean.setTime(now + (long) preferences.getParam("time", 0L) + "");
    }

    /**
     * Uploads once the stored count reaches "rep_max_count" (EConstant.PUSH_CUT_NUMBER before a
     * config is saved).
     */
    static void pushEventByNum() {
        int maxCount = (Integer) ESharedPreferencesUtils.getInstance(XLSSEventManager.getContext())
                .getParam("rep_max_count", EConstant.PUSH_CUT_NUMBER);
        // The count is reset only by clearEventNum, so once it reaches the limit every later call
        // starts another upload until it is cleared. With a limit of 3, the third call uploads.
        if (eventNum.incrementAndGet() >= maxCount) {
            EPushTask.pushEvent();
        }
    }

    static void clearEventNum() {
        eventNum.set(0);
    }

    /**
     * The upload cut point: now, in the form of DBEventBean's time.
     */
    static String getCutPointDate() {
        // Epoch milliseconds as text, so it compares with stored rows the way EDBHelper's "time <=
        // ?" expects.
        return System.currentTimeMillis() + "";
    }
}
