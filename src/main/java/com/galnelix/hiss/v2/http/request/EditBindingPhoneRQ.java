/*
 * Mutable holder of three strings, all null until set. The phone number is kept as a String, so
 * leading zeros or a plus sign survive as typed.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientUser/editBindingPhone.
 */
public class EditBindingPhoneRQ {

    private String userId;
    private String phoneNum;
    private String verificationCode;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    /**
     * Returns the code as set, or null.
     */
    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
