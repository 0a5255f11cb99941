/*
 * Declares the callbacks a main screen implements on top of the base view contract: click events,
 * a device lookup result from a scan, list refresh, requstAddYSCamera, and delivery of advertising
 * items.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.hiss.v2.bean.AdvertisingItem;
import com.galnelix.hiss.v2.http.rseponse.FindDeviceDetailByDeviceNoRS;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.ArrayList;

public interface MainView extends BaseIView {

    void onTitleClick();
    void onSettingClick();
    void onGroupClick();
    void onPersonalClick();
    void onToolbarLeftHeadClick();
    void onToolbarRightImageClick();
    void onScanSuccess(FindDeviceDetailByDeviceNoRS findDeviceDetailByDeviceNoRS);
    void refreshList();
    void requstAddYSCamera();
    void onFailureReportClick();
    void onCallPliceClick();
    void setAdvertisingData(ArrayList<AdvertisingItem> dataList);
}
