/*
 * Mutable holder of three strings, all null until set. The email and code are stored as given,
 * with no format check or trimming.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientUser/editBindingEmail.
 */
public class EditBindingEmailRQ {

    private String userId;
    private String email;
    private String verificationCode;

    /**
     * Getters return the stored value or null.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
