/*
 * Sends the stored events up to a cut-point date in one upload, and puts them back in the database
 * if the upload does not succeed. pushEvent first takes the rows out of the database. It rewrites
 * the time of each row that carries a local_time as a stored offset plus the current time. It
 * joins the rows as one JSON object per CRLF-ended line and hands the text to ENetHelper. Success
 * leaves the rows deleted, while error or failure writes each original row back with a fresh time.
 * The method is static synchronized, so two pushEvent calls never overlap.
 */
package com.dalsalia.xlss;

import android.content.Context;
import android.text.TextUtils;

import com.dalsalia.xlss.bean.AppEventBean;
import com.dalsalia.xlss.bean.DBEventBean;
import com.dalsalia.xlss.bean.ModelEventBean;
import com.google.gson.Gson;
import com.dalsalia.xlss.utils.EDeviceUtils;
import com.dalsalia.xlss.utils.ESharedPreferencesUtils;

import java.util.List;

/**
 * 事件上报
 */
class EPushTask {
    /**
     * 添加事件切断点
     */
    private static volatile String cut_point_date = "";

    protected static synchronized void pushEvent() {
        // The counter is reset before the context and network checks, so it is cleared even when
        // those checks end the push early.
        EventDecorator.clearEventNum();
        Context context = XLSSEventManager.getContext();
        if (context == null) {
            ELogger.logWrite("XLSSEvent-->", " XLSSEventManager.getContext() 为空,返回");
            return;
        }

        if (!EDeviceUtils.isNetworkConnected(context)) {
            ELogger.logWrite("XLSSEvent-->", " timer schedule 判断网络状况是否良好,网络未连接,返回");
            return;
        }
        cut_point_date = EventDecorator.getCutPointDate();
        final List<DBEventBean> list = EDBHelper.getEventListByDate(cut_point_date);
        // Rows are deleted before sending; on error or failure the listener below inserts them
        // again, so a failed upload does not lose them.
        EDBHelper.deleteEventListByDate(cut_point_date);
        if (list == null || list.size() == 0) {
            return;
        }
        final StringBuilder s = new StringBuilder();
        for(DBEventBean eventData : list) {
            try {
                //本地存储的时间差值，累加到当前时间上
                String stringEvent = eventData.getEventStr();
                // The offset is read again for each row from the "time" preference, or 0 if unset;
                // with an offset of 2000 and a clock of 1000000 the rewritten time is "1002000".
                long timeOffset = (long) ESharedPreferencesUtils.getInstance(XLSSEventManager.getContext()).getParam("time", 0L);
                // A match on the app event types ("AL", "QA") anywhere in the stored JSON selects
                // AppEventBean. Every other event is parsed as ModelEventBean.
                if(stringEvent.contains(EConstant.EVENT_TYPE_AL) || stringEvent.contains(EConstant.EVENT_TYPE_AQ)){
                    AppEventBean eventBean = new Gson().fromJson(eventData.getEventStr(), AppEventBean.class);
                    if (!TextUtils.isEmpty(eventBean.getLocal_time())) {
                        eventBean.setTime(timeOffset + System.currentTimeMillis() + "");
                    }
                    s.append(new Gson().toJson(eventBean));
                    s.append("\r\n");
                }else{
                    ModelEventBean eventBean = new Gson().fromJson(eventData.getEventStr(), ModelEventBean.class);
                    if (!TextUtils.isEmpty(eventBean.getLocal_time())) {
                        eventBean.setTime(timeOffset + System.currentTimeMillis() + "");
                    }
                    s.append(new Gson().toJson(eventBean));
                    s.append("\r\n");
                }

            } catch (Exception e) {
                // A row that can't be read is left out, and the other rows are still sent.
                e.printStackTrace();
            }
        }
        ENetHelper.create(XLSSEventManager.getContext(), new OnNetResponseListener() {
            @Override
            public void onPushSuccess() {
            }

            /**
             * 上报出错时，以当前时间重新把事件写回数据库。
             */
            @Override
            public void onPushError(int errorCode) {
                // What is written back is the original stored row with its untouched event string,
                // not the time-rewritten JSON that was sent.
                for (DBEventBean eventData : list) {
                    eventData.setTime(System.currentTimeMillis() + "");
                    EDBHelper.addEventData(eventData);
                }
            }
            @Override
            public void onPushFailed() {
                for (DBEventBean eventData : list) {
                    eventData.setTime(System.currentTimeMillis() + "");
                    EDBHelper.addEventData(eventData);
                }
            }
        }).loadData(s.toString());
    }

}
