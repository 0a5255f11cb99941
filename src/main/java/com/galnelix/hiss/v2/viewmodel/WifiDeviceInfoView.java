/*
 * Callbacks for the Wi-Fi device info screen's bind, next and quit actions.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface WifiDeviceInfoView extends BaseIView {
    void onBindClick();
    void onNextClick();
    void onQuitClick();
}
