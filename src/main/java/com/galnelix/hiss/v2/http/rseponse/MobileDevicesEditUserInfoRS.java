/*
 * Returns the edited user's nickname as a single string field, null until set.
 */
package com.galnelix.hiss.v2.http.rseponse;

/**
 * Response data of clientUser/mobileDevicesEditUserInfo.
 */
public class MobileDevicesEditUserInfoRS {

    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
