/*
 * Pairs a device id with a repair-call value in two string fields behind plain accessors. No
 * format check is made, and an unset field stays null.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/updateDeviceRepairCall.
 */
public class UpdateDeviceRepairCallRQ {

    private String deviceId;
    private String repairCall;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getRepairCall() {
        return repairCall;
    }

    public void setRepairCall(String repairCall) {
        this.repairCall = repairCall;
    }
}
