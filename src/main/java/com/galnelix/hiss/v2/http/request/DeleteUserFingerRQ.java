/*
 * Mutable holder of five string fields that all start null. The setters store their arguments
 * unchanged, and none checks another field.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of userFinger/deleteFingerByUserIdAndDeviceIdAndFingerNo.
 */
public class DeleteUserFingerRQ {

    private String deviceId;
    /**
     * fingerNo and fingerType are Strings, so numeric values are carried as text and never
     * range-checked here.
     */
    private String fingerNo;
    private String userId;
    private String fingerType;
    private String password;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getFingerNo() {
        return fingerNo;
    }

    public void setFingerNo(String fingerNo) {
        this.fingerNo = fingerNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFingerType() {
        return fingerType;
    }

    public void setFingerType(String fingerType) {
        this.fingerType = fingerType;
    }

    /**
     * Getters return exactly what was set, or null when nothing was.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
