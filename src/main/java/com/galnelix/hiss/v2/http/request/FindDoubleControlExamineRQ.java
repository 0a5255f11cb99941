/*
 * Pairs an admin user id with a device id as two independent mutable strings, each null until set.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/findDoubleControlExamine.
 */
public class FindDoubleControlExamineRQ {

    /**
     * No link between the two ids is checked here.
     */
    private String adminUserId;
    private String deviceId;

    public String getAdminUserId() {
        return adminUserId;
    }

    public void setAdminUserId(String adminUserId) {
        this.adminUserId = adminUserId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
