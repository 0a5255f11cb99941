/*
 * Mutable holder of four string fields, each null until set, with no check in any setter.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/cleanDevice.
 */
public class CleanDeviceRQ {

    private String userId;
    private String deviceId;
    private String password;
    /**
     * delNetwork is a String rather than a boolean, so any flag value is carried as text and may
     * be left null.
     */
    private String delNetwork;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDelNetwork() {
        return delNetwork;
    }

    public void setDelNetwork(String delNetwork) {
        this.delNetwork = delNetwork;
    }
}
