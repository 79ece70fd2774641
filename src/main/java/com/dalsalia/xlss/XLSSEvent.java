/*
 * Public entry points that wrap an app or module event in a task and hand it to the shared
 * XLSSPoolExecutor, so the caller's thread does none of the event, config or database work.
 */
package com.dalsalia.xlss;

import com.dalsalia.xlss.thread.XLSSPoolExecutor;

import java.util.concurrent.FutureTask;

/**
 * App事件 / 模块事件 接口
 */
@SuppressWarnings("unused")
public final class XLSSEvent {

    /**
     * app事件
     */
    public static void appEvent(String eventType, String ecp) {
        try {
            // The FutureTask has a null result and is not kept here, so exceptions thrown by the
            // task stay inside it; only errors from handing it to the executor reach this catch.
            XLSSPoolExecutor.getInstance().execute(new FutureTask<>(new AppEventTask(eventType, ecp), null));
        } catch (Exception e) {
            e.printStackTrace();
            ELogger.logWrite("XLSSEvent-->", "event error " + e.getMessage());
        }
    }

    /**
     * 模块事件
     */
    public static void modelEvent(String eventType, String ecp) {
        try {
            XLSSPoolExecutor.getInstance().execute(new FutureTask<>(new ModelEventTask(eventType, ecp), null));
        } catch (Exception e) {
            e.printStackTrace();
            ELogger.logWrite("XLSSEvent-->", "event error " + e.getMessage());
        }
    }

}
