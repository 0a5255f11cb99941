package com.galnelix.hiss.v2;

/**
 * Data binding variable ids.
 */
public class BR {
  /**
   * Id that refers to all bindable properties.
   */
  public static final int _all = 0;

  /**
   * The data binding variable.
   */
  public static final int adminUser = 1;

  /**
   * The data binding variable.
   */
  public static final int beSharePhone = 2;

  /**
   * The data binding variable.
   */
  public static final int beShareUserNickName = 3;

  /**
   * The data binding variable.
   */
  public static final int bindName = 4;

  /**
   * The data binding variable.
   */
  public static final int btnText = 5;

  /**
   * The data binding variable.
   */
  public static final int btn_text = 6;

  /**
   * The data binding variable.
   */
  public static final int childLoginName = 7;

  /**
   * The data binding variable.
   */
  public static final int childNickname = 8;

  /**
   * The data binding variable.
   */
  public static final int childavatar = 9;

  /**
   * The data binding variable.
   */
  public static final int claimedSum = 10;

  /**
   * The data binding variable.
   */
  public static final int completeBtnTv = 11;

  /**
   * The data binding variable.
   */
  public static final int connNames = 12;

  /**
   * The data binding variable.
   */
  public static final int contactName = 13;

  /**
   * The data binding variable.
   */
  public static final int contactPhone = 14;

  /**
   * The data binding variable.
   */
  public static final int controlPwd = 15;

  /**
   * The data binding variable.
   */
  public static final int createTime = 16;

  /**
   * The data binding variable.
   */
  public static final int ctrlPwdDialog = 17;

  /**
   * The data binding variable.
   */
  public static final int ctrlPwdText = 18;

  /**
   * The data binding variable.
   */
  public static final int data = 19;

  /**
   * The data binding variable.
   */
  public static final int deviceBatchNum = 20;

  /**
   * The data binding variable.
   */
  public static final int deviceBtnBean = 21;

  /**
   * The data binding variable.
   */
  public static final int deviceColor = 22;

  /**
   * The data binding variable.
   */
  public static final int deviceDoorStateIv = 23;

  /**
   * The data binding variable.
   */
  public static final int deviceDoorStateTv = 24;

  /**
   * The data binding variable.
   */
  public static final int deviceDoorStateTvColor = 25;

  /**
   * The data binding variable.
   */
  public static final int deviceDrawable = 26;

  /**
   * The data binding variable.
   */
  public static final int deviceHot = 27;

  /**
   * The data binding variable.
   */
  public static final int deviceLock = 28;

  /**
   * The data binding variable.
   */
  public static final int deviceMainBg = 29;

  /**
   * The data binding variable.
   */
  public static final int deviceModel = 30;

  /**
   * The data binding variable.
   */
  public static final int deviceName = 31;

  /**
   * The data binding variable.
   */
  public static final int deviceNetWorkName = 32;

  /**
   * The data binding variable.
   */
  public static final int deviceNetWorkStateIv = 33;

  /**
   * The data binding variable.
   */
  public static final int deviceNetWorkStateTv = 34;

  /**
   * The data binding variable.
   */
  public static final int deviceNetWorkStateTvColor = 35;

  /**
   * The data binding variable.
   */
  public static final int deviceNetwork = 36;

  /**
   * The data binding variable.
   */
  public static final int deviceNickName = 37;

  /**
   * The data binding variable.
   */
  public static final int deviceNum = 38;

  /**
   * The data binding variable.
   */
  public static final int devicePTZ = 39;

  /**
   * The data binding variable.
   */
  public static final int devicePowerStateIv = 40;

  /**
   * The data binding variable.
   */
  public static final int devicePowerStateTv = 41;

  /**
   * The data binding variable.
   */
  public static final int devicePowerStateTvColor = 42;

  /**
   * The data binding variable.
   */
  public static final int deviceSerial = 43;

  /**
   * The data binding variable.
   */
  public static final int deviceSize = 44;

  /**
   * The data binding variable.
   */
  public static final int deviceTalk = 45;

  /**
   * The data binding variable.
   */
  public static final int deviceType = 46;

  /**
   * The data binding variable.
   */
  public static final int deviceVerification = 47;

  /**
   * The data binding variable.
   */
  public static final int deviceVersion = 48;

  /**
   * The data binding variable.
   */
  public static final int deviceWifi = 49;

  /**
   * The data binding variable.
   */
  public static final int doubleModeText = 50;

  /**
   * The data binding variable.
   */
  public static final int drawableId = 51;

  /**
   * The data binding variable.
   */
  public static final int drawerBean = 52;

  /**
   * The data binding variable.
   */
  public static final int enable = 53;

  /**
   * The data binding variable.
   */
  public static final int endTime = 54;

  /**
   * The data binding variable.
   */
  public static final int faceName = 55;

  /**
   * The data binding variable.
   */
  public static final int feedbackBtnText = 56;

  /**
   * The data binding variable.
   */
  public static final int forcePassword = 57;

  /**
   * The data binding variable.
   */
  public static final int groupBean = 58;

  /**
   * The data binding variable.
   */
  public static final int groupName = 59;

  /**
   * The data binding variable.
   */
  public static final int haveTestTimes = 60;

  /**
   * The data binding variable.
   */
  public static final int imageId = 61;

  /**
   * The data binding variable.
   */
  public static final int initiateStatus = 62;

  /**
   * The data binding variable.
   */
  public static final int initiateTime = 63;

  /**
   * The data binding variable.
   */
  public static final int initiatorName = 64;

  /**
   * The data binding variable.
   */
  public static final int isChecked = 65;

  /**
   * The data binding variable.
   */
  public static final int isConnected = 66;

