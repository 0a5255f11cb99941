/*
 * Mutable holder of two strings and a list of strings, all null until set, with no check in any
 * setter.
 */
package com.galnelix.hiss.v2.http.request;

import java.util.List;

/**
 * Request body of clientDevice/deviceRelationGanged.
 */
public class DeviceRelationGangedRQ {

    private String primaryDeviceId;
    private List<String> secondaryDeviceIdArray;
    private String userId;

    public String getPrimaryDeviceId() {
        return primaryDeviceId;
    }

    public void setPrimaryDeviceId(String primaryDeviceId) {
        this.primaryDeviceId = primaryDeviceId;
    }

    public List<String> getSecondaryDeviceIdArray() {
        return secondaryDeviceIdArray;
    }

    /**
     * The caller's list is kept by reference, not copied, so later edits to it show here. Null and
     * empty lists are both accepted.
     */
    public void setSecondaryDeviceIdArray(List<String> secondaryDeviceIdArray) {
        this.secondaryDeviceIdArray = secondaryDeviceIdArray;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
