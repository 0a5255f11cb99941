/*
 * Describes one fault message as a device number and a creation time, both strings. Unlike
 * FindTemporaryPwdRS, the time is not a long, and it is never parsed here.
 */
package com.galnelix.hiss.v2.http.rseponse;

/**
 * Response data of clientUser/findFaultMsg.
 */
public class FindFaultMsgRS {

    private String deviceNo;
    private String createTime;

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
