/*
 * Mutable holder of five string fields, all null until set. The setters store their arguments
 * unchanged and check nothing.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientUser/childUserAffirmShare.
 */
public class ChildUserAffirmShareRQ {

    /**
     * type is a plain String with no fixed set of values here, and nothing ties it to dataId.
     */
    private String type;
    private String dataId;
    private String ctrlPwd;
    private String groupId;
    private String nickname;

    /**
     * Getters hand back the stored value or null.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getCtrlPwd() {
        return ctrlPwd;
    }

    public void setCtrlPwd(String ctrlPwd) {
        this.ctrlPwd = ctrlPwd;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
