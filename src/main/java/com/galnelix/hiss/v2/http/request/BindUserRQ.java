/*
 * Mutable holder of ten string fields that all start null. Each setter stores its argument
 * unchanged, and no setter checks format, emptiness or any other field.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientUser/bindUser.
 */
public class BindUserRQ {

    /**
     * Every field is a String, so type codes and the version number travel as text, with no
     * parsing or range check in this class.
     */
    private String loginName;
    private String loginPwd;
    /**
     * Nothing links bindLoginType with bindLoginId, so setting one leaves the other as it was.
     */
    private String bindLoginType;
    private String bindLoginId;
    private String nickname;
    private String avatar;
    private String verificationCode;
    private String loginType;
    private String appType;
    private String versionNum;

    /**
     * Each getter returns the stored value or null, never a fallback.
     */
    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    public String getBindLoginType() {
        return bindLoginType;
    }

    public void setBindLoginType(String bindLoginType) {
        this.bindLoginType = bindLoginType;
    }

    public String getBindLoginId() {
        return bindLoginId;
    }

    public void setBindLoginId(String bindLoginId) {
        this.bindLoginId = bindLoginId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Stored as given; this class neither trims nor checks the code.
     */
    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    /**
     * Held as text, so no version comparison happens here.
     */
    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }
}
