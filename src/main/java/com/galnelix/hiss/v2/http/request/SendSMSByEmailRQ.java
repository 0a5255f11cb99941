/*
 * Gathers an email address, a message type, a language and a bind login type as four mutable
 * strings.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientSMS/sendSMSByEmail.
 */
public class SendSMSByEmailRQ {

    private String language;
    /**
     * smsType and bindLoginType are free text, and which values are valid is not checked here.
     */
    private String smsType;
    /**
     * email is stored without format validation, so any string or null passes through.
     */
    private String email;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBindLoginType() {
        return bindLoginType;
    }

    public void setBindLoginType(String bindLoginType) {
        this.bindLoginType = bindLoginType;
    }
}
