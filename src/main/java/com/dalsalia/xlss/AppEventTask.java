/*
 * Turns one event code and parameter pair into an event bean, filters it against the cached report
 * configuration, and stores it locally for later upload. run() stops early when XLSSEventManager
 * is not initialised or the SDK switch is off. Otherwise it builds the bean through EventDecorator
 * and reads the saved configBean from shared preferences. It parses that bean's report_conf JSON
 * and drops the event when public reporting is off or the event's app id or event id is switched
 * off. An event that passes is serialised with a timestamp, written through EDBHelper, and
 * EventDecorator.pushEventByNum checks whether enough rows have built up to upload.
 */
package com.dalsalia.xlss;

import com.dalsalia.xlss.bean.AppEventBean;
import com.dalsalia.xlss.bean.ConfigBean;
import com.dalsalia.xlss.bean.DBEventBean;
import com.google.gson.Gson;
import com.dalsalia.xlss.utils.ESharedPreferencesUtils;

/**
 * 事件任务
 */

public class AppEventTask implements Runnable {

    /**
     * ec and ecp are passed unchanged to EventDecorator.generateAppEventBean; they are used only
     * by run() and toString().
     */
    private String ec;
    private String ecp;

    public AppEventTask(String ec, String ecp) {
        this.ec = ec;
        this.ecp = ecp;
    }

    @Override
    public void run() {
        // Checked first because the later steps read the context and database through the
        // initialised manager.
        if(!XLSSEventManager.hasInit){
            ELogger.logError(EConstant.TAG,"please init XLSSEventManager!");
            return;
        }

        if (EConstant.SWITCH_OFF) {
            ELogger.logWrite(EConstant.TAG, "the sdk is SWITCH_OFF");
            return;
        }

        try {
            AppEventBean eventBean = EventDecorator.generateAppEventBean(ec, ecp);
            if(eventBean == null){
                ELogger.logWrite(EConstant.TAG," event bean == null");
                return;
            }
            ELogger.logWrite(EConstant.TAG," event "+eventBean.toString());
            //search config
            ConfigBean configBean = (ConfigBean) ESharedPreferencesUtils.getInstance(XLSSEventManager.getContext()).getParam("configBean",null);
            // With no cached config nothing is filtered and the event is stored; each level is
            // null-checked because report_conf is a JSON string nested inside the saved bean.
            if(configBean!= null&&configBean.getConfigurations()!=null&&configBean.getConfigurations().getReport_conf() != null){
                ConfigBean.Report_conf reportConf = new Gson().fromJson(configBean.getConfigurations().getReport_conf(), ConfigBean.Report_conf.class);
                if(reportConf!= null&&reportConf.getReport()!=null){
                    // A rep_public of 0 blocks every event before any per-app or per-event rule is
                    // looked at.
                    if(reportConf.getReport().getRep_public() == 0){
                        ELogger.logWrite(EConstant.TAG," reportConf.getReport().getRep_public() == 0 禁止上报");
                        return;
                    }
                    if(reportConf.getReport().getRep_appList() != null && reportConf.getReport().getRep_appList().size() > 0){
                        for (ConfigBean.Rep_app repApp :reportConf.getReport().getRep_appList()) {
                            // A matching app entry blocks only when its on flag is 0; other
                            // entries let the event go on to the event-id rules.
                            if(eventBean.getAppid() == repApp.getAppid() && repApp.getOn() == 0){
                                ELogger.logWrite(EConstant.TAG," repApp.getAppid()禁止上报");
                                return;
                            }
                        }
                    }

                    if(reportConf.getReport().getRep_event_idList() != null && reportConf.getReport().getRep_event_idList().size() > 0){
                        for (ConfigBean.Rep_event_id repEventId :reportConf.getReport().getRep_event_idList()) {
                            // The bean's event id is null-checked before equals, so an event
                            // without an id never matches a rule.
                            if(eventBean.getEvent_id() != null && eventBean.getEvent_id().equals(repEventId.getEid()) && repEventId.getOn() == 0){
                                ELogger.logWrite(EConstant.TAG," repEventId.getEid()禁止上报");
                                return;
                            }
                        }
                    }
                }
            }

            //记录到数据库
            DBEventBean dbEventBean = new DBEventBean();
            // The stored row holds the whole bean as JSON plus the insertion time in epoch
            // milliseconds as a string.
            dbEventBean.setEventStr(new Gson().toJson(eventBean));
            dbEventBean.setTime(System.currentTimeMillis() + "");

            // Stored before the threshold check so the new event counts toward it.
            EDBHelper.addEventData(dbEventBean);

            //数据量达到一个阀值自动上报
            EventDecorator.pushEventByNum();
        } catch (Exception e) {
            // Any failure while building, filtering or storing ends this run; the event is not
            // retried.
            e.printStackTrace();
        }

    }

    @Override
    public String toString() {
        return "EventTask{" +
                "ec='" + ec + '\'' +
                ", ecp=" + ecp +
                '}';
    }
}
