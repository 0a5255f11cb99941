/*
 * Carries a device id, a user id, a facial URL and a facial name as four mutable strings, each
 * starting null.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientUser/saveUserDeviceFacial.
 */
public class SaveUserDeviceFacialRQ {

    private String deviceId;
    /**
     * facialUrl is plain text, and no URL format check is applied here.
     */
    private String facialUrl;
    private String userId;
    /**
     * facialName may repeat across requests; nothing here enforces uniqueness.
     */
    private String facialName;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getFacialUrl() {
        return facialUrl;
    }

    public void setFacialUrl(String facialUrl) {
        this.facialUrl = facialUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFacialName() {
        return facialName;
    }

    public void setFacialName(String facialName) {
        this.facialName = facialName;
    }
}
