/*
 * Mutable holder of three strings, all null until set. setName stores the name as given, so empty
 * or blank names are not refused here.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientGroup/editGroupName.
 */
public class EditGroupNameRQ {

    private String id;
    private String userId;
    private String name;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
