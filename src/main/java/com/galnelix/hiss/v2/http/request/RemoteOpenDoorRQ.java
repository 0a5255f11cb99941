/*
 * Carries a device number, a password, a door index and a user id as four mutable strings.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/remoteOpenDoor.
 */
public class RemoteOpenDoorRQ {

    private String deviceNum;
    /**
     * password is held as given; this class neither encodes nor validates it.
     */
    private String password;
    /**
     * doorIndex is text, so an index such as "0" passes through unparsed and no range is enforced.
     */
    private String doorIndex;
    private String userId;

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDoorIndex() {
        return doorIndex;
    }

    public void setDoorIndex(String doorIndex) {
        this.doorIndex = doorIndex;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
