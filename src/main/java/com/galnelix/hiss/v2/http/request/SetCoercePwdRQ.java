/*
 * Combines a coerce password, a password, a device number, a user id and one ContactBean reference
 * in a single mutable object.
 */
package com.galnelix.hiss.v2.http.request;

import com.galnelix.hiss.v2.bean.ContactBean;

/**
 * Request body of clientDevice/setCoercePwd.
 */
public class SetCoercePwdRQ {

    /**
     * coercePwd and password are separate fields; nothing here compares them or encodes either
     * one.
     */
    private String coercePwd;
    /**
     * setContact keeps the caller's reference, so changes made to that ContactBean afterwards
     * appear in this request.
     */
    private ContactBean contact;
    private String deviceNum;
    private String password;
    private String userId;

    public String getCoercePwd() {
        return coercePwd;
    }

    public void setCoercePwd(String coercePwd) {
        this.coercePwd = coercePwd;
    }

    public ContactBean getContact() {
        return contact;
    }

    public void setContact(ContactBean contact) {
        this.contact = contact;
    }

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
