/*
 * Holds one binding record linking a user id to a bound user id, together with that binding's
 * type, nickname, avatar and two timestamps. All eight values are strings, timestamps included,
 * and the class does no parsing or validation. Apart from two constructors and a toString, it has
 * only a getter and setter per field.
 */
package com.galnelix.hiss.v2.bean;

public class UserBindListBean {
    /**
     * 绑定信息的id
     */
    private String id;

    /**
     * 绑定类型
     */
    private String type;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 绑定用户id
     */
    private String bindUserId;

    /**
     * 绑定昵称
     */
    private String bindNickname;

    /**
     * 绑定头像
     */
    private String bindAvatar;

    /**
     * 更新时间
     */
    private String upateTime;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * The argument order is id, type, userId, bindUserId, bindNickname, bindAvatar, upateTime,
     * createTime; several arguments are adjacent strings, so the compiler cannot catch a swap.
     */
    public UserBindListBean(String id, String type, String userId, String bindUserId, String bindNickname, String bindAvatar, String upateTime, String createTime) {
        this.id = id;
        this.type = type;
        this.userId = userId;
        this.bindUserId = bindUserId;
        this.bindNickname = bindNickname;
        this.bindAvatar = bindAvatar;
        this.upateTime = upateTime;
        this.createTime = createTime;
    }

    /**
     * Leaves every field null until the setters run.
     */
    public UserBindListBean() {
    }

    /**
     * Lists all eight fields in declaration order, with each value quoted.
     */
    @Override
    public String toString() {
        return "UserBindListBean{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", userId='" + userId + '\'' +
                ", bindUserId='" + bindUserId + '\'' +
                ", bindNickname='" + bindNickname + '\'' +
                ", bindAvatar='" + bindAvatar + '\'' +
                ", upateTime='" + upateTime + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBindUserId() {
        return bindUserId;
    }

    public void setBindUserId(String bindUserId) {
        this.bindUserId = bindUserId;
    }

    public String getBindNickname() {
        return bindNickname;
    }

    public void setBindNickname(String bindNickname) {
        this.bindNickname = bindNickname;
    }

    public String getBindAvatar() {
        return bindAvatar;
    }

    public void setBindAvatar(String bindAvatar) {
        this.bindAvatar = bindAvatar;
    }

    /**
     * The accessor pair keeps the field's spelling upateTime, and the value stays an unparsed
     * string.
     */
    public String getUpateTime() {
        return upateTime;
    }

    public void setUpateTime(String upateTime) {
        this.upateTime = upateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
