/*
 * Plain mutable holder of a request's id, requester nickname, avatar, creation time and status,
 * all strings; nothing is parsed or checked.
 */
package com.galnelix.hiss.v2.bean;

/**
 * One double-control approval request of a device.
 */
public class DoubleControlItemBean {

    private String id;
    private String nickName;
    private String avatar;
    /**
     * Kept as the received text; nothing here parses it as a date.
     */
    private String createTime;
    /**
     * A string whose values are not interpreted in this class.
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
