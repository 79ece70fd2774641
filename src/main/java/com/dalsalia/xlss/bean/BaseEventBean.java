/*
 * Fields shared by app and module events, filled by EventDecorator.fill. Most have only setters,
 * because they are read back only through Gson when the event is written as JSON.
 */
package com.dalsalia.xlss.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * What every event carries: its type, the session, the device id, the cookie, the SDK version and
 * its local and server-clock times.
 */
public class BaseEventBean implements Serializable {

    private String event_id;
    private String local_time;
    /**
     * The local time plus the saved server offset, as epoch milliseconds in text.
     */
    private String time;
    private String ec;
    private String session_id;
    private String uuid;
    private String cookie;
    private String version;

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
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

    @Override
    public String toString() {
        // Gives the runtime class's name followed by its JSON, such as "ModelEventBean{...}", so
        // subclass fields show too.
        return getClass().getSimpleName() + new Gson().toJson(this);
    }
}
