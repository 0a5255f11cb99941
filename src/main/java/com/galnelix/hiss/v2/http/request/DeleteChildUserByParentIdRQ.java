/*
 * Mutable holder of four strings, all null until set. Each setter stores its argument as given and
 * checks nothing.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientUser/deleteChildUserByParentId.
 */
public class DeleteChildUserByParentIdRQ {

    /**
     * The fields are independent, so parentId and userId may hold the same or unrelated values
     * without complaint here.
     */
    private String ctrlPwd;
    private String deviceId;
    private String parentId;
    private String userId;

    public String getCtrlPwd() {
        return ctrlPwd;
    }

    public void setCtrlPwd(String ctrlPwd) {
        this.ctrlPwd = ctrlPwd;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
