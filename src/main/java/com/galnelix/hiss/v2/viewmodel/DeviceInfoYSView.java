/*
 * Callbacks for a device info screen: QR click with password, nickname change.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface DeviceInfoYSView extends BaseIView {
    void onQrCodeClick(String controlPassword);

    void onChangeDeviceNickNameClick();
}
