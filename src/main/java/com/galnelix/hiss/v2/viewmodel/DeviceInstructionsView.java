/*
 * Callback for the device manual list, taking the tapped item's position.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface DeviceInstructionsView extends BaseIView {

     void onItemClick(int pos); //设备说明书

}
