package com.dalsalia.xlss.bean;

import com.google.gson.Gson;

/**
 * Module event (page, click, show): read from the event's own JSON ecp, then filled with the
 * session, device and page data.
 */
public class ModelEventBean {

    private Integer appid;
    private String event_id;
    private String local_time;
    private String time;
    private String ec;
    private String session_id;
    private String uuid;
    private String cookie;
    private String version;
    private String page_id;
    private String source_id;
    /**
     * Milliseconds spent on the page, for "PD" events.
     */
    private long stay;

    public Integer getAppid() {
        return appid;
    }

    public void setAppid(Integer appid) {
        this.appid = appid;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getLocal_time() {
        return local_time;
    }

    public void setLocal_time(String local_time) {
        this.local_time = local_time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setEc(String ec) {
        this.ec = ec;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public String getSource_id() {
        return source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public void setStay(long stay) {
        this.stay = stay;
    }

    @Override
    public String toString() {
        return "ModelEventBean" + new Gson().toJson(this);
    }
}
