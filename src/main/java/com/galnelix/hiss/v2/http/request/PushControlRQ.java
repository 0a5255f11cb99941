/*
 * Groups a push type, a device id, a push control value and a user id into four mutable strings,
 * all of which read null until set.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/pushControl.
 */
public class PushControlRQ {

    /**
     * pushType and pushControl are free text, so a value like "1" is neither parsed nor range
     * checked here.
     */
    private String pushType;
    private String deviceId;
    private String pushControl;
    private String userId;

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPushControl() {
        return pushControl;
    }

    public void setPushControl(String pushControl) {
        this.pushControl = pushControl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
