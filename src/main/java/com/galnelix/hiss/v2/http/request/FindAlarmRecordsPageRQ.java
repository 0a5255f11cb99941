/*
 * Mutable holder of three strings and two ints. The strings start null and the ints start at 0
 * until set.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/findAlarmRecordsPage.
 */
public class FindAlarmRecordsPageRQ {

    private String deviceId;
    /**
     * limit and page are primitives, so an unset value reads as 0, never null, and negative
     * numbers are not rejected.
     */
    private int limit;
    private int page;
    private String userId;
    private String type;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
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
