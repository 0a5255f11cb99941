/*
 * Carries a temporary password request as six string fields with plain getters and setters. No
 * value is parsed or validated, so any field left unset stays null.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/setTemporaryPwd.
 */
public class SetTemporaryPwdRQ {

    private String deviceNum;
    /**
     * Both window bounds are strings here, while FindTemporaryPwdRS returns startTime and endTime
     * as long values. No conversion between the two forms happens in this class.
     */
    private String endTime;
    private String startTime;
    /**
     * Kept apart from temporaryPwd: setting one never changes the other.
     */
    private String password;
    private String temporaryPwd;
    private String userId;

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getTemporaryPwd() {
        return temporaryPwd;
    }

    public void setTemporaryPwd(String temporaryPwd) {
        this.temporaryPwd = temporaryPwd;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
