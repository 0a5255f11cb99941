/*
 * Callback contract for a device settings screen, with one method per settings entry. Each method
 * takes no arguments except onDeviceInfoClick, which receives the GroupDeviceBean to show; what
 * each entry does is left to the implementing screen.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

public interface DeviceSettingView extends BaseIView {

  /** 配网 */
  void onDeviceConnClick();

  /** 删除 */
  void onCleanDeviceClick();

  /** 锁定 */
  void onLockDeviceClick();

  /** 控制密码 */
  void onControlPasswordClick();

  /** 胁迫码 */
  void onForcePasswordClick();

  /** 设备升级 */
  void onDeviceUpdateClick();

  /** 临时口令 */
  void onTemporaryPasswordClick();

  /** 指静脉记录 */
  void onFingerManagerCLick();

  /** 人脸设备记录 */
  void onFaceManagerCLick();
  /** Wifi设置*/
  void onWifiSetttingClick();
  /** 设备修改名称*/
  void onChangeDeviceNickNameClick();

  /** 双重验证 */
  void onDoubleModeClick();

  /** 信息 */
  void onDeviceInfoClick(GroupDeviceBean groupDeviceBean);

  /** 空调设置*/
  void onDeviceAcSetClick();

  /** 设备日志*/
  void onDeviceMessageClick();

}
