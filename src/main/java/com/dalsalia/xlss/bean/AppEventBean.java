/*
 * Holds the data of an app-level event: the location and device blocks in param, user and common,
 * plus the app id, user IP, server time and the raw ecp. The nested blocks start non-null, so a
 * builder can set values into them directly. Gson writes every field, getter or not, when the bean
 * is turned into JSON.
 */
package com.dalsalia.xlss.bean;

import java.io.Serializable;

/**
 * App event ("AL", "QA" and the app's own). UserBuilder fills param, user and common and saves the
 * bean as "initBean"; every app event starts from it.
 */
public class AppEventBean extends BaseEventBean {

    /**
     * An array of exactly one Param, so the JSON holds a one-element list here.
     */
    public Param[] param = {new Param()};
    public User user = new User();
    public Common common = new Common();

    /**
     * Set from initBean, or from ecp when ecp is a whole number.
     */
    private int appid;
    private String userIp;
    private String serverTime;
    /**
     * The parameter text exactly as passed, kept even when it was also read as appid.
     */
    private String ecp;

    public int getAppid() {
        return appid;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public void setEcp(String ecp) {
        this.ecp = ecp;
    }

    /**
     * Serializable like the outer bean, since Java serialization of the bean needs every field
     * type to be serializable.
     */
    public static class Param implements Serializable {
        private double latitude;
        private double longitude;
        private String poi;
        private String addr;
        private String city_code;
        private String oaid;

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setPoi(String poi) {
            this.poi = poi;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public void setOaid(String oaid) {
            this.oaid = oaid;
        }
    }

    public static class User implements Serializable {
        private int userid;
        private int gid;
        private String unionid;
        private int loginState;
        private int userType;

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public void setLoginState(int loginState) {
            this.loginState = loginState;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }

    public static class Common implements Serializable {
        private String hotVersion;
        private String channel;
        private String subChannel;

        public void setHotVersion(String hotVersion) {
            this.hotVersion = hotVersion;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setSubChannel(String subChannel) {
            this.subChannel = subChannel;
        }
    }
}
