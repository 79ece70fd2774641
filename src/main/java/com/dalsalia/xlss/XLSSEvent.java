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
            AppEventTask appEventTask = new AppEventTask(eventType, ecp);
            // Exceptions thrown inside the task are held in this FutureTask, which is not kept, so
            // they never reach this catch or the pool thread.
            FutureTask future = new FutureTask<>(appEventTask, null);
            XLSSPoolExecutor.getInstance().execute(future);
        } catch (Exception e) {
            e.printStackTrace();
            ELogger.logWrite("XLSSEvent-->", "event error " + e.getMessage());
        }
    }

    /**
     * 模块事件
     */
    public static void modelEvent(String eventType, String ecp) {
        // Same flow as appEvent, but runs ModelEventTask.
        try {
            ModelEventTask eventTask = new ModelEventTask(eventType, ecp);
            FutureTask future = new FutureTask<>(eventTask, null);
            XLSSPoolExecutor.getInstance().execute(future);
        } catch (Exception e) {
            e.printStackTrace();
            ELogger.logWrite("XLSSEvent-->", "event error " + e.getMessage());
        }
    }

}
