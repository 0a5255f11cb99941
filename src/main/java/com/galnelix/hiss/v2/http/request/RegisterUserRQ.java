/*
 * Collects a login name and password, a token, a verification code and client context such as app
 * type, version and language in eight mutable string fields.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientUser/registerUser.
 */
public class RegisterUserRQ {

    /**
     * loginPwd is held exactly as passed in; nothing here hashes it or checks its length.
     */
    private String loginPwd;
    private String loginType;
    private String loginName;
    /**
     * token and verificationCode are separate strings, and neither is checked against the other
     * here.
     */
    private String token;
    private String verificationCode;
    private String appType;
    /**
     * versionNum and language are plain text and are not parsed.
     */
    private String versionNum;
    /**
     * Each field reads null until its setter runs.
     */
    private String language;

    public String getLoginPwd() {
        return loginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
