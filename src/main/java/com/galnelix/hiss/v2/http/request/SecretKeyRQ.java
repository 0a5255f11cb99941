/*
 * Carries a control password, a device id and a user id as three mutable strings.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/secretKey.
 */
public class SecretKeyRQ {

    /**
     * ctrlPwd is held exactly as given; this class applies no encoding or check.
     */
    private String ctrlPwd;
    private String deviceId;
    private String userId;

    public String getCtrlPwd() {
        return ctrlPwd;
    }

    public void setCtrlPwd(String ctrlPwd) {
        this.ctrlPwd = ctrlPwd;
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
}
