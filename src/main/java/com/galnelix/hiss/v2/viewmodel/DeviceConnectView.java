/*
 * Callbacks DeviceConnectViewModel uses to hand the built device list to the screen and report a
 * successful commit.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.hiss.v2.bean.DeviceSelectedBean;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.ArrayList;

public interface DeviceConnectView extends BaseIView {

    void setDeviceListData(ArrayList<DeviceSelectedBean> mData);

    void onCommitClick();
}
