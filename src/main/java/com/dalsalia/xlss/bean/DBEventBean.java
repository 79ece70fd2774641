/*
 * A row of EFinalDb's table for stored events.
 */
package com.dalsalia.xlss.bean;

/**
 * One stored event row: the event as JSON text and its insert time (epoch ms as text).
 */
public class DBEventBean {

    /**
     * The field named id becomes the table's autoincrement primary key; save leaves it out and
     * SQLite assigns it.
     */
    private int id;
    private String eventStr;
    private String time;

    public String getEventStr() {
        return eventStr;
    }

    public void setEventStr(String eventStr) {
        this.eventStr = eventStr;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
