/*
 * Holds eight string values about one facial record and carries them across Android components as
 * a Parcelable. The Parcel constructor and writeToParcel use the same sequence, starting with
 * facialType and ending with deviceId, which differs from the order in which the fields are
 * declared. toString follows that same sequence, and plain getters and setters expose each field.
 */
package com.galnelix.hiss.v2.http.rseponse;

import android.os.Parcel;
import android.os.Parcelable;

public class FindUserDeviceFacialPageRS implements Parcelable {

    private String id;
    private String nickName;
    private String facialName;
    private String createTime;
    private String facialType;
    private String facialUrl;
    private String userId;
    private String deviceId;

    /**
     * Public no-argument constructor, so an instance can be created empty and filled through
     * setters; every field starts as null.
     */
    public FindUserDeviceFacialPageRS() {
    }

    /**
     * Reads the eight strings in the order writeToParcel writes them, not the order in which the
     * fields are declared. A Parcel keeps no names, so a mismatch here would, for example, put
     * createTime's text into facialType.
     */
    public FindUserDeviceFacialPageRS(Parcel in) {
        facialType = in.readString();
        createTime = in.readString();
        facialUrl = in.readString();
        nickName = in.readString();
        facialName=in.readString();
        id = in.readString();
        userId=in.readString();
        deviceId=in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(facialType);
        dest.writeString(createTime);
        dest.writeString(facialUrl);
        dest.writeString(nickName);
        dest.writeString(facialName);
        dest.writeString(id);
        dest.writeString(userId);
        dest.writeString(deviceId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "FindUserDeviceFacialPageRS{" +
                "facialType='" + facialType + '\'' +
                ", createTime='" + createTime + '\'' +
                ", facialUrl='" + facialUrl + '\'' +
                ", nickName='" + nickName + '\'' +
                ", facialName='" + facialName + '\'' +
                ", id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                '}';
    }

    public String getFacialType() {
        return facialType;
    }

    public void setFacialType(String facialType) {
        this.facialType = facialType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFacialUrl() {
        return facialUrl;
    }

    public void setFacialUrl(String facialUrl) {
        this.facialUrl = facialUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFacialName() {
        return facialName;
    }

    public void setFacialName(String facialName) {
        this.facialName = facialName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    /**
     * Android looks this field up under the name CREATOR to rebuild instances; createFromParcel
     * calls the public Parcel constructor and newArray returns null-filled arrays.
     */
    public static final Creator<FindUserDeviceFacialPageRS> CREATOR = new Creator<FindUserDeviceFacialPageRS>() {
        @Override
        public FindUserDeviceFacialPageRS createFromParcel(Parcel in) {
            return new FindUserDeviceFacialPageRS(in);
        }

        @Override
        public FindUserDeviceFacialPageRS[] newArray(int size) {
            return new FindUserDeviceFacialPageRS[size];
        }
    };
}
