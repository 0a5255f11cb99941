/*
 * Collects a contact name and phone together with a user id, user name and user phone, a device
 * id, an area, a type and a sex code, as nine mutable fields.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientContact/saveContact.
 */
public class SaveContactRQ {

    /**
     * area is free text and is stored as given.
     */
    private String area;
    private String contactName;
    private String contactPhone;
    private String deviceId;
    /**
     * sex is a primitive int, so an unset value reads as 0; no range of codes is checked.
     */
    private int sex;
    /**
     * type is a string, not an enum, so any value is accepted.
     */
    private String type;
    private String userId;
    private String userName;
    /**
     * Phone fields are strings, so leading zeros or a plus sign stay intact.
     */
    private String userPhone;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
