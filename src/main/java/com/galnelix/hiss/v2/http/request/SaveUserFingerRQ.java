/*
 * Carries a device id, a finger number, a user id and a finger type as strings, plus one
 * ContactBean reference.
 */
package com.galnelix.hiss.v2.http.request;

import com.galnelix.hiss.v2.bean.ContactBean;

/**
 * Request body of userFinger/saveUserFinger.
 */
public class SaveUserFingerRQ {

    private String deviceId;
    /**
     * fingerNo and fingerType are text, so their values are not parsed or range checked here.
     */
    private String fingerNo;
    private String userId;
    private String fingerType;
    /**
     * setContact stores the given reference rather than a copy, so later changes to that
     * ContactBean show through getContact; it may also be null.
     */
    private ContactBean contact;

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

    public String getFingerType() {
        return fingerType;
    }

    public void setFingerType(String fingerType) {
        this.fingerType = fingerType;
    }

    public ContactBean getContact() {
        return contact;
    }

    public void setContact(ContactBean contact) {
        this.contact = contact;
    }
}
