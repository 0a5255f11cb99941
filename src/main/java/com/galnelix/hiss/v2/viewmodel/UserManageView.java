/*
 * Callbacks through which the user-management view model hands the view its admin and normal user
 * lists and forwards the add-user tap.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.hiss.v2.bean.DeviceUserBean;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.ArrayList;

public interface UserManageView extends BaseIView {

    void onAddUserClick();

    void setAdminList(ArrayList<DeviceUserBean> dataAdmin);

    void setNormalList(ArrayList<DeviceUserBean> dataNormal);
}
