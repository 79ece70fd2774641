/*
 * Holds the SDK's shared settings as static fields: the log tag, event type codes, database name
 * and version, collect and config endpoints, and upload tuning values. Several fields are not
 * final and are reassigned at runtime. For example, ENetHelper reloads PUSH_RETRY_NUMBER and
 * PUSH_RETRY_TIME from saved preferences, so every reader sees whatever value was last assigned.
 */
package com.dalsalia.xlss;

public class EConstant {
    public static String SESSION_ID = "";
    public static final String TAG = "XLSSEvent-->";

    /*是否是测试环境 默认 true  True： 测试 False：线上*/
    public volatile static boolean DEVELOP_MODE = true;

    /*事件类别*/
    public static final String EVENT_TYPE_DEFAULT = "default";
    public static final String EVENT_TYPE_EXPOSE = "show";
    public static final String EVENT_TYPE_EVENT = "event";

    public static final String EVENT_TYPE_PV = "PV";
    public static final String EVENT_TYPE_MV = "MV";
    public static final String EVENT_TYPE_MC = "MC";
    public static final String EVENT_TYPE_AL = "AL";
    public static final String EVENT_TYPE_AQ = "QA";
    public static final String EVENT_TYPE_PD = "PD";

    /*sessionID失效时间*/
    public static int SESSION_DISABLE_TIME;

    /*数据库相关*/
    //数据库名
    static final String DB_NAME = "xlss-sdkevent.db";
    //当前数据库版本号
    static final int DB_VERSION = 1;


    /**
     * ENetHelper picks online or debug by DEVELOP_MODE; a saved collect_url preference overrides
     * either collect address.
     */
    static String ONLINE_COLLECT_URL = "https://clientlog.bigdata.example/clientinfo/v1/private";
    static String DEBUG_COLLECT_URL = "http://203.0.113.10:8080/clientinfo/v1/private";
    static String DEBUG_CONFIG_URL = "http://apollocachetest.bigdata.example/configs/001/bd-conf/bigdata.report-conf";
    static String ONLINE_CONFIG_URL = "https://apollocache.bigdata.example/configs/001/bd-conf/bigdata.report-conf";
    static final String version = "1.0.3";
    static final int version_code = 103;
    //实时上报数据不能低于的条数
    static int PUSH_CUT_NUMBER = 100;
    //接口异常，重试的次数
    static int PUSH_RETRY_NUMBER;
    //接口异常，重试的时间间隔
    static int PUSH_RETRY_TIME;
    //上报截止时间
    static int PUSH_FINISH_DATE = Integer.MAX_VALUE;
    static int PUSH_CUT_DATE;
    /**
     * Volatile so a change from another thread is seen by the next AppEventTask run, which drops
     * its event while this is true.
     */
    static volatile boolean SWITCH_OFF;
}
