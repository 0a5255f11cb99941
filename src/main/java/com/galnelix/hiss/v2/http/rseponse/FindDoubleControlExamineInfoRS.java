/*
 * Describes one entry with an id, an avatar, device and user nicknames, a creation time and a
 * status, each behind a plain getter and setter.
 */
package com.galnelix.hiss.v2.http.rseponse;

/**
 * Response data of clientDevice/findDoubleControlExamineInfo.
 */
public class FindDoubleControlExamineInfoRS {

    private String id;
    private String avatar;
    private String deviceNickName;
    private String nickName;
    /**
     * A long, while several other responses keep times as strings. It reads 0 when never set,
     * whereas the string fields read null.
     */
    private long createTime;
    /**
     * Kept as raw text; no allowed values are checked here.
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDeviceNickName() {
        return deviceNickName;
    }

    public void setDeviceNickName(String deviceNickName) {
        this.deviceNickName = deviceNickName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
