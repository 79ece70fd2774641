/*
 * Sets up app event tracking for an Android app and keeps the static state it shares. Builder
 * collects the Application, app id and cookie and passes them to the private init. Its debug and
 * session-timeout setters write EConstant fields as soon as they are called. init does nothing
 * outside the main process. Otherwise it stores the Application for getContext, getConfig,
 * setPageIn and UserBuilder.start, and registers lifecycle callbacks that count started activities
 * to find foreground and background changes. On those changes the callbacks send AL and AQ events,
 * renew the session id and stop event push. UserBuilder fills an AppEventBean with user, location
 * and channel data, then saves it with a server-clock offset.
 */
package com.dalsalia.xlss;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.dalsalia.xlss.bean.AppEventBean;
import com.dalsalia.xlss.intercept.CookieFacade;
import com.dalsalia.xlss.thread.XLSSPoolExecutor;
import com.dalsalia.xlss.utils.EDeviceUtils;
import com.dalsalia.xlss.utils.EMD5Utils;
import com.dalsalia.xlss.utils.ESharedPreferencesUtils;
import com.dalsalia.xlss.utils.UuidUtils;

import java.util.UUID;

public final class XLSSEventManager {


    /**
     * Set to true only after the main-process check in init passes, and never set back to false
     * here; volatile so other threads see the change.
     */
    protected static volatile boolean hasInit = false;
    /**
     * Stays null until init passes both checks, so getContext returns null before a successful
     * Builder.start().
     */
    private static Application app;
    /**
     * Starts as true so the very first onActivityStarted counts as coming to the foreground.
     */
    private static boolean isTopBackground = true;
    /**
     * Number of activities started but not yet stopped; only the changes between 0 and 1 mark a
     * foreground or background switch.
     */
    private static int mActivityCount;


    public static Context getContext() {
        return app;
    }

