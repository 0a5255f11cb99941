/*
 * Holds the same seven fields as MobileDevicesUserLoginRS: a user, a bind list, a version, two URL
 * strings, a group list and an advertising list. Each field has a plain getter and setter with no
 * validation, and it is null until set. The setters store the passed references, so the lists are
 * shared with the caller rather than copied. toString uses the same layout as the login response,
 * with this class name as the prefix.
 */
package com.galnelix.hiss.v2.http.rseponse;

import com.galnelix.hiss.v2.bean.AdvertisingGroup;
import com.galnelix.hiss.v2.bean.GroupBean;
import com.galnelix.hiss.v2.bean.UserBean;
import com.galnelix.hiss.v2.bean.UserBindListBean;

import java.util.List;

public class MobileDevicesUserPushRS {

    private UserBean user;
    private UserBindListBean userBindListBean;
    private String version;
    private String fileUrl;
    private String productGuideUrl;
    private List<GroupBean> group;
    private List<AdvertisingGroup> advertisingList;

    /**
     * The String fields print inside single quotes, so a null fileUrl shows as fileUrl='null' and
     * a null group shows as group=null.
     */
    @Override
    public String toString() {
        return "MobileDevicesUserPushRS{" +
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
     * Returns the same list reference the setter received.
     */
    public List<GroupBean> getGroup() {
        return group;
    }

    public void setGroup(List<GroupBean> group) {
        this.group = group;
    }

    public UserBindListBean getUserBindListBean() {
        return userBindListBean;
    }

    public void setUserBindListBean(UserBindListBean userBindListBean) {
        this.userBindListBean = userBindListBean;
    }

    public List<AdvertisingGroup> getAdvertisingList() {
        return advertisingList;
    }

    public void setAdvertisingList(List<AdvertisingGroup> advertisingList) {
        this.advertisingList = advertisingList;
    }


}
