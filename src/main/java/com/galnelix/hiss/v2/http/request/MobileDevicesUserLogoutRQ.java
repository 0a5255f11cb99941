/*
 * Carries the login type and user id as two plain strings; the setters store whatever they are
 * given, null included, with no checks or conversion.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientUser/mobileDevicesUserLogout.
 */
public class MobileDevicesUserLogoutRQ {

    private String loginType;
    private String userId;

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
