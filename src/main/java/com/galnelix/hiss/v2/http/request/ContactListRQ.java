/*
 * Mutable holder of three strings, all null until set; the setters store their arguments
 * unchanged.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientContact/contactList.
 */
public class ContactListRQ {

    /**
     * type is free text here, and no set of allowed values is enforced.
     */
    private String type;
    private String deviceId;
    private String userId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
