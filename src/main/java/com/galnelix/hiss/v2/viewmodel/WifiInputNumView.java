/*
 * Callbacks that WifiInputNumViewModel calls: button clicks, and onScanSuccess with the details of
 * the device it found.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.hiss.v2.http.rseponse.FindDeviceDetailByDeviceNoRS;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface WifiInputNumView extends BaseIView {
    void onCompleteClick();

    void onClearClick();

    void onQuitClick();


    void onScanSuccess(FindDeviceDetailByDeviceNoRS data);
}
