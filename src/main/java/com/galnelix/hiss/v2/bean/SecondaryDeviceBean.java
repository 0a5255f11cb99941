/*
 * Pairs a device id with its nickname and carries both through a Parcel, id first then nickname.
 */
package com.galnelix.hiss.v2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A device linked as secondary to a primary device.
 */
public class SecondaryDeviceBean implements Parcelable {

    private String deviceId;
    private String deviceNickName;

    public SecondaryDeviceBean() {
    }

    /**
     * Reads in write order; since both are strings, swapping the lines would not fail but would
     * silently swap id and nickname.
     */
    protected SecondaryDeviceBean(Parcel in) {
        deviceId = in.readString();
        deviceNickName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(deviceNickName);
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors are written.
        return 0;
    }

    /**
     * Looked up by name by the platform when unparcelling; must stay public and static.
     */
    public static final Creator<SecondaryDeviceBean> CREATOR = new Creator<SecondaryDeviceBean>() {
        @Override
        public SecondaryDeviceBean createFromParcel(Parcel in) {
            return new SecondaryDeviceBean(in);
        }

        @Override
        public SecondaryDeviceBean[] newArray(int size) {
            return new SecondaryDeviceBean[size];
        }
    };

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceNickName() {
        return deviceNickName;
    }

    public void setDeviceNickName(String deviceNickName) {
        this.deviceNickName = deviceNickName;
    }
}
