/*
 * Pairs a user id with an avatar value in two string fields behind plain accessors. The avatar
 * string is stored as given, with no check.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientUser/uploadFileAvatar.
 */
public class UploadFileAvatarRQ {

    private String userId;
    private String avatar;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
