/*
 * Gson reads the upload reply into this class; only errCode has a getter, and toString shows
 * errMsg as well.
 */
package com.dalsalia.xlss.bean;

import com.google.gson.Gson;

/**
 * The collect server's answer; errCode 0 is success.
 */
public class ResultBean {

    private int errCode;
    private String errMsg;

    public int getErrCode() {
        return errCode;
    }

    @Override
    public String toString() {
        return "ResultBean" + new Gson().toJson(this);
    }
}
