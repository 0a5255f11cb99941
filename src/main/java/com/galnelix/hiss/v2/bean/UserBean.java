/*
 * Holds one user's profile as plain fields and lets it be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor are a matched pair. The constructor reads
 * the fifteen values back in exactly the order they were written: fourteen strings plus one long
 * in twelfth place. The two lists must therefore always change together. The platform rebuilds
 * instances through CREATOR, and the other members are unchecked getters and setters for each
 * field.
 */
package com.galnelix.hiss.v2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户信息实体类
 */
public class UserBean implements Parcelable{

    /**
     * 用户id
     */
    private String userId;

    /**
     * 用户地址
     */
    private String userAddress;

    /**
     * 用户头像路径
     */
    private String userPhoto;

    /**
     * 用户所属公司id
     */
    private String userCompanyId;

    /**
     * 用户电子邮件
     */
    private String userMail;

    /**
     * 用户真实姓名
     */
    private String userRealName;

    /**
     * 用户昵称
     */
    private String userNickname;

    /**
     * 用户登录名
     */
    private String loginName;

    /**
     * 用户电话号码
     */
    private String userPhone;

    /**
     * Kept as a String like the other counters, so callers parse it themselves; it is the tenth
     * value in the parcel.
     */
    private String hbCount;

    /**
     * Eleventh value in the parcel and the last string before the long userCreateTime.
     */
    private String signStatus;

    /**
     * 用户创建时间
     */
    private long userCreateTime;

    /**
     * 用户等级
     */
    private String hbLvl;

    /**
     * 未读消息数量
     */
    private String unreadCount;

    /**
     * 授权数量
     */
    private String accreditCount;

    /**
     * Prints every field, including mail, phone and address, so the output exposes the whole
     * profile wherever it is written.
     */
    @Override
    public String toString() {
        return "UserBean{" +
                "userId='" + userId + '\'' +
                ", userAddress='" + userAddress + '\'' +
                ", userPhoto='" + userPhoto + '\'' +
                ", userCompanyId='" + userCompanyId + '\'' +
                ", userMail='" + userMail + '\'' +
                ", userRealName='" + userRealName + '\'' +
                ", userNickname='" + userNickname + '\'' +
                ", loginName='" + loginName + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", hbCount='" + hbCount + '\'' +
                ", signStatus='" + signStatus + '\'' +
                ", userCreateTime=" + userCreateTime +
                ", hbLvl='" + hbLvl + '\'' +
                ", unreadCount='" + unreadCount + '\'' +
                ", accreditCount='" + accreditCount + '\'' +
                '}';
    }

    /**
     * Used only by CREATOR. Each read takes the next value from the parcel's current position, so
     * this order must match writeToParcel step for step. Swapping two string lines would silently
     * exchange their values. Moving the readLong would shift every later field.
     */
    protected UserBean(Parcel in) {
        userId = in.readString();
        userAddress = in.readString();
        userPhoto = in.readString();
        userCompanyId = in.readString();
        userMail = in.readString();
        userRealName = in.readString();
        userNickname = in.readString();
        loginName = in.readString();
        userPhone = in.readString();
        hbCount = in.readString();
        signStatus = in.readString();
        // readLong pairs with the writeLong in writeToParcel; reading it as a string would
        // desynchronise hbLvl, unreadCount and accreditCount.
        userCreateTime = in.readLong();
        hbLvl = in.readString();
        unreadCount = in.readString();
        accreditCount = in.readString();
    }

    /**
     * Assigns each argument as given with no validation, so nulls are stored as null. The long
     * userCreateTime is twelfth, matching the parcel order.
     */
    public UserBean(String userId, String userAddress, String userPhoto, String userCompanyId, String userMail, String userRealName, String userNickname, String loginName, String userPhone, String hbCount, String signStatus, long userCreateTime, String hbLvl, String unreadCount, String accreditCount) {
        this.userId = userId;
        this.userAddress = userAddress;
        this.userPhoto = userPhoto;
        this.userCompanyId = userCompanyId;
        this.userMail = userMail;
        this.userRealName = userRealName;
        this.userNickname = userNickname;
        this.loginName = loginName;
        this.userPhone = userPhone;
        this.hbCount = hbCount;
        this.signStatus = signStatus;
        this.userCreateTime = userCreateTime;
        this.hbLvl = hbLvl;
        this.unreadCount = unreadCount;
        this.accreditCount = accreditCount;
    }

    /**
     * Leaves every string null and userCreateTime at 0. Setters or the parcel constructor fill the
     * fields later.
     */
    public UserBean() {
    }


    /**
     * Writes the fields in declaration order and ignores flags. A null string is written as null
     * and comes back as null on read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userAddress);
        dest.writeString(userPhoto);
        dest.writeString(userCompanyId);
        dest.writeString(userMail);
        dest.writeString(userRealName);
        dest.writeString(userNickname);
        dest.writeString(loginName);
        dest.writeString(userPhone);
        dest.writeString(hbCount);
        dest.writeString(signStatus);
        dest.writeLong(userCreateTime);
        dest.writeString(hbLvl);
        dest.writeString(unreadCount);
        dest.writeString(accreditCount);
    }

    /**
     * Zero means the parcel carries no file descriptors, which holds because every field is a
     * string or a long.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up a public static final field with this exact name to unparcel the type, so
     * it cannot be renamed.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) {
            return new UserBean(in);
        }

        @Override
        public UserBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as the Parcelable contract
            // expects.
            return new UserBean[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserCompanyId() {
        return userCompanyId;
    }

    public void setUserCompanyId(String userCompanyId) {
        this.userCompanyId = userCompanyId;
    }

    public String getUserMail() {
        return userMail;
    }

    public void setUserMail(String userMail) {
        this.userMail = userMail;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getHbCount() {
        return hbCount;
    }

    public void setHbCount(String hbCount) {
        this.hbCount = hbCount;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    /**
     * Returns 0 for a bean built with the no-arg constructor and never given a value.
     */
    public long getUserCreateTime() {
        return userCreateTime;
    }

    public void setUserCreateTime(long userCreateTime) {
        this.userCreateTime = userCreateTime;
    }

    public String getHbLvl() {
        return hbLvl;
    }

    public void setHbLvl(String hbLvl) {
        this.hbLvl = hbLvl;
    }

    /**
     * A String rather than a number, so an empty or non-numeric value reaches callers unchanged.
     */
    public String getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getAccreditCount() {
        return accreditCount;
    }

    /**
     * Plain assignment with no check; the value is not normalised.
     */
    public void setAccreditCount(String accreditCount) {
        this.accreditCount = accreditCount;
    }
}
