/*
 * Click callbacks for the device log screen: the type choice, the start and end times, and
 * refresh.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface DeviceLogView extends BaseIView {
    void onTypeSelectClick();

    void onMinTimeClick();

    void onMaxTimeClick();

    void onRefreshLogCLick();

}
