/*
 * Mutable holder of three strings, all null until set, with setters that store their arguments
 * unchanged.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/doubleControl.
 */
public class DoubleControlRQ {

    private String userId;
    private String deviceId;
    /**
     * Held as a String, so whatever setting the caller passes is carried as text with no limit on
     * its values.
     */
    private String doubleControl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDoubleControl() {
        return doubleControl;
    }

    public void setDoubleControl(String doubleControl) {
        this.doubleControl = doubleControl;
    }
}
