/*
 * Bundles a parent id, a password, a device id, a user id and a status string into one mutable
 * object.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/lockActivation.
 */
public class LockActivationRQ {

    /**
     * parentId is stored as given; no relation to deviceId or userId is checked here.
     */
    private String parentId;
    private String password;
    private String deviceId;
    private String userId;
    /**
     * status is free text rather than an enum, so any string, including null, is accepted.
     */
    private String status;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
