/*
 * Pairs an id with a nickname, both mutable strings.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientUser/mobileDevicesEditUserInfo.
 */
public class MobileDevicesEditUserInfoRQ {

    private String id;
    /**
     * The nickname is stored untrimmed, and an empty string and null are kept distinct.
     */
    private String nickname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
