/*
 * Reads the configuration answer in two steps: Gson fills ConfigBean and Configurations from the
 * reply, and report_conf, a JSON string inside it, is parsed again into Report_conf. Report then
 * holds rep_public and the per-app and per-event lists, each entry carrying an on value. All
 * fields are set by Gson through reflection, so there are no setters.
 */
package com.dalsalia.xlss.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * The config server's answer. configurations.report_conf is itself JSON text, read as Report_conf.
 */
public class ConfigBean implements Serializable {

    private Configurations configurations;

    public Configurations getConfigurations() {
        return configurations;
    }

    @Override
    public String toString() {
        return "ConfigBean" + new Gson().toJson(this);
    }

    public static class Configurations implements Serializable {
        /**
         * Text, not an object: it needs its own fromJson into Report_conf.
         */
        private String report_conf;

        public String getReport_conf() {
            return report_conf;
        }
    }

    public static class Report_conf {
        private Report report;

        public Report getReport() {
            return report;
        }
    }

    public static class Report {
        private int rep_public;
        /**
         * Gson leaves this null when the key is missing, so callers check before iterating.
         */
        private List<Rep_app> rep_appList;
        private List<Rep_event_id> rep_event_idList;

        public int getRep_public() {
            return rep_public;
        }

        public List<Rep_app> getRep_appList() {
            return rep_appList;
        }

        public List<Rep_event_id> getRep_event_idList() {
            return rep_event_idList;
        }
    }

    public static class Rep_app {
        private int appid;
        private int on;

        public int getAppid() {
            return appid;
        }

        public int getOn() {
            return on;
        }
    }

    public static class Rep_event_id {
        private String eid;
        private int on;

        public String getEid() {
            return eid;
        }

        public int getOn() {
            return on;
        }
    }
}
