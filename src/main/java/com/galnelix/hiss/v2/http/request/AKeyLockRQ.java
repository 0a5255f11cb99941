/*
 * A plain mutable holder whose three fields all start null. Each setter stores its argument as
 * given with no check, so anything the caller never sets stays null.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientGroup/aKeyLock.
 */
public class AKeyLockRQ {

    private String groupId;
    private String loginPwd;
    private String userId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
