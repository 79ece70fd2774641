/*
 * Uploads event payloads to the collect endpoint and fetches the report configuration, both
 * through one Volley request queue held by a lazily created singleton. create() builds the
 * instance once and on later calls only swaps the listener, so the first Context passed owns the
 * queue. loadData posts the JSON and reports success or the server error code to the listener. On
 * failure it schedules a resend after PUSH_RETRY_TIME milliseconds until the retry limit is used
 * up. getConfig downloads the config, saves it with its report limits and URL to shared
 * preferences for AppEventTask and loadData to read, then starts EPushService.
 */
package com.dalsalia.xlss;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dalsalia.xlss.bean.ConfigBean;
import com.dalsalia.xlss.bean.ResultBean;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.android.volley.VolleyError;
import com.dalsalia.xlss.utils.ESharedPreferencesUtils;

import org.json.JSONObject;

/**
 * 网络请求集合
 *
 */
class ENetHelper {

    private static ENetHelper eNetHelper;

    private RequestQueue queue;
    /**
     * Static so a later create() call can replace the listener that callbacks of the existing
     * instance report to.
     */
    private static OnNetResponseListener responseListener;
    private static boolean isLoading;
    private int uploadNum = 0;

    private ENetHelper(Context context, OnNetResponseListener l) {
        responseListener = l;
        queue = Volley.newRequestQueue(context);
    }

    public static ENetHelper create(Context context, OnNetResponseListener l) {
        // Only the first call's context builds the queue; contexts passed later are ignored.
        if (eNetHelper == null) {
            synchronized (ENetHelper.class) {
                if (eNetHelper == null) {
                    eNetHelper = new ENetHelper(context, l);
                }
            }
        } else {
            responseListener = l;
        }
        return eNetHelper;
    }


    public void sendEvent(String tagName, String jsonBean) {
        loadData(jsonBean);
    }

    public void loadData(final String jsonBean) {
        // uploadNum counts the sends of the current payload, retries included. It returns to 0 once
        // that payload has gone out or has used up its retries.
        uploadNum++;
        isLoading = true;
        ELogger.logWrite(EConstant.TAG, "jsonBean-->" + jsonBean);
        String collect_url;
        // The saved collect_url, written by getConfig from rep_url, takes priority over the
        // built-in default chosen by mode.
        if(EConstant.DEVELOP_MODE){
            collect_url =(String) ESharedPreferencesUtils.getInstance(XLSSEventManager.getContext()).getParam("collect_url",EConstant.DEBUG_COLLECT_URL);
        }else {
            collect_url =(String) ESharedPreferencesUtils.getInstance(XLSSEventManager.getContext()).getParam("collect_url",EConstant.ONLINE_COLLECT_URL);
        }
        EGsonRequest<ResultBean> request = new EGsonRequest<>(Request.Method.POST, collect_url, ResultBean.class,
                null, jsonBean, resultBean -> {
            // errCode 0 counts as success; any other code is a server-side failure that still
            // arrives through the success listener.
            int errCode = resultBean.getErrCode();
            ELogger.logWrite(EConstant.TAG, resultBean.toString());
            if (errCode == 0) {
                uploadNum = 0;
                if (responseListener != null) {
                    responseListener.onPushSuccess();
                }
                ELogger.logWrite(EConstant.TAG, "--onPushSuccess--");
            } else {
                if (responseListener != null) {
                    responseListener.onPushError(errCode);
                }
                ELogger.logWrite(EConstant.TAG, "--onPushError--");

                //上报失败的重试的机制
                EConstant.PUSH_RETRY_NUMBER = (Integer) ESharedPreferencesUtils.getInstance(XLSSEventManager.getContext()).getParam("rep_retry_times",EConstant.PUSH_RETRY_NUMBER);
                EConstant.PUSH_RETRY_TIME = (Integer)ESharedPreferencesUtils.getInstance(XLSSEventManager.getContext()).getParam("rep_retry_time",EConstant.PUSH_RETRY_TIME);
                // This compares sends against the limit. For example, with a limit of 2, a payload
                // is sent at most 3 times.
                if (uploadNum <= EConstant.PUSH_RETRY_NUMBER) {
                    // The Handler binds to the thread running this callback, which for Volley is
                    // the main thread by default; with a delay of 0 the resend is posted at once.
                    new Handler().postDelayed(() -> loadData(jsonBean), EConstant.PUSH_RETRY_TIME);
                } else {
                    uploadNum = 0;
                }

            }
            // Cleared after any resend is scheduled; the resent loadData sets it again when it
            // runs.
            isLoading = false;
        }, volleyError -> {
            ELogger.logWrite(EConstant.TAG, "--onVolleyError--");
            if (responseListener != null) {
                responseListener.onPushFailed();
            }
            isLoading = false;
            //上报失败的重试的机制
            if (uploadNum <= EConstant.PUSH_RETRY_NUMBER) {
                new Handler().postDelayed(() -> loadData(jsonBean), EConstant.PUSH_RETRY_TIME);
            } else {
                uploadNum = 0;
            }
        });
        queue.add(request);

    }

