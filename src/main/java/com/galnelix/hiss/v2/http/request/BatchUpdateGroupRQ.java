/*
 * Mutable holder of two strings and a list of strings, all null until set, with no checks in any
 * setter.
 */
package com.galnelix.hiss.v2.http.request;

import java.util.List;

/**
 * Request body of userDevice/batchUpdateGroup.
 */
public class BatchUpdateGroupRQ {

    private String groupId;
    private String userId;
    private List<String> deviceIdArr;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<String> getDeviceIdArr() {
        return deviceIdArr;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * here.
     */
    public void setDeviceIdArr(List<String> deviceIdArr) {
        this.deviceIdArr = deviceIdArr;
    }
}
