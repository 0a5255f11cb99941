/*
 * Callbacks the group edit view model uses to show the device list and to close the screen.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.hiss.v2.bean.DeviceSelectedBean;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.ArrayList;

public interface GroupEditView extends BaseIView{
    void setDeviceListData(ArrayList<DeviceSelectedBean> list);
    void back();
}
