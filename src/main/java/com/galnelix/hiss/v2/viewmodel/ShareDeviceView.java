/*
 * Callbacks for refusing or accepting a shared device.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface ShareDeviceView extends BaseIView {

    void onRefuseClick();
    void onAcceptClick();
}
