/*
 * Carries the data returned for a mobile device login: the user, the user's bind list, a version
 * string, two URL strings, a group list and an advertising list. Each field has a plain getter and
 * setter with no checks, so any field stays null until it is set. The setters keep the caller's
 * list and object references rather than copies, so a later change to a list passed in shows up
 * through the getter. toString prints all seven fields in declaration order.
 */
package com.galnelix.hiss.v2.http.rseponse;

import com.galnelix.hiss.v2.bean.AdvertisingGroup;
import com.galnelix.hiss.v2.bean.GroupBean;
import com.galnelix.hiss.v2.bean.UserBean;
import com.galnelix.hiss.v2.bean.UserBindListBean;

import java.util.List;

public class MobileDevicesUserLoginRS {

    private UserBean user;
    private UserBindListBean userBindListBean;
    private String version;
    private String fileUrl;
    private String productGuideUrl;
    private List<GroupBean> group;
    private List<AdvertisingGroup> advertisingList;

    /**
     * The three String fields are wrapped in single quotes and the others are not, so an unset
     * version prints as version='null' while an unset user prints as user=null.
     */
    @Override
    public String toString() {
        return "MobileDevicesUserLoginRS{" +
                "user=" + user +
                ", userBindListBean=" + userBindListBean +
                ", version='" + version + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                ", productGuideUrl='" + productGuideUrl + '\'' +
                ", group=" + group +
                ", advertisingList=" + advertisingList +
                '}';
    }

    public String getProductGuideUrl() {
        return productGuideUrl;
    }

    public void setProductGuideUrl(String productGuideUrl) {
        this.productGuideUrl = productGuideUrl;
    }

    public UserBindListBean getUserBindListBean() {
        return userBindListBean;
    }

    public void setUserBindListBean(UserBindListBean userBindListBean) {
        this.userBindListBean = userBindListBean;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this response's data.
     */
    public List<GroupBean> getGroup() {
        return group;
    }

    public void setGroup(List<GroupBean> group) {
        this.group = group;
    }

    public List<AdvertisingGroup> getAdvertisingList() {
        return advertisingList;
    }

    public void setAdvertisingList(List<AdvertisingGroup> advertisingList) {
        this.advertisingList = advertisingList;
    }


}
