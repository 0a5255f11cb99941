/*
 * View callbacks for the device-card screen: one group's device list, and the add-device click
 * with its group name.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.ArrayList;

/**
 * MVVM
 * View
 */

public interface MainCardView extends BaseIView {
    void getListData(ArrayList<GroupDeviceBean> mData);

    void onAddDeviceClick(String mGroupName);
}
