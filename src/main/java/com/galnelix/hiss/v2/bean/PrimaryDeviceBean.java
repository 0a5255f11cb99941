/*
 * Carries three Strings for one device entry and makes them Parcelable, so GroupDeviceBean can
 * parcel a list of them.
 */
package com.galnelix.hiss.v2.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PrimaryDeviceBean implements Parcelable{

    private String deviceId;
    private String deviceNum;
    private String deviceNickName;

    /**
     * Reads deviceId, deviceNum and deviceNickName in the same sequence writeToParcel writes them;
     * reordering either side swaps values between fields.
     */
    protected PrimaryDeviceBean(Parcel in) {
        deviceId = in.readString();
        deviceNum = in.readString();
        deviceNickName = in.readString();
    }

    /**
     * GroupDeviceBean's Parcel constructor passes this CREATOR to createTypedArrayList to rebuild
     * its primaryDevice list.
     */
    public static final Creator<PrimaryDeviceBean> CREATOR = new Creator<PrimaryDeviceBean>() {
        @Override
        public PrimaryDeviceBean createFromParcel(Parcel in) {
            return new PrimaryDeviceBean(in);
        }

        @Override
        public PrimaryDeviceBean[] newArray(int size) {
            return new PrimaryDeviceBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(deviceNum);
        dest.writeString(deviceNickName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "PrimaryDeviceBean{" +
                "deviceId='" + deviceId + '\'' +
                ", deviceNum='" + deviceNum + '\'' +
                ", deviceNickName='" + deviceNickName + '\'' +
                '}';
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getDeviceNickName() {
        return deviceNickName;
    }

    public void setDeviceNickName(String deviceNickName) {
        this.deviceNickName = deviceNickName;
    }
}
