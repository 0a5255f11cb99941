/*
 * Holds 137 int constants, 0 through 136, one per name, numbered in ASCII order of the names, so
 * uppercase sorts before lowercase and childNickname (8) comes before childavatar (9). They are
 * data-binding variable and property ids. The adapters in this package key their variable maps by
 * such ints and pass them to ViewDataBinding.setVariable. A BaseObservable such as the view models
 * here takes them in notifyPropertyChanged.
 */
package com.galnelix.smarthiss.v3.common;

/**
 * Values run with no gaps, so each name's number is its position in sorted order. Adding a name in
 * the middle while keeping that order renumbers every later constant, so code and stored data
 * should refer to these by name and never by a literal number.
 */
public class BR {
  /**
   * _all is 0, the id the data-binding library treats as every property at once, so notifying with
   * it makes bound views re-read all fields of the observable.
   */
  public static final int _all = 0;

  public static final int adminUser = 1;

  public static final int beSharePhone = 2;

  public static final int beShareUserNickName = 3;

  public static final int bindName = 4;

  public static final int btnText = 5;

  /**
   * btn_text (6) and btnText (5) are separate ids, since 'T' sorts before '_'. A layout variable
   * declared under one name is not set through the other.
   */
  public static final int btn_text = 6;

  public static final int childLoginName = 7;

  public static final int childNickname = 8;

  public static final int childavatar = 9;

  public static final int claimedSum = 10;

  public static final int completeBtnTv = 11;

  public static final int connNames = 12;

  public static final int contactName = 13;

  public static final int contactPhone = 14;

  public static final int controlPwd = 15;

  public static final int createTime = 16;

  public static final int ctrlPwdDialog = 17;

  public static final int ctrlPwdText = 18;

  /**
   * A plain name like data is one id shared by every layout that declares a variable of that name.
   * setVariable(19, x) sets it on whichever binding is in hand and returns false, doing nothing,
   * for a binding that lacks it.
   */
  public static final int data = 19;

  public static final int deviceBatchNum = 20;

  public static final int deviceBtnBean = 21;

  public static final int deviceColor = 22;

  public static final int deviceDoorStateIv = 23;

  public static final int deviceDoorStateTv = 24;

  public static final int deviceDoorStateTvColor = 25;

  public static final int deviceDrawable = 26;

  public static final int deviceHot = 27;

  public static final int deviceLock = 28;

  public static final int deviceMainBg = 29;

  public static final int deviceModel = 30;

  public static final int deviceName = 31;

  public static final int deviceNetWorkName = 32;

  public static final int deviceNetWorkStateIv = 33;

  public static final int deviceNetWorkStateTv = 34;

  public static final int deviceNetWorkStateTvColor = 35;

  public static final int deviceNetwork = 36;

  public static final int deviceNickName = 37;

  public static final int deviceNum = 38;

  public static final int devicePTZ = 39;

  public static final int devicePowerStateIv = 40;

  public static final int devicePowerStateTv = 41;

  public static final int devicePowerStateTvColor = 42;

  public static final int deviceSerial = 43;

  public static final int deviceSize = 44;

  public static final int deviceTalk = 45;

  public static final int deviceType = 46;

  public static final int deviceVerification = 47;

  public static final int deviceVersion = 48;

  public static final int deviceWifi = 49;

  public static final int doubleModeText = 50;

  public static final int drawableId = 51;

  public static final int drawerBean = 52;

  public static final int enable = 53;

  public static final int endTime = 54;

  public static final int faceName = 55;

  public static final int feedbackBtnText = 56;

  public static final int forcePassword = 57;

  public static final int groupBean = 58;

  public static final int groupName = 59;

  public static final int haveTestTimes = 60;

  public static final int imageId = 61;

  public static final int initiateStatus = 62;

  public static final int initiateTime = 63;

  public static final int initiatorName = 64;

  public static final int isChecked = 65;

  public static final int isConnected = 66;

  public static final int isDeviceStateShow = 67;

  public static final int isDoubleControlOn = 68;

  public static final int isSelected = 69;

  public static final int lockDevice = 70;

  public static final int loginModel = 71;

  public static final int loginName = 72;

  public static final int mData = 73;

  public static final int mViewModel = 74;

  public static final int maxTime = 75;

  public static final int messageBean = 76;

  public static final int minTime = 77;

  public static final int nextBtn = 78;

  public static final int onAlarmChecked = 79;

  public static final int onUseChecked = 80;

  public static final int openAllShow = 81;

  public static final int phoneNum = 82;

  /**
   * phoneNum (82) and phoneNumber (83) sit next to each other because one name is a prefix of the
   * other, but they are still two ids.
   */
  public static final int phoneNumber = 83;

  public static final int process = 84;

  public static final int registerModel = 85;

  public static final int remindText = 86;

  public static final int remind_words_head = 87;

  public static final int remind_words_next = 88;

  public static final int repairCall = 89;

  public static final int reportText = 90;

  public static final int resultTitle = 91;

  public static final int scanResult = 92;

  public static final int secret = 93;

  public static final int sharePhone = 94;

  public static final int shareUserNickName = 95;

  public static final int showAcSetting = 96;

  public static final int showAddUser = 97;

  public static final int showBindBtn = 98;

  public static final int showBtn = 99;

  public static final int showChangeWifiBtn = 100;

  public static final int showCompleteBtn = 101;

  public static final int showControlPassword = 102;

  public static final int showDoubleMode = 103;

  public static final int showFaceManager = 104;

  public static final int showFingerManager = 105;

  public static final int showForcePassword = 106;

  public static final int showItem = 107;

  public static final int showLockDevice = 108;

  public static final int showNewVersion = 109;

  public static final int showPassword = 110;

  public static final int showProcessBar = 111;

  public static final int showRedPoint = 112;

  public static final int showSecrect = 113;

  public static final int showTemporaryPassword = 114;

  public static final int showUpdateDevice = 115;

  public static final int showdeviceMessage = 116;

  public static final int startTime = 117;

  public static final int status = 118;

  public static final int statusColor = 119;

  public static final int tempPassword = 120;

  public static final int testDeviceNum = 121;

  public static final int testTimes = 122;

  public static final int textUtil = 123;

  public static final int time = 124;

  public static final int title = 125;

  public static final int totalSize = 126;

  public static final int unclaimedSum = 127;

  public static final int updateBtnEnable = 128;

  public static final int userFacialname = 129;

  public static final int userMail = 130;

  public static final int userName = 131;

  public static final int userNickName = 132;

  public static final int userPhone = 133;

  /**
   * username (134) and userName (131) differ only in case and are still separate ids. In ASCII
   * order the lowercase 'n' sorts after every uppercase letter, which is why username lands after
   * userPhone.
   */
  public static final int username = 134;

  public static final int vBtnClickAble = 135;

  /**
   * 136 is the largest id, so an array indexed by these ids needs 137 slots.
   */
  public static final int wifiName = 136;
}
