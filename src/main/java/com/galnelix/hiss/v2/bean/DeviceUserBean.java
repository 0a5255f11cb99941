/*
 * Six string fields of a device user, made Parcelable so lists of users can travel in intents and
 * bundles; writeToParcel and the Parcel constructor move all six in the same order.
 */
package com.galnelix.hiss.v2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user of a device, as listed in GroupDeviceBean.userList.
 */
public class DeviceUserBean implements Parcelable {

    private String userId;
    private String loginName;
    private String nickName;
    private String userPhoto;
    /**
     * Held as a string, not a boolean, so it is parcelled and compared as text.
     */
    private String isAdmin;
    private String userDeviceStatus;

    public DeviceUserBean() {
    }

    /**
     * Six strings in write order; since all share one type, a mismatched order would not fail but
     * would silently put each value in the wrong field.
     */
    protected DeviceUserBean(Parcel in) {
        userId = in.readString();
        loginName = in.readString();
        nickName = in.readString();
        userPhoto = in.readString();
        isAdmin = in.readString();
        userDeviceStatus = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(loginName);
        dest.writeString(nickName);
        dest.writeString(userPhoto);
        dest.writeString(isAdmin);
        dest.writeString(userDeviceStatus);
    }

    @Override
    public int describeContents() {
        // 0: nothing written here is a file descriptor.
        return 0;
    }

    /**
     * Looked up by name by the platform; newArray lets typed arrays of these be read from a
     * parcel.
     */
    public static final Creator<DeviceUserBean> CREATOR = new Creator<DeviceUserBean>() {
        @Override
        public DeviceUserBean createFromParcel(Parcel in) {
            return new DeviceUserBean(in);
        }

        @Override
        public DeviceUserBean[] newArray(int size) {
            return new DeviceUserBean[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }

    public String getUserDeviceStatus() {
        return userDeviceStatus;
    }

    public void setUserDeviceStatus(String userDeviceStatus) {
        this.userDeviceStatus = userDeviceStatus;
    }
}
