/*
 * Gathers a phone number, a message type, a language and a bind login type as four mutable
 * strings.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientSMS/sendSMSByPhone.
 */
public class SendSMSByPhoneRQ {

    /**
     * language is plain text and is not matched against any list here.
     */
    private String language;
    private String smsType;
    /**
     * phoneNum is a string, so leading zeros or a plus prefix survive and no format check is made.
     */
    private String phoneNum;
    private String bindLoginType;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getSmsType() {
        return smsType;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getBindLoginType() {
        return bindLoginType;
    }

    public void setBindLoginType(String bindLoginType) {
        this.bindLoginType = bindLoginType;
    }
}
