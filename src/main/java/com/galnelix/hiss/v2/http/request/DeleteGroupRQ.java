/*
 * Mutable holder of two strings, both null until set. The setters store their arguments with no
 * check on empty or null.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientGroup/deleteGroup.
 */
public class DeleteGroupRQ {

    private String id;
    private String userId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
