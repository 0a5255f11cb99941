/*
 * Mutable holder for a contact record that passes between components as a Parcelable.
 * writeToParcel writes its eight fields in one fixed order and the Parcel constructor reads them
 * back in that order, sex as an int and the rest as strings.
 */
package com.galnelix.hiss.v2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Duress contact of a lock user, handed between screens as a Parcelable.
 */
public class ContactBean implements Parcelable {

    private String userId;
    private String deviceId;
    private String contactName;
    private String contactPhone;
    private String userName;
    private String userPhone;
    /**
     * Written to the parcel as an int, and 0 until set.
     */
    private int sex;
    private String area;

    public ContactBean() {
    }

    /**
     * Must read in exactly the order writeToParcel writes; moving or adding a field on one side
     * only shifts every later value into the wrong field or misreads the int.
     */
    protected ContactBean(Parcel in) {
        userId = in.readString();
        deviceId = in.readString();
        contactName = in.readString();
        contactPhone = in.readString();
        userName = in.readString();
        userPhone = in.readString();
        sex = in.readInt();
        area = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as null markers and come back as null.
        dest.writeString(userId);
        dest.writeString(deviceId);
        dest.writeString(contactName);
        dest.writeString(contactPhone);
        dest.writeString(userName);
        dest.writeString(userPhone);
        dest.writeInt(sex);
        dest.writeString(area);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * The platform finds this by name to rebuild instances, so it must stay public, static and
     * named CREATOR; newArray backs typed array reads.
     */
    public static final Creator<ContactBean> CREATOR = new Creator<ContactBean>() {
        @Override
        public ContactBean createFromParcel(Parcel in) {
            return new ContactBean(in);
        }

        @Override
        public ContactBean[] newArray(int size) {
            return new ContactBean[size];
        }
    };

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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
