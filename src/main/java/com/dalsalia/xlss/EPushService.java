/*
 * Runs a periodic upload: startService reads the saved interval and schedules EPushTask.pushEvent
 * on a daemon Timer, first after one interval and then once per interval. Calling it again
 * replaces the running timer, so a new interval takes effect.
 */
package com.dalsalia.xlss;

import com.dalsalia.xlss.utils.ESharedPreferencesUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Uploads the stored events every "rep_max_time" ms, the interval that getConfig saves.
 */
class EPushService {

    private static final EPushService singleInstance = new EPushService();
    private Timer timer;

    static EPushService getSingleInstance() {
        return singleInstance;
    }

    /**
     * Starts the timer, or restarts it with the saved interval.
     */
    static void startService() {
        // 99999 ms is used until a config has saved rep_max_time.
        int period = (Integer) ESharedPreferencesUtils.getInstance(XLSSEventManager.getContext()).getParam("rep_max_time", 99999);
        synchronized (singleInstance) {
            // This is the same lock as stopEventService holds (the instance), so a stop and a
            // restart cannot interleave, and cancelling first keeps only one timer running.
            singleInstance.stopEventService();
            // true makes the timer thread a daemon, so it does not keep the process alive.
            singleInstance.timer = new Timer(true);
            singleInstance.timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    EPushTask.pushEvent();
                }
            }, period, period);
        }
    }

    synchronized void stopEventService() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
