/*
 * Bundles a registration result: one UserBean, a list of GroupBean and a list of AdvertisingGroup,
 * each null until its setter runs.
 */
package com.galnelix.hiss.v2.http.rseponse;

import com.galnelix.hiss.v2.bean.AdvertisingGroup;
import com.galnelix.hiss.v2.bean.GroupBean;
import com.galnelix.hiss.v2.bean.UserBean;

import java.util.List;

/**
 * Response data of clientUser/registerUser.
 */
public class RegisterUserRS {

    private UserBean user;
    /**
     * Both lists are kept as the references passed in, not copied, so changes to the caller's list
     * show through the getters.
     */
    private List<GroupBean> group;
    private List<AdvertisingGroup> advertisingList;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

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
