/*
 * Turns one module event into a stored database row on a worker thread, unless the SDK is
 * uninitialised, switched off or blocked by the cached report settings. run builds the event from
 * ec and ecp, reads the configBean object from shared preferences and parses its report_conf JSON.
 * It returns early if public reporting is 0, or if a matching app id or event id entry is 0.
 * Otherwise the event is saved as JSON with the current time and EventDecorator.pushEventByNum is
 * called. Any exception inside the try is printed and the event is dropped.
 */
package com.dalsalia.xlss;

import com.dalsalia.xlss.bean.ConfigBean;
import com.dalsalia.xlss.bean.DBEventBean;
import com.dalsalia.xlss.bean.ModelEventBean;
import com.google.gson.Gson;
import com.dalsalia.xlss.utils.ESharedPreferencesUtils;

/**
 * 插入事件任务
 */
public class ModelEventTask implements Runnable {
    private String ec;
    private String ecp;

    public ModelEventTask(String ec, String ecp) {
        this.ec = ec;
        this.ecp = ecp;
    }

    @Override
    public void run() {
        if (!XLSSEventManager.hasInit) {
            ELogger.logError("XLSSEvent-->", "please init XLSSEventManager!");
            return;
        }
        if (EConstant.SWITCH_OFF) {
            ELogger.logWrite("XLSSEvent-->", "the sdk is SWITCH_OFF");
            return;
        }
        try {

            //生成事件model
            ModelEventBean eventBean = EventDecorator.generateModelEventBean(ec, ecp);
            if (eventBean == null) {
                ELogger.logWrite("XLSSEvent-->", " event bean == null");
                return;
            }
            ELogger.logWrite("XLSSEvent-->", " event " + eventBean.toString());

            //根据事件判断配置文件 是否禁止上报，或是部分上报
            ConfigBean configBean = (ConfigBean) ESharedPreferencesUtils.getInstance(XLSSEventManager.getContext()).getObject("configBean");
            if (configBean != null && configBean.getConfigurations() != null && configBean.getConfigurations().getReport_conf() != null) {
                // report_conf is held as a JSON string inside the config, so it is parsed again on
                // every run.
                ConfigBean.Report_conf report_conf = new Gson().fromJson(configBean.getConfigurations().getReport_conf(), ConfigBean.Report_conf.class);
                if (report_conf != null && report_conf.getReport() != null) {
                    if (report_conf.getReport().getRep_public() == 0) {
                        ELogger.logWrite("XLSSEvent-->", " reportConf.getReport().getRep_public() == 0 禁止上报");
                        return;
                    }
                    // Every entry is checked, not only the first match: with entries {appid 5, on
                    // 1} and {appid 5, on 0}, an event with appid 5 is dropped by the second.
                    if (report_conf.getReport().getRep_appList() != null && report_conf.getReport().getRep_appList().size() > 0) {
                        for (ConfigBean.Rep_app repApp : report_conf.getReport().getRep_appList()) {
                            if (eventBean.getAppid().intValue() == repApp.getAppid()) {
                                if (repApp.getOn() == 0) {
                                    ELogger.logWrite("XLSSEvent-->", " repApp.getAppid()禁止上报");
                                    return;
                                }
                            }
                        }
                    }
                    if (report_conf.getReport().getRep_event_idList() != null && report_conf.getReport().getRep_event_idList().size() > 0) {
                        for (ConfigBean.Rep_event_id repEventId : report_conf.getReport().getRep_event_idList()) {
                            // The event's id is compared with equals against getEid, so an event
                            // with no id never matches any entry and passes this filter.
                            if (eventBean.getEvent_id() != null && eventBean.getEvent_id().equals(repEventId.getEid())) {
                                if (repEventId.getOn() == 0) {
                                    ELogger.logWrite("XLSSEvent-->", " repEventId.getEid()禁止上报");
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            DBEventBean eventData = new DBEventBean();
            eventData.setEventStr(new Gson().toJson(eventBean));
            eventData.setTime(System.currentTimeMillis() + "");
            // pushEventByNum runs only after the row is inserted, so the new event is already in
            // the database when it is called.
            EDBHelper.addEventData(eventData);
            EventDecorator.pushEventByNum();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public String toString() {
        // The label reads EventTask, not ModelEventTask.
        return "EventTask{" +
                "ec='" + ec + '\'' +
                ", ecp=" + ecp +
                '}';
    }
}
