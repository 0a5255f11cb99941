/*
 * Forwards the bound save click to its DeviceQrcodeView; the View argument is ignored.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.view.View;

import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class DeviceQrcodeViewModel extends BaseActivityViewModel{
  private DeviceQrcodeView deviceQrcodeView;

  public DeviceQrcodeViewModel(DeviceQrcodeView deviceQrcodeView) {
    this.deviceQrcodeView = deviceQrcodeView;
  }

  public void onSaveClick(View view) {
    deviceQrcodeView.onSaveClick();
  }
}
