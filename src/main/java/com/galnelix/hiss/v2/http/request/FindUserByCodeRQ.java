/*
 * Carries one login name string, stored and returned unchanged, and null until setLoginName is
 * called.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientUser/findUserByCode.
 */
public class FindUserByCodeRQ {

    private String loginName;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
}
