/*
 * Carries a device id, a finger number and a user id as three mutable strings.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/fingerProcess.
 */
public class FingerProcessRQ {

    private String deviceId;
    /**
     * fingerNo is kept as text, so leading zeros or non-digit characters survive unchanged;
     * nothing parses it here.
     */
    private String fingerNo;
    private String userId;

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
}
