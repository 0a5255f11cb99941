/*
 * Mutable holder of four strings, each null until set. The setters store their arguments unchanged
 * and check nothing.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/deviceLockActivation.
 */
public class DeviceLockActivationRQ {

    private String parentId;
    private String deviceId;
    private String password;
    /**
     * status is a String, not a boolean or enum, so any value is accepted, including null or an
     * empty string.
     */
    private String status;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
