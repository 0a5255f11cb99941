/*
 * Holds a device number and a user id as mutable strings with plain accessors.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/findTemporaryPwd.
 */
public class FindTemporaryPwdRQ {

    /**
     * Both start null, and the setters overwrite them without checks.
     */
    private String deviceNum;
    private String userId;

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
