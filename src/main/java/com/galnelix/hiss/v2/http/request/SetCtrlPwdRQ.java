/*
 * Holds a user id, a device id, a password, a login name and a verification code as five mutable
 * strings.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/setCtrlPwd.
 */
public class SetCtrlPwdRQ {

    private String userId;
    private String deviceId;
    /**
     * password is stored as passed in, without hashing or length checks.
     */
    private String password;
    private String loginName;
    /**
     * verificationCode is text, so leading zeros are preserved; it is not checked against
     * loginName here.
     */
    private String verificationCode;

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

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
