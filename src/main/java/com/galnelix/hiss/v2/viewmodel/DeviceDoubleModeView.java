/*
 * Callback through which DeviceDoubleModeViewModel hands the double-control item list fetched from
 * the server to the screen.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.hiss.v2.bean.DoubleControlItemBean;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.ArrayList;

public interface DeviceDoubleModeView extends BaseIView {

    void setDoubleListData(ArrayList<DoubleControlItemBean> doubleList);

}
