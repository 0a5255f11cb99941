/*
 * Holds a device id and a user id, both strings that stay null until their setters run.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/firmwareUpdateProcess.
 */
public class FirmwareUpdateProcessRQ {

    /**
     * Values are stored without any check.
     */
    private String deviceId;
    private String userId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
