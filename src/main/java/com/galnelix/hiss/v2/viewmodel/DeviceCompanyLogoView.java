/*
 * Two click callbacks the logo view model forwards to its screen.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface DeviceCompanyLogoView extends BaseIView {
    void onLogoClick();
    void onChangeClick();

}
