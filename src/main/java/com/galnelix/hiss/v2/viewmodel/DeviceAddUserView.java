/*
 * Callbacks through which DeviceAddUserViewModel hands the add click and closing to the screen.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface DeviceAddUserView extends BaseIView {

    void onAddClick();

    void finishActivity();
}
