/*
 * Groups a device id, a name, a user id and paging values, all held as strings with plain getters
 * and setters.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientUser/findUserDeviceFacialPage.
 */
public class FindUserDeviceFacialPageRQ {

    private String deviceId;
    private String name;
    /**
     * page and limit are strings, not ints, so a value such as "2" passes through unparsed, and an
     * unset field reads as null, not 0.
     */
    private String page;
    private String limit;
    private String userId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
