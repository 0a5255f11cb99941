/*
 * Describes one device share: the device, its status and creation time, then the authorizer and
 * the authorized person, each with nickname, phone and email. Every field has a plain getter and
 * setter.
 */
package com.galnelix.hiss.v2.http.rseponse;

/**
 * Response data of clientUser/findUserShareDetails.
 */
public class FindUserShareDetailsRS {

    /**
     * Device identity comes as three strings, an id, a number and a type, which this class never
     * cross-checks.
     */
    private String deviceId;
    private String deviceNum;
    private String deviceType;
    /**
     * Status is stored as raw text, with no allowed values checked here.
     */
    private String status;
    /**
     * The only long field; it reads 0 when never set, while every string field reads null.
     */
    private long createTime;
    /**
     * The authorizer alone carries an id; the authorized person below is known only by nickname,
     * phone and email.
     */
    private String authorizerId;
    private String authorizerNickName;
    private String authorizerPhone;
    private String authorizerEmail;
    /**
     * These three mirror the authorizer fields. The two sets are independent, so filling one never
     * touches the other.
     */
    private String authorizedPersonNickName;
    private String authorizedPersonPhone;
    private String authorizedPersonEmail;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getAuthorizerId() {
        return authorizerId;
    }

    public void setAuthorizerId(String authorizerId) {
        this.authorizerId = authorizerId;
    }

    public String getAuthorizerNickName() {
        return authorizerNickName;
    }

    public void setAuthorizerNickName(String authorizerNickName) {
        this.authorizerNickName = authorizerNickName;
    }

    public String getAuthorizerPhone() {
        return authorizerPhone;
    }

    public void setAuthorizerPhone(String authorizerPhone) {
        this.authorizerPhone = authorizerPhone;
    }

    public String getAuthorizerEmail() {
        return authorizerEmail;
    }

    public void setAuthorizerEmail(String authorizerEmail) {
        this.authorizerEmail = authorizerEmail;
    }

    public String getAuthorizedPersonNickName() {
        return authorizedPersonNickName;
    }

    public void setAuthorizedPersonNickName(String authorizedPersonNickName) {
        this.authorizedPersonNickName = authorizedPersonNickName;
    }

    public String getAuthorizedPersonPhone() {
        return authorizedPersonPhone;
    }

    public void setAuthorizedPersonPhone(String authorizedPersonPhone) {
        this.authorizedPersonPhone = authorizedPersonPhone;
    }

    public String getAuthorizedPersonEmail() {
        return authorizedPersonEmail;
    }

    public void setAuthorizedPersonEmail(String authorizedPersonEmail) {
        this.authorizedPersonEmail = authorizedPersonEmail;
    }
}
