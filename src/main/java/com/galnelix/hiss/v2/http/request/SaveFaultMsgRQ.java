/*
 * Gathers a device number, feedback text, a phone number and a user id as four mutable strings.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientUser/saveFaultMsg.
 */
public class SaveFaultMsgRQ {

    private String deviceNo;
    /**
     * feedBackOpinion is free text, stored untrimmed and possibly empty or null.
     */
    private String feedBackOpinion;
    /**
     * phoneNum is text, so leading zeros or a plus sign survive.
     */
    private String phoneNum;
    private String userId;

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getFeedBackOpinion() {
        return feedBackOpinion;
    }

    public void setFeedBackOpinion(String feedBackOpinion) {
        this.feedBackOpinion = feedBackOpinion;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