  /**
   * The data binding variable.
   */
  public static final int isDeviceStateShow = 67;

  /**
   * The data binding variable.
   */
  public static final int isDoubleControlOn = 68;

  /**
   * The data binding variable.
   */
  public static final int isSelected = 69;

  /**
   * The data binding variable.
   */
  public static final int lockDevice = 70;

  /**
   * The data binding variable.
   */
  public static final int loginModel = 71;

  /**
   * The data binding variable.
   */
  public static final int loginName = 72;

  /**
   * The data binding variable.
   */
  public static final int mData = 73;

  /**
   * The data binding variable.
   */
  public static final int mViewModel = 74;

  /**
   * The data binding variable.
   */
  public static final int maxTime = 75;

  /**
   * The data binding variable.
   */
  public static final int messageBean = 76;

  /**
   * The data binding variable.
   */
  public static final int minTime = 77;

  /**
   * The data binding variable.
   */
  public static final int nextBtn = 78;

  /**
   * The data binding variable.
   */
  public static final int onAlarmChecked = 79;

  /**
   * The data binding variable.
   */
  public static final int onUseChecked = 80;

  /**
   * The data binding variable.
   */
  public static final int openAllShow = 81;

  /**
   * The data binding variable.
   */
  public static final int phoneNum = 82;

  /**
   * The data binding variable.
   */
  public static final int phoneNumber = 83;

  /**
   * The data binding variable.
   */
  public static final int process = 84;

  /**
   * The data binding variable.
   */
  public static final int registerModel = 85;

  /**
   * The data binding variable.
   */
  public static final int remindText = 86;

  /**
   * The data binding variable.
   */
  public static final int remind_words_head = 87;

  /**
   * The data binding variable.
   */
  public static final int remind_words_next = 88;

  /**
   * The data binding variable.
   */
  public static final int repairCall = 89;

  /**
   * The data binding variable.
   */
  public static final int reportText = 90;

  /**
   * The data binding variable.
   */
  public static final int resultTitle = 91;

  /**
   * The data binding variable.
   */
  public static final int scanResult = 92;

  /**
   * The data binding variable.
   */
  public static final int secret = 93;

  /**
   * The data binding variable.
   */
  public static final int sharePhone = 94;

  /**
   * The data binding variable.
   */
  public static final int shareUserNickName = 95;

  /**
   * The data binding variable.
   */
  public static final int showAcSetting = 96;

  /**
   * The data binding variable.
   */
  public static final int showAddUser = 97;

  /**
   * The data binding variable.
   */
  public static final int showBindBtn = 98;

  /**
   * The data binding variable.
   */
  public static final int showBtn = 99;

  /**
   * The data binding variable.
   */
  public static final int showChangeWifiBtn = 100;

  /**
   * The data binding variable.
   */
  public static final int showCompleteBtn = 101;

  /**
   * The data binding variable.
   */
  public static final int showControlPassword = 102;

  /**
   * The data binding variable.
   */
  public static final int showDoubleMode = 103;

  /**
   * The data binding variable.
   */
  public static final int showFaceManager = 104;

  /**
   * The data binding variable.
   */
  public static final int showFingerManager = 105;

  /**
   * The data binding variable.
   */
  public static final int showForcePassword = 106;

  /**
   * The data binding variable.
   */
  public static final int showItem = 107;

  /**
   * The data binding variable.
   */
  public static final int showLockDevice = 108;

  /**
   * The data binding variable.
   */
  public static final int showNewVersion = 109;

  /**
   * The data binding variable.
   */
  public static final int showPassword = 110;

  /**
   * The data binding variable.
   */
  public static final int showProcessBar = 111;

  /**
   * The data binding variable.
   */
  public static final int showRedPoint = 112;

  /**
   * The data binding variable.
   */
  public static final int showSecrect = 113;

  /**
   * The data binding variable.
   */
  public static final int showTemporaryPassword = 114;

  /**
   * The data binding variable.
   */
  public static final int showUpdateDevice = 115;

  /**
   * The data binding variable.
   */
  public static final int showdeviceMessage = 116;

  /**
   * The data binding variable.
   */
  public static final int startTime = 117;

  /**
   * The data binding variable.
   */
  public static final int status = 118;

  /**
   * The data binding variable.
   */
  public static final int statusColor = 119;

  /**
   * The data binding variable.
   */
  public static final int tempPassword = 120;

  /**
   * The data binding variable.
   */
  public static final int testDeviceNum = 121;

  /**
   * The data binding variable.
   */
  public static final int testTimes = 122;

  /**
   * The data binding variable.
   */
  public static final int textUtil = 123;

  /**
   * The data binding variable.
   */
  public static final int time = 124;

  /**
   * The data binding variable.
   */
  public static final int title = 125;

  /**
   * The data binding variable.
   */
  public static final int totalSize = 126;

  /**
   * The data binding variable.
   */
  public static final int unclaimedSum = 127;

  /**
   * The data binding variable.
   */
  public static final int updateBtnEnable = 128;

  /**
   * The data binding variable.
   */
  public static final int userFacialname = 129;

  /**
   * The data binding variable.
   */
  public static final int userMail = 130;

  /**
   * The data binding variable.
   */
  public static final int userName = 131;

  /**
   * The data binding variable.
   */
  public static final int userNickName = 132;

  /**
   * The data binding variable.
   */
  public static final int userPhone = 133;

  /**
   * The data binding variable.
   */
  public static final int username = 134;

  /**
   * The data binding variable.
   */
  public static final int vBtnClickAble = 135;

  /**
   * The data binding variable.
   */
  public static final int wifiName = 136;
}
