/*
 * Mutable holder of two strings that start null. Each setter stores its argument unchanged, with
 * no check on empty or null input.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientGroup/addGroup.
 */
public class AddGroupRQ {

    private String userId;
    private String name;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
