/*
 * Carries an add-device request as five independent string fields with plain getters and setters.
 * None is validated or derived from another, so each stays null until its own setter runs.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/userAddDevice.
 */
public class UserAddDeviceRQ {

    private String groupId;
    private String password;
    private String deviceId;
    private String nickname;
    private String userId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
