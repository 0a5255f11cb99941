/*
 * Stores its DeviceRecordInfoView reference and declares no bound properties or actions of its
 * own.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class DeviceRecordInfoViewModel extends BaseActivityViewModel{

  private DeviceRecordInfoView deviceRecordInfoView;

  public DeviceRecordInfoViewModel(DeviceRecordInfoView deviceRecordInfoView) {
    this.deviceRecordInfoView = deviceRecordInfoView;
  }


}
