/*
 * Holds a user id and a device number as mutable strings with plain accessors.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/openWifi.
 */
public class OpenWifiRQ {

    private String userId;
    /**
     * deviceNum starts null and is stored without checks.
     */
    private String deviceNum;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }
}
