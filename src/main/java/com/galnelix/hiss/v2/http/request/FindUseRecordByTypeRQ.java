/*
 * Bundles a device id, a user id, a type filter and a time window given as two long values into
 * one mutable object.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/findUseRecordByType.
 */
public class FindUseRecordByTypeRQ {

    private String deviceId;
    /**
     * startTime and endTime default to 0 when never set, and nothing here enforces that startTime
     * is not after endTime.
     */
    private long startTime;
    private long endTime;
    private String userId;
    /**
     * type is free text; no allowed values are checked.
     */
    private String type;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
