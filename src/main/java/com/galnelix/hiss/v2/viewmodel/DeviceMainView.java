/*
 * Callback contract for a main device screen: methods to receive advertising and alarm data, show
 * a sending state for a given type, and react to clicks, some keyed by device id or list index.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.hiss.v2.bean.AdvertisingItem;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.ArrayList;

public interface DeviceMainView extends BaseIView {

  public void setAdvertisionData(ArrayList<AdvertisingItem> advertisionArrayList);
  /**
   * 账户锁
   */
  void onLockClick();

  /**
   * 跳转到设置
   */
  void onSettingClick();

  void onStateClick(String device_id);

  void onHelpClick(String device_id);

  void setAlarmData(String s);

  void onWifiOpenDoorCLick(String device_id);

  void showSendingOrder(int type);

  void onMessageLogClick(int index);

  void onUserManagerClick();
}
