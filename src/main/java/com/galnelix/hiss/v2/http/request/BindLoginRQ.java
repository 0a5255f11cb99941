/*
 * Mutable holder of six string fields that all start null. Each setter stores its argument
 * unchanged, and none reads or changes another field.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientUser/bindLogin.
 */
public class BindLoginRQ {

    /**
     * Every field is a String, so type and version values are carried as text, with no parsing or
     * range check here.
     */
    private String bindLoginType;
    private String bindLoginId;
    private String loginType;
    private String appType;
    private String language;
    private String versionNum;

    /**
     * Getters return exactly what was set, or null, never a default.
     */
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
}
