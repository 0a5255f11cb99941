/*
 * Holds the bound start and end time strings for a device log screen, and forwards each click
 * without its View to the DeviceLogView passed in. maxTime starts at the moment of construction.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.databinding.Bindable;
import android.view.View;

import com.galnelix.hiss.v2.BR;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.utils.TimeUtils;

public class DeviceLogViewModel extends BaseActivityViewModel {
  private final DeviceLogView deviceView;
  /**
   * Defaults to seven days before construction: 1000 * 60 * 60 * 24 * 7 is 604,800,000 ms, which
   * is small enough for int arithmetic before it is subtracted from the long clock value.
   */
  @Bindable private String minTime =
      TimeUtils.getInstance()
          .getDateTime(System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 7);
  @Bindable private String maxTime = TimeUtils.getInstance().getDateTime(System.currentTimeMillis());

  public DeviceLogViewModel(DeviceLogView deviceView) {
    this.deviceView = deviceView;
  }

  public String getMinTime() {
    return minTime;
  }

  /**
   * Each setter must call notifyPropertyChanged so bound layouts redraw; assigning the field alone
   * leaves the screen stale.
   */
  public void setMinTime(String minTime) {
    this.minTime = minTime;
    notifyPropertyChanged(BR.minTime);
  }

  public String getMaxTime() {
    return maxTime;
  }

  public void setMaxTime(String maxTime) {
    this.maxTime = maxTime;
    notifyPropertyChanged(BR.maxTime);
  }
  /**
   * 开始时间
   * @param view
   */
  public void onMinTimeClick(View view) {
    deviceView.onMinTimeClick();
  }

  /**
   * 结束时间
   * @param view
   */
  public void onMaxTimeClick(View view) {
    deviceView.onMaxTimeClick();
  }

  /**
   * 操作类型
   * @param view
   */
  public void onTypeSelectClick(View view) {
    deviceView.onTypeSelectClick();
  }
  /**
   * 刷新记录
   * @param view
   */
  public void onRefreshLogCLick(View view) {
    deviceView.onRefreshLogCLick();
  }



}
