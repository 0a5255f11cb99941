/*
 * Bridges a layout click on a manual list item to the DeviceInstructionsView, passing the item
 * position and ignoring the clicked view; it holds no other state.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.view.View;

import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class DeviceInstructionsViewModel extends BaseActivityViewModel {
    private DeviceInstructionsView deviceInstructionsView;

    public DeviceInstructionsViewModel(DeviceInstructionsView deviceInstructionsView) {
        this.deviceInstructionsView = deviceInstructionsView;
    }

    public void onItemClick(View view,int pos){
        this.deviceInstructionsView.onItemClick(pos);
    }

}
