/*
 * Carries a user id plus client context, namely language, version number, login type and app type,
 * as five mutable strings.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientUser/mobileDevicesUserRush.
 */
public class MobileDevicesUserPushRQ {

    /**
     * It has no password or device token field, and userId is the only identifier it carries.
     */
    private String userId;
    private String language;
    private String versionNum;
    private String loginType;
    /**
     * appType and loginType are free text; their allowed values are not checked here.
     */
    private String appType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
}