    /**
     * Returns silently, with only a log line, on a null application or a non-main process; in
     * either case app stays null and no callbacks are registered.
     */
    private static void init(Application application, String cookie, int appid) {
        if (application == null) {
            ELogger.logWrite("XLSSEvent-->", " XLSSEventManager application==null!");
            return;
        }

        String pkg = application.getPackageName();
        String processName = EDeviceUtils.getProcessName(application, android.os.Process.myPid());
        // A secondary process (for example one named with a ":suffix") has a name that differs
        // from the package, so it is skipped; a null name is skipped too.
        if (processName == null || !processName.equals(pkg)) {
            ELogger.logWrite("XLSSEvent-->", " XLSSEventManager 初始化进程为:" + processName + ",不在主进程中!");
            return;
        }

        // Assigned before the preference writes below because they go through the stored app.
        app = application;
        //重置页面数据
        ESharedPreferencesUtils.getInstance(app).saveParam("source_id", "");
        ESharedPreferencesUtils.getInstance(app).saveParam("page_id", "");
        hasInit = true;
        // Turning SWITCH_OFF off here, after the checks, means it changes only when init gets this
        // far.
        EConstant.SWITCH_OFF = false;
        EventDecorator.initCookie(cookie);
        ELogger.logWrite("XLSSEvent-->", " XLSSEventManager run  on thread-->" + Thread.currentThread().getName());
        ELogger.logWrite("XLSSEvent-->", "----XLSSEvent sdk init  success!----");

        //获取uuid
        UuidUtils.getDalsaLiaUuid(app);
        // Lifecycle callbacks run on the main thread, which is why the activity counter is used
        // without locking.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityStarted(Activity activity) {
                // Example: launching A takes the count from 0 to 1 while isTopBackground is true,
                // so this is a foreground entry. Opening B from A takes it to 2 before A stops and
                // goes back to 1, so no event fires.
                mActivityCount++;
                if (mActivityCount > 0 && isTopBackground) {
                    long aqTime = (long) ESharedPreferencesUtils.getInstance(app).getParam("aqTime", 0L);
                    //用户退到后台,再次启动时如果超过时间则新建session
                    if (System.currentTimeMillis() - aqTime > EConstant.SESSION_DISABLE_TIME * 1000) {
                        EConstant.SESSION_ID = EMD5Utils.MD5(randomUuid() + activity.getPackageName() + System.currentTimeMillis());
                    }
                    // AL is sent on every foreground entry, even when the session id is kept, with
                    // appid as a string (0 if the one-argument Builder was used).
                    XLSSEvent.appEvent(EConstant.EVENT_TYPE_AL, String.valueOf(appid));
                    isTopBackground = false;
                }
                ELogger.logWrite("XLSSEvent-->", activity.getLocalClassName() + " to foreground");

            }


            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                mActivityCount--;
                ELogger.logWrite("XLSSEvent-->", activity.getLocalClassName() + " to background");
                // The !isTopBackground guard stops a repeated background event if the count drops
                // below zero.
                if (mActivityCount <= 0 && !isTopBackground) {
                    // Saved before the AQ event so the next foreground entry can measure how long
                    // the app was away.
                    ESharedPreferencesUtils.getInstance(app).saveParam("aqTime", System.currentTimeMillis());
                    XLSSEvent.appEvent(EConstant.EVENT_TYPE_AQ, "");
                    isTopBackground = true;
                    // On the pool, as cancelEventPush waits 500 ms and this runs on the main thread.
                    XLSSPoolExecutor.getInstance().execute(XLSSEventManager::cancelEventPush);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Needs a successful init first; otherwise it only shows a short toast on the given activity.
     */
    public static void getConfig(Activity context) {
        if (app != null) {
            ENetHelper.create(app, null).getConfig(context);
        } else {
            Toast.makeText(context, "初始化失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Blocks the calling thread for 500 ms before stopping the push service; any exception,
     * including an interrupt during the sleep, is printed and swallowed.
     */
    public static void cancelEventPush() {
        try {
            Thread.sleep(500);
            EPushService.getSingleInstance().stopEventService();
            ELogger.logWrite("XLSSEvent-->", " ----XLSSEvent sdk is cancelEventPush---");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the time the page was entered under the key "in:" plus the page name; calling it
     * again for the same page overwrites the earlier time.
     */
    public static void setPageIn(String pageName) {
        ESharedPreferencesUtils.getInstance(app).saveParam("in:" + pageName, System.currentTimeMillis());
    }


    public static class Builder {

        private final Application application;

        private final int appId;

        /**
         * Defaults to an empty string, so initCookie gets "" when setHostCookie is not called.
         */
        private String cookie = "";


        public Builder(Application application, int appId) {
            this.application = application;
            this.appId = appId;
        }

        public Builder(Application application) {
            this(application, 0);
        }


        public Builder setCookieIntercept(CookieFacade cookieFacade) {
            return this;
        }

        public Builder setHostCookie(String cookie) {
            this.cookie = cookie;
            return this;
        }

        /**
         * Writes the global flag at once, so it takes effect even if start() is never called.
         */
        public Builder setDebug(boolean isDebug){
            EConstant.DEVELOP_MODE = isDebug;
            return this;
        }

        /**
         * Value in seconds; the foreground check multiplies it by 1000 to compare with
         * milliseconds.
         */
        public Builder setSessionDisableTime(int second) {
            EConstant.SESSION_DISABLE_TIME = second;
            return this;
        }


        /**
         * Nothing here reports failure; a non-main process or a null application leaves the
         * manager uninitialised.
         */
        public void start() {
            ELogger.logWrite("XLSSEvent-->", " XLSSEventManager.Builder#start() ");
            XLSSEventManager.init(
                    this.application,
                    this.cookie, this.appId);
        }


    }

    /**
     * Setters write into three parts of one bean: the first entry of its param array, its user
     * part and its common part.
     */
    public static class UserBuilder {
        private final AppEventBean bean = new AppEventBean();

        public UserBuilder setLatitude(double lat) {
            bean.param[0].setLatitude(lat);
            return this;
        }

        public UserBuilder setLongitude(double lng) {
            bean.param[0].setLongitude(lng);
            return this;
        }

        public UserBuilder setPoi(String aoi) {
            bean.param[0].setPoi(aoi);
            return this;
        }

        public UserBuilder setAddress(String address) {
            bean.param[0].setAddr(address);
            return this;
        }

        public UserBuilder setCityCode(String cityCode) {
            bean.param[0].setCity_code(cityCode);
            return this;
        }

        public UserBuilder setUserIp(String ip) {
            bean.setUserIp(ip);
            return this;
        }

        public UserBuilder setAppId(int appId) {
            bean.setAppid(appId);
            return this;
        }

        public UserBuilder setServerTime(String serverTime) {
            bean.setServerTime(serverTime);
            return this;
        }

        public UserBuilder setUserId(int userId) {
            bean.user.setUserid(userId);
            return this;
        }

        public UserBuilder setGid(int gid) {
            bean.user.setGid(gid);
            return this;
        }

        public UserBuilder setUnionId(String unionId) {
            bean.user.setUnionid(unionId);
            return this;
        }

        public UserBuilder setLoginState(int loginState) {
            bean.user.setLoginState(loginState);
            return this;
        }

        public UserBuilder setUserType(int userType) {
            bean.user.setUserType(userType);
            return this;
        }

        public UserBuilder setHotVersion(String hotVersion) {
            bean.common.setHotVersion(hotVersion);
            return this;
        }

        public UserBuilder setChannel(String channel) {
            bean.common.setChannel(channel);
            return this;
        }

        public UserBuilder setSubChannel(String subChannel) {
            bean.common.setSubChannel(subChannel);
            return this;
        }

        public UserBuilder setOaId(String oaId) {
            bean.param[0].setOaid(oaId);
            return this;
        }

        /**
         * Saves the bean under "initBean" and then stores the server-minus-local clock offset
         * under "time"; both writes go through app, so init should have succeeded first.
         */
        public void start() {
            ESharedPreferencesUtils.getInstance(app).saveParam("initBean", bean);
            long serverTime;
            if (TextUtils.isEmpty(bean.getServerTime())) {
                serverTime = System.currentTimeMillis();
            } else {
                // A non-numeric server time makes Long.parseLong throw NumberFormatException, and
                // the bean has already been saved by then.
                serverTime = Long.parseLong(bean.getServerTime());
            }
            // Example: a server time of "1000500" read when the local clock is 1000000 gives an
            // offset of 500; with no server time the offset is the gap between two clock reads,
            // about 0.
            long xlTime = serverTime - System.currentTimeMillis();
            ESharedPreferencesUtils.getInstance(app).saveParam("time", xlTime);

        }
    }

    private static String randomUuid() {
        return UUID.randomUUID().toString();
    }
}
