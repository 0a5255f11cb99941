/*
 * Collects login credentials together with client context, namely language, version number, login
 * type, app type and device token, in seven mutable string fields.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientUser/mobileDevicesUserLogin.
 */
public class MobileDevicesUserLoginRQ {

    private String loginName;
    /**
     * loginPwd is kept as the plain string passed to its setter; no encoding happens in this
     * class.
     */
    private String loginPwd;
    private String language;
    /**
     * versionNum is text, so a value such as "1.10" is not parsed or compared numerically here.
     */
    private String versionNum;
    private String loginType;
    private String appType;
    /**
     * deviceToken is stored as given and is null when never set.
     */
    private String deviceToken;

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

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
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

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
