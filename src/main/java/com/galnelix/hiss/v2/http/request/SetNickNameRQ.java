/*
 * Holds a device nickname change as three plain string fields, each with a getter and setter.
 * Nothing is checked or trimmed, so any field left unset stays null.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/setNickName.
 */
public class SetNickNameRQ {

    private String deviceId;
    private String nickname;
    private String userId;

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
