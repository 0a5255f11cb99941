/*
 * Carries only a user id string, which is null until setUserId stores it unchanged.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientUser/findFaultMsg.
 */
public class FindFaultMsgRQ {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
