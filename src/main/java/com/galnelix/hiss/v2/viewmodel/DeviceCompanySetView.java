/*
 * Callbacks for the three entries of the device settings menu: logo, advertising and phone.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface DeviceCompanySetView extends BaseIView {
    void onCompanyLogoClick();

    void onCompanyAdvertisingClick();

    void onCompanyPhoneClick();
}
