/*
 * Code and count pair that crosses components as a Parcelable, written as a string then an int and
 * read back in that order.
 */
package com.galnelix.hiss.v2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Count of unread alarms of one alarm code on a device.
 */
public class DeviceAlarmBean implements Parcelable {

    private String code;
    /**
     * An int, 0 until set.
     */
    private int count;

    public DeviceAlarmBean() {
    }

    /**
     * Order mirrors writeToParcel; reading the int first would misparse the whole parcel.
     */
    protected DeviceAlarmBean(Parcel in) {
        code = in.readString();
        count = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeInt(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Public static CREATOR is the field the platform looks up by name to recreate the bean.
     */
    public static final Creator<DeviceAlarmBean> CREATOR = new Creator<DeviceAlarmBean>() {
        @Override
        public DeviceAlarmBean createFromParcel(Parcel in) {
            return new DeviceAlarmBean(in);
        }

        @Override
        public DeviceAlarmBean[] newArray(int size) {
            return new DeviceAlarmBean[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
