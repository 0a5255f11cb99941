/*
 * Holds one device id string behind a getter and a setter; the value is null until assigned.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/findDynamicPwdByDeviceId.
 */
public class FindDynamicPwdByDeviceIdRQ {

    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
