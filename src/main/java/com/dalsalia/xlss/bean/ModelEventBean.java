/*
 * Holds the data of a module event, read from ecp by Gson and then completed by EventDecorator.
 */
package com.dalsalia.xlss.bean;

/**
 * Module event (page, click, show): read from the event's own JSON ecp, then filled with the
 * session, device and page data.
 */
public class ModelEventBean extends BaseEventBean {

    /**
     * Integer rather than int so a value can be absent; by default Gson leaves null fields out
     * when writing JSON.
     */
    private Integer appid;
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
}
