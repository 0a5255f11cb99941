/*
 * Describes a user found by code: id, nickname, phone number and avatar as four strings with plain
 * getters and setters, each null until set.
 */
package com.galnelix.hiss.v2.http.rseponse;

/**
 * Response data of clientUser/findUserByCode.
 */
public class FindUserByCodeRS {

    private String id;
    private String nickname;
    /**
     * The phone number is a string, so leading zeros or a plus sign survive unchanged.
     */
    private String phoneNum;
    private String avatar;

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

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
