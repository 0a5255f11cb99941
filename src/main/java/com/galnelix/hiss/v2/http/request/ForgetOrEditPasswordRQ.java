/*
 * Gathers a login name, a verification code and a login password string for one password call.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientUser/forgetOrEditPassword.
 */
public class ForgetOrEditPasswordRQ {

    private String loginName;
    /**
     * The verification code is a string, so leading zeros are kept.
     */
    private String verificationCode;
    /**
     * loginPwd is held exactly as passed in; this class applies no hashing or encoding.
     */
    private String loginPwd;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }
}
