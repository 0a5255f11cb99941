/*
 * Pairs a user id with a free-text message, both mutable strings.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientUser/saveAkeyAlarm.
 */
public class SaveAkeyAlarmRQ {

    private String userId;
    /**
     * msg is stored untrimmed and may be empty or null.
     */
    private String msg;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
