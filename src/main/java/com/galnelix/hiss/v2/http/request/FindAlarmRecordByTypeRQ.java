/*
 * Mutable holder of three strings and two long times. The strings start null and the times start
 * at 0 until their setters run.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/findAlarmRecordByType.
 */
public class FindAlarmRecordByTypeRQ {

    private String deviceId;
    /**
     * No check keeps startTime at or below endTime. An unset bound reads as 0 rather than null.
     */
    private long startTime;
    private long endTime;
    private String userId;
    private String msg;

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