    public void getConfig(Activity activity) {
        String config_url;
        if(EConstant.DEVELOP_MODE){
            config_url =  EConstant.DEBUG_CONFIG_URL;
        }else {
            config_url = EConstant.ONLINE_CONFIG_URL;
        }
        EGsonRequest<ConfigBean> request = new EGsonRequest<>(Request.Method.GET, config_url, ConfigBean.class,
                null, null, new Response.Listener<ConfigBean>() {
            @Override
            public void onResponse(ConfigBean configBean) {
                ELogger.logWrite(EConstant.TAG,configBean.toString());

                // The whole bean is saved first, so AppEventTask can still filter events even if
                // report_conf then fails to parse here.
                ESharedPreferencesUtils.getInstance(XLSSEventManager.getContext()).saveParam("configBean",configBean);
                ConfigBean.Configurations configurations = configBean.getConfigurations();
                if(configurations!= null){
                    String reportConf = configurations.getReport_conf();
                    try {
                        JSONObject jsonObject = new JSONObject(reportConf);
                        JSONObject report = jsonObject.optJSONObject("report");
                        if(report != null){
                            // Defaults for absent keys: rep_max_time 99999, rep_max_count 1, and
                            // retry count and delay 0. With a count of 0, a failed send has
                            // uploadNum 1, which is above the limit, so it is not resent.
                            ESharedPreferencesUtils.getInstance(XLSSEventManager.getContext()).saveParam("rep_max_time",report.optInt("rep_max_time",99999));
                            ESharedPreferencesUtils.getInstance(XLSSEventManager.getContext()).saveParam("rep_max_count",report.optInt("rep_max_count",1));
                            ESharedPreferencesUtils.getInstance(XLSSEventManager.getContext()).saveParam("rep_retry_times",report.optInt("rep_retry_times",0));
                            ESharedPreferencesUtils.getInstance(XLSSEventManager.getContext()).saveParam("rep_retry_time",report.optInt("rep_retry_time",0));
                            // Without a rep_url the built-in collect URL applies.
                            if (TextUtils.isEmpty(report.optString("rep_url"))) {
                                ESharedPreferencesUtils.getInstance(XLSSEventManager.getContext()).remove("collect_url");
                            } else {
                                ESharedPreferencesUtils.getInstance(XLSSEventManager.getContext()).saveParam("collect_url",report.optString("rep_url"));
                            }
                        }
                    } catch (Exception e){
                        // A malformed report_conf skips only the preference writes; the push
                        // service is still started below.
                        e.printStackTrace();
                    }
                }

                // Started only after a config response arrives; a network error here starts
                // nothing.
                EPushService.startService();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                ELogger.logWrite(EConstant.TAG, "--onVolleyError--");
            }
        });
        queue.add(request);
    }


    /**
     * Static, so it reflects the singleton's latest send: true from loadData until its response or
     * error is handled.
     */
    public static boolean getIsLoading() {
        return isLoading;
    }
}
