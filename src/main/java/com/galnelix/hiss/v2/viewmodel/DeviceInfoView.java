/*
 * Callbacks a device-info screen implements for clicks and fetched secret delivery.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface DeviceInfoView extends BaseIView {
    void onQrCodeClick();

    void onDeviceSecretClick();

    void enterSecret(String PWD);
}
