/*
 * Callbacks for the forced-password screen's eye icon and reset button.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface DeviceForcePasswordView extends BaseIView{
    void onEyeClick();
    void onResetClick();
}
