/*
 * Maps Android layout resources to their binding classes, and maps small integer ids to property
 * names. getLayoutId turns a root view's tag such as "layout/activity_login_0" into an R.layout
 * id. getDataBinder takes such an id plus the inflated root View and returns the binding made by
 * that layout's static bind(view, component) call. convertBrIdToString resolves an id by indexing
 * the InnerBrLookup.sKeys array. None of the three keeps mutable state, so they need no call
 * order; unknown input makes getDataBinder and convertBrIdToString return null and getLayoutId
 * return 0.
 */
package android.databinding;

import android.view.View;

import com.galnelix.hiss.v2.databinding.ActivityAboutUsBinding;
import com.galnelix.hiss.v2.databinding.ActivityAddFingerBinding;
import com.galnelix.hiss.v2.databinding.ActivityBindDeviceBinding;
import com.galnelix.hiss.v2.databinding.ActivityBindLoginnameBinding;
import com.galnelix.hiss.v2.databinding.ActivityCameraPlayVideoBinding;
import com.galnelix.hiss.v2.databinding.ActivityCameraYsBinding;
import com.galnelix.hiss.v2.databinding.ActivityCameraYsphotoBinding;
import com.galnelix.hiss.v2.databinding.ActivityCameraYsvideoBinding;
import com.galnelix.hiss.v2.databinding.ActivityChangeLoginNameBinding;
import com.galnelix.hiss.v2.databinding.ActivityDeleteDeviceBinding;
import com.galnelix.hiss.v2.databinding.ActivityDeleteFingerBinding;
import com.galnelix.hiss.v2.databinding.ActivityDeviceAddUserBinding;
import com.galnelix.hiss.v2.databinding.ActivityDeviceAlarmLogBinding;
import com.galnelix.hiss.v2.databinding.ActivityDeviceCompanyAdvertisingBinding;
import com.galnelix.hiss.v2.databinding.ActivityDeviceCompanyLogoBinding;
import com.galnelix.hiss.v2.databinding.ActivityDeviceCompanyPhoneBinding;
import com.galnelix.hiss.v2.databinding.ActivityDeviceCompanySetBinding;
import com.galnelix.hiss.v2.databinding.ActivityDeviceConnectBinding;
import com.galnelix.hiss.v2.databinding.ActivityDeviceDoubleModeBinding;
import com.galnelix.hiss.v2.databinding.ActivityDeviceFaceBinding;
import com.galnelix.hiss.v2.databinding.ActivityDeviceFaceListBinding;
import com.galnelix.hiss.v2.databinding.ActivityDeviceForcePasswordBinding;
import com.galnelix.hiss.v2.databinding.ActivityDeviceHelpBinding;
import com.galnelix.hiss.v2.databinding.ActivityDeviceInfoBinding;
import com.galnelix.hiss.v2.databinding.ActivityDeviceInfoYsBinding;
import com.galnelix.hiss.v2.databinding.ActivityDeviceInstructionsBinding;
import com.galnelix.hiss.v2.databinding.ActivityDeviceLogBinding;
import com.galnelix.hiss.v2.databinding.ActivityDeviceMainBinding;
import com.galnelix.hiss.v2.databinding.ActivityDeviceMessageBinding;
import com.galnelix.hiss.v2.databinding.ActivityDeviceQrcodeBinding;
import com.galnelix.hiss.v2.databinding.ActivityDeviceRecordInfoBinding;
import com.galnelix.hiss.v2.databinding.ActivityDeviceSecretBinding;
import com.galnelix.hiss.v2.databinding.ActivityDeviceSettingBinding;
import com.galnelix.hiss.v2.databinding.ActivityDeviceTempraryBinding;
import com.galnelix.hiss.v2.databinding.ActivityDeviceUpdateBinding;
import com.galnelix.hiss.v2.databinding.ActivityDeviceUseLogBinding;
import com.galnelix.hiss.v2.databinding.ActivityDoubleModeInfoBinding;
import com.galnelix.hiss.v2.databinding.ActivityFailureRecordBinding;
import com.galnelix.hiss.v2.databinding.ActivityFailureRecordInfoBinding;
import com.galnelix.hiss.v2.databinding.ActivityFailureReportBinding;
import com.galnelix.hiss.v2.databinding.ActivityFeedBackBinding;
import com.galnelix.hiss.v2.databinding.ActivityFingerManageBinding;
import com.galnelix.hiss.v2.databinding.ActivityFingerStressContactBinding;
import com.galnelix.hiss.v2.databinding.ActivityGroupBinding;
import com.galnelix.hiss.v2.databinding.ActivityGroupEditBinding;
import com.galnelix.hiss.v2.databinding.ActivityGroupManagerBinding;
import com.galnelix.hiss.v2.databinding.ActivityHissCloudWeeklyBinding;
import com.galnelix.hiss.v2.databinding.ActivityHissPointBinding;
import com.galnelix.hiss.v2.databinding.ActivityHissPointHelpBinding;
import com.galnelix.hiss.v2.databinding.ActivityLoginBinding;
import com.galnelix.hiss.v2.databinding.ActivityMainBinding;
import com.galnelix.hiss.v2.databinding.ActivityMessageCenterBinding;
import com.galnelix.hiss.v2.databinding.ActivityPersionalInfoBinding;
import com.galnelix.hiss.v2.databinding.ActivityRegisterAndPasswordBinding;
import com.galnelix.hiss.v2.databinding.ActivitySetLanguageBinding;
import com.galnelix.hiss.v2.databinding.ActivityShareDeviceBinding;
import com.galnelix.hiss.v2.databinding.ActivitySplashBinding;
import com.galnelix.hiss.v2.databinding.ActivityStartBinding;
import com.galnelix.hiss.v2.databinding.ActivitySystemSettingBinding;
import com.galnelix.hiss.v2.databinding.ActivityTestBinding;
import com.galnelix.hiss.v2.databinding.ActivityUpdateAppBinding;
import com.galnelix.hiss.v2.databinding.ActivityUserManageBinding;
import com.galnelix.hiss.v2.databinding.ActivityWifiChooseBinding;
import com.galnelix.hiss.v2.databinding.ActivityWifiChooseHotPointBinding;
import com.galnelix.hiss.v2.databinding.ActivityWifiConnResultBinding;
import com.galnelix.hiss.v2.databinding.ActivityWifiConnectingBinding;
import com.galnelix.hiss.v2.databinding.ActivityWifiDeviceInfoBinding;
import com.galnelix.hiss.v2.databinding.ActivityWifiInputNumBinding;
import com.galnelix.hiss.v2.databinding.ActivityWifiStateConfirmBinding;
import com.galnelix.hiss.v2.databinding.ActivityWifiYsRemindResetBinding;
import com.galnelix.hiss.v2.databinding.ActivityWifiYsremindBinding;
import com.galnelix.hiss.v2.databinding.ActivityWxregisterBinding;
import com.galnelix.hiss.v2.databinding.CustomSosBinding;
import com.galnelix.hiss.v2.databinding.DialogBigSignBinding;
import com.galnelix.hiss.v2.databinding.DialogEdittextBinding;
import com.galnelix.hiss.v2.databinding.DialogGroupBinding;
import com.galnelix.hiss.v2.databinding.DialogSendingBinding;
import com.galnelix.hiss.v2.databinding.DialogTextviewBinding;
import com.galnelix.hiss.v2.databinding.DialogTextviewFrozeeBinding;
import com.galnelix.hiss.v2.databinding.FragmentDeviceLogBinding;
import com.galnelix.hiss.v2.databinding.FragmentMainCardBinding;
import com.galnelix.hiss.v2.databinding.ItemAddFingerBinding;
import com.galnelix.hiss.v2.databinding.ItemAlarmRecordBinding;
import com.galnelix.hiss.v2.databinding.ItemCameraPhotosBinding;
import com.galnelix.hiss.v2.databinding.ItemCameraVideosBinding;
import com.galnelix.hiss.v2.databinding.ItemCompanyAddBinding;
import com.galnelix.hiss.v2.databinding.ItemCompanyAdvertisingBinding;
import com.galnelix.hiss.v2.databinding.ItemDeviceBtnBinding;
import com.galnelix.hiss.v2.databinding.ItemDoubleControlBinding;
import com.galnelix.hiss.v2.databinding.ItemDrawerAppUpdateBinding;
import com.galnelix.hiss.v2.databinding.ItemDrawerBinding;
import com.galnelix.hiss.v2.databinding.ItemDrawerLanguageBinding;
import com.galnelix.hiss.v2.databinding.ItemDrawerSoundBinding;
import com.galnelix.hiss.v2.databinding.ItemFaceListBinding;
import com.galnelix.hiss.v2.databinding.ItemFailureRecordBinding;
import com.galnelix.hiss.v2.databinding.ItemFingerBinding;
import com.galnelix.hiss.v2.databinding.ItemGroupBinding;
import com.galnelix.hiss.v2.databinding.ItemGroupDeviceBinding;
import com.galnelix.hiss.v2.databinding.ItemGroupManagerBinding;
import com.galnelix.hiss.v2.databinding.ItemHissPointBinding;
import com.galnelix.hiss.v2.databinding.ItemMainCardBinding;
import com.galnelix.hiss.v2.databinding.ItemMainCardYsBinding;
import com.galnelix.hiss.v2.databinding.ItemMessageCenterBinding;
import com.galnelix.hiss.v2.databinding.ItemMessageFrozeeBinding;
import com.galnelix.hiss.v2.databinding.ItemMessageShareBinding;
import com.galnelix.hiss.v2.databinding.ItemRecordInfoBinding;
import com.galnelix.hiss.v2.databinding.ItemSetLanguageBinding;
import com.galnelix.hiss.v2.databinding.ItemUseRecordBinding;
import com.galnelix.hiss.v2.databinding.ItemUserManagerBinding;
import com.galnelix.hiss.v2.databinding.ItemWifiSelectBinding;
import com.galnelix.hiss.v2.databinding.OneBtnTextviewBinding;
import com.galnelix.hiss.v2.databinding.PasswordDialogEdittextBinding;
import com.galnelix.hiss.v2.databinding.PopupControlPasswordBinding;
import com.galnelix.hiss.v2.databinding.PopupWifiSelectBinding;

/**
 * The class is package-private, so only code in android.databinding can name it, even though its
 * constructor is public. Instances have no fields. Every method answers from its arguments and
 * from constant tables alone, so one instance can serve any number of lookups and two instances
 * always give the same answers.
 */
class DataBinderMapper {
  /**
   * A static final int set from a literal is a compile-time constant. Any code that reads it has
   * 17 folded in when that code is compiled, so changing the value here does not change readers
   * that were already compiled.
   */
  final static int TARGET_MIN_SDK = 17;
  /**
   * Takes no arguments and sets nothing, because the class has no instance state to prepare.
   */
  public DataBinderMapper() {
  }

  /**
   * Keeping the table in a nested static class delays its setup. The JVM initialises
   * InnerBrLookup, and so allocates the 137-element array, only on first use of the class. In this
   * class that happens on the first convertBrIdToString call. getDataBinder and getLayoutId never
   * touch the array, so calling them costs nothing for it.
   */
  private static class InnerBrLookup {
    /**
     * An id is a position in this array. Index 0 is "_all", index 1 is "adminUser", and the last,
     * index 136, is "wifiName", for 137 entries. Entries run in ascending char order, where
     * uppercase sorts before underscore and both sort before lowercase. So "btnText" comes before
     * "btn_text", and "userPhone" comes before "username". "userName" and "username" differ only
     * in case, so they are separate entries with separate ids. Inserting or removing a name shifts
     * the index of every later name. Any id worked out against the old order would then resolve to
     * a different string.
     */
    static String[] sKeys = {
        "_all",
        "adminUser",
        "beSharePhone",
        "beShareUserNickName",
        "bindName",
        "btnText",
        "btn_text",
        "childLoginName",
        "childNickname",
        "childavatar",
        "claimedSum",
        "completeBtnTv",
        "connNames",
        "contactName",
        "contactPhone",
        "controlPwd",
        "createTime",
        "ctrlPwdDialog",
        "ctrlPwdText",
        "data",
        "deviceBatchNum",
        "deviceBtnBean",
        "deviceColor",
        "deviceDoorStateIv",
        "deviceDoorStateTv",
        "deviceDoorStateTvColor",
        "deviceDrawable",
        "deviceHot",
        "deviceLock",
        "deviceMainBg",
        "deviceModel",
        "deviceName",
        "deviceNetWorkName",
        "deviceNetWorkStateIv",
        "deviceNetWorkStateTv",
        "deviceNetWorkStateTvColor",
        "deviceNetwork",
        "deviceNickName",
        "deviceNum",
        "devicePTZ",
        "devicePowerStateIv",
        "devicePowerStateTv",
        "devicePowerStateTvColor",
        "deviceSerial",
        "deviceSize",
        "deviceTalk",
        "deviceType",
        "deviceVerification",
        "deviceVersion",
        "deviceWifi",
        "doubleModeText",
        "drawableId",
        "drawerBean",
        "enable",
        "endTime",
        "faceName",
        "feedbackBtnText",
        "forcePassword",
        "groupBean",
        "groupName",
        "haveTestTimes",
        "imageId",
        "initiateStatus",
        "initiateTime",
        "initiatorName",
        "isChecked",
        "isConnected",
        "isDeviceStateShow",
        "isDoubleControlOn",
        "isSelected",
        "lockDevice",
        "loginModel",
        "loginName",
        "mData",
        "mViewModel",
        "maxTime",
        "messageBean",
        "minTime",
        "nextBtn",
        "onAlarmChecked",
        "onUseChecked",
        "openAllShow",
        "phoneNum",
        "phoneNumber",
        "process",
        "registerModel",
        "remindText",
        "remind_words_head",
        "remind_words_next",
        "repairCall",
        "reportText",
        "resultTitle",
        "scanResult",
        "secret",
        "sharePhone",
        "shareUserNickName",
        "showAcSetting",
        "showAddUser",
        "showBindBtn",
        "showBtn",
        "showChangeWifiBtn",
        "showCompleteBtn",
        "showControlPassword",
        "showDoubleMode",
        "showFaceManager",
        "showFingerManager",
        "showForcePassword",
        "showItem",
        "showLockDevice",
        "showNewVersion",
        "showPassword",
        "showProcessBar",
        "showRedPoint",
        "showSecrect",
        "showTemporaryPassword",
        "showUpdateDevice",
        "showdeviceMessage",
        "startTime",
        "status",
        "statusColor",
        "tempPassword",
        "testDeviceNum",
        "testTimes",
        "textUtil",
        "time",
        "title",
        "totalSize",
        "unclaimedSum",
        "updateBtnEnable",
        "userFacialname",
        "userMail",
        "userName",
        "userNickName",
        "userPhone",
        "username",
        "vBtnClickAble",
        "wifiName"};
  }

  /**
   * Chooses a binding from layoutId alone. view and component are handed unchanged to the chosen
   * class's static bind method. 114 layouts are covered, one case each, and every case returns at
   * once, so no case falls through into the next. bind receives only the View and the component,
   * never the id, so the view must come from the layout that layoutId names. Any other id falls
   * out of the switch to the null below, including 0 from a failed getLayoutId lookup.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Java accepts each R.layout field as a case label only if it is a compile-time constant, and
    // all labels must be distinct. Two layouts sharing one id would therefore fail to compile
    // rather than pick the wrong binding at run time. The cases are listed in layout-name order,
    // but a switch selects by value, so reordering them changes no result.
    switch(layoutId) {
      // The activity_* layouts run from here to activity_wxregister. Every one has its own binding
      // class named after the layout, with the underscores removed and each word capitalised, plus
      // "Binding".
      case com.galnelix.hiss.v2.R.layout.activity_about_us:
        return ActivityAboutUsBinding.bind(view, component);
      // activity_add_finger and item_add_finger, further down, are separate resources. Each maps
      // to its own class, ActivityAddFingerBinding or ItemAddFingerBinding.
      case com.galnelix.hiss.v2.R.layout.activity_add_finger:
        return ActivityAddFingerBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_bind_device:
        return ActivityBindDeviceBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_bind_loginname:
        return ActivityBindLoginnameBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_camera_play_video:
        return ActivityCameraPlayVideoBinding.bind(view, component);
      // activity_camera_ys, activity_camera_ysphoto and activity_camera_ysvideo are three separate
      // ids with three separate binding classes. A layout whose name starts with another's still
      // needs its own case.
      case com.galnelix.hiss.v2.R.layout.activity_camera_ys:
        return ActivityCameraYsBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_camera_ysphoto:
        return ActivityCameraYsphotoBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_camera_ysvideo:
        return ActivityCameraYsvideoBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_change_login_name:
        return ActivityChangeLoginNameBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_delete_device:
        return ActivityDeleteDeviceBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_delete_finger:
        return ActivityDeleteFingerBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_device_add_user:
        return ActivityDeviceAddUserBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_device_alarm_log:
        return ActivityDeviceAlarmLogBinding.bind(view, component);
      // The four activity_device_company_* layouts (advertising, logo, phone, set) each bind
      // through their own class. item_company_add and item_company_advertising are separate again.
      case com.galnelix.hiss.v2.R.layout.activity_device_company_advertising:
        return ActivityDeviceCompanyAdvertisingBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_device_company_logo:
        return ActivityDeviceCompanyLogoBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_device_company_phone:
        return ActivityDeviceCompanyPhoneBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_device_company_set:
        return ActivityDeviceCompanySetBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_device_connect:
        return ActivityDeviceConnectBinding.bind(view, component);
      // activity_device_double_mode and activity_double_mode_info, two cases later, are unrelated
      // ids despite the shared words. The same goes for item_double_control near the end.
      case com.galnelix.hiss.v2.R.layout.activity_device_double_mode:
        return ActivityDeviceDoubleModeBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_device_face:
        return ActivityDeviceFaceBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_device_face_list:
        return ActivityDeviceFaceListBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_device_force_password:
        return ActivityDeviceForcePasswordBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_device_help:
        return ActivityDeviceHelpBinding.bind(view, component);
      // activity_device_info and activity_device_info_ys are distinct layouts. They return
      // ActivityDeviceInfoBinding and ActivityDeviceInfoYsBinding respectively.
      case com.galnelix.hiss.v2.R.layout.activity_device_info:
        return ActivityDeviceInfoBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_device_info_ys:
        return ActivityDeviceInfoYsBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_device_instructions:
        return ActivityDeviceInstructionsBinding.bind(view, component);
      // activity_device_log and fragment_device_log are separate resources. Only the layout id
      // decides which of ActivityDeviceLogBinding or FragmentDeviceLogBinding comes back.
      case com.galnelix.hiss.v2.R.layout.activity_device_log:
        return ActivityDeviceLogBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_device_main:
        return ActivityDeviceMainBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_device_message:
        return ActivityDeviceMessageBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_device_qrcode:
        return ActivityDeviceQrcodeBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_device_record_info:
        return ActivityDeviceRecordInfoBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_device_secret:
        return ActivityDeviceSecretBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_device_setting:
        return ActivityDeviceSettingBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_device_temprary:
        return ActivityDeviceTempraryBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_device_update:
        return ActivityDeviceUpdateBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_device_use_log:
        return ActivityDeviceUseLogBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_double_mode_info:
        return ActivityDoubleModeInfoBinding.bind(view, component);
      // Three failure layouts follow, each with its own class: activity_failure_record,
      // activity_failure_record_info and activity_failure_report. item_failure_record appears
      // later among the items.
      case com.galnelix.hiss.v2.R.layout.activity_failure_record:
        return ActivityFailureRecordBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_failure_record_info:
        return ActivityFailureRecordInfoBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_failure_report:
        return ActivityFailureReportBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_feed_back:
        return ActivityFeedBackBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_finger_manage:
        return ActivityFingerManageBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_finger_stress_contact:
        return ActivityFingerStressContactBinding.bind(view, component);
      // The group family is spread across the switch: activity_group, activity_group_edit,
      // activity_group_manager, dialog_group, item_group, item_group_device and
      // item_group_manager. These are seven layouts with seven binding classes.
      case com.galnelix.hiss.v2.R.layout.activity_group:
        return ActivityGroupBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_group_edit:
        return ActivityGroupEditBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_group_manager:
        return ActivityGroupManagerBinding.bind(view, component);
      // activity_hiss_cloud_weekly, activity_hiss_point and activity_hiss_point_help are three
      // cases. item_hiss_point is handled separately among the items.
      case com.galnelix.hiss.v2.R.layout.activity_hiss_cloud_weekly:
        return ActivityHissCloudWeeklyBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_hiss_point:
        return ActivityHissPointBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_hiss_point_help:
        return ActivityHissPointHelpBinding.bind(view, component);
      // Worked example: getLayoutId("layout/activity_login_0") returns R.layout.activity_login.
      // Passing that id here with the inflated root view returns ActivityLoginBinding.bind(view,
      // component).
      case com.galnelix.hiss.v2.R.layout.activity_login:
        return ActivityLoginBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_main:
        return ActivityMainBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_message_center:
        return ActivityMessageCenterBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_persional_info:
        return ActivityPersionalInfoBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_register_and_password:
        return ActivityRegisterAndPasswordBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_set_language:
        return ActivitySetLanguageBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_share_device:
        return ActivityShareDeviceBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_splash:
        return ActivitySplashBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_start:
        return ActivityStartBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_system_setting:
        return ActivitySystemSettingBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_test:
        return ActivityTestBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_update_app:
        return ActivityUpdateAppBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_user_manage:
        return ActivityUserManageBinding.bind(view, component);
      // The wifi screens that follow each have their own class. activity_wifi_choose and
      // activity_wifi_choose_hot_point are distinct ids, as are activity_wifi_ys_remind_reset and
      // activity_wifi_ysremind.
      case com.galnelix.hiss.v2.R.layout.activity_wifi_choose:
        return ActivityWifiChooseBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_wifi_choose_hot_point:
        return ActivityWifiChooseHotPointBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_wifi_conn_result:
        return ActivityWifiConnResultBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_wifi_connecting:
        return ActivityWifiConnectingBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_wifi_device_info:
        return ActivityWifiDeviceInfoBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_wifi_input_num:
        return ActivityWifiInputNumBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_wifi_state_confirm:
        return ActivityWifiStateConfirmBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_wifi_ys_remind_reset:
        return ActivityWifiYsRemindResetBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_wifi_ysremind:
        return ActivityWifiYsremindBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.activity_wxregister:
        return ActivityWxregisterBinding.bind(view, component);
      // custom_sos sits between the activity and dialog cases only because of alphabetical order.
      // Like every case, its position has no effect on matching.
      case com.galnelix.hiss.v2.R.layout.custom_sos:
        return CustomSosBinding.bind(view, component);
      // The dialog_* layouts start here. dialog_textview and dialog_textview_frozee are separate,
      // and so are dialog_edittext and password_dialog_edittext near the end.
      case com.galnelix.hiss.v2.R.layout.dialog_big_sign:
        return DialogBigSignBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.dialog_edittext:
        return DialogEdittextBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.dialog_group:
        return DialogGroupBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.dialog_sending:
        return DialogSendingBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.dialog_textview:
        return DialogTextviewBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.dialog_textview_frozee:
        return DialogTextviewFrozeeBinding.bind(view, component);
      // The two fragment layouts. fragment_main_card differs from item_main_card and
      // item_main_card_ys, which have cases further down.
      case com.galnelix.hiss.v2.R.layout.fragment_device_log:
        return FragmentDeviceLogBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.fragment_main_card:
        return FragmentMainCardBinding.bind(view, component);
      // The item_* layouts run from here to item_wifi_select. Each case still only calls that
      // layout's own bind.
      case com.galnelix.hiss.v2.R.layout.item_add_finger:
        return ItemAddFingerBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.item_alarm_record:
        return ItemAlarmRecordBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.item_camera_photos:
        return ItemCameraPhotosBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.item_camera_videos:
        return ItemCameraVideosBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.item_company_add:
        return ItemCompanyAddBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.item_company_advertising:
        return ItemCompanyAdvertisingBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.item_device_btn:
        return ItemDeviceBtnBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.item_double_control:
        return ItemDoubleControlBinding.bind(view, component);
      // item_drawer and the three item_drawer_* variants (app_update, language, sound) each map to
      // a different binding class.
      case com.galnelix.hiss.v2.R.layout.item_drawer:
        return ItemDrawerBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.item_drawer_app_update:
        return ItemDrawerAppUpdateBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.item_drawer_language:
        return ItemDrawerLanguageBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.item_drawer_sound:
        return ItemDrawerSoundBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.item_face_list:
        return ItemFaceListBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.item_failure_record:
        return ItemFailureRecordBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.item_finger:
        return ItemFingerBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.item_group:
        return ItemGroupBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.item_group_device:
        return ItemGroupDeviceBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.item_group_manager:
        return ItemGroupManagerBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.item_hiss_point:
        return ItemHissPointBinding.bind(view, component);
      // item_main_card and item_main_card_ys are separate ids, returning ItemMainCardBinding and
      // ItemMainCardYsBinding respectively.
      case com.galnelix.hiss.v2.R.layout.item_main_card:
        return ItemMainCardBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.item_main_card_ys:
        return ItemMainCardYsBinding.bind(view, component);
      // item_message_center is a separate layout from activity_message_center. Together with
      // item_message_frozee and item_message_share, it has its own class.
      case com.galnelix.hiss.v2.R.layout.item_message_center:
        return ItemMessageCenterBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.item_message_frozee:
        return ItemMessageFrozeeBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.item_message_share:
        return ItemMessageShareBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.item_record_info:
        return ItemRecordInfoBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.item_set_language:
        return ItemSetLanguageBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.item_use_record:
        return ItemUseRecordBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.item_user_manager:
        return ItemUserManagerBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.item_wifi_select:
        return ItemWifiSelectBinding.bind(view, component);
      // The last four cases are one_btn_textview, password_dialog_edittext, popup_control_password
      // and popup_wifi_select. After them any other id leaves the switch.
      case com.galnelix.hiss.v2.R.layout.one_btn_textview:
        return OneBtnTextviewBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.password_dialog_edittext:
        return PasswordDialogEdittextBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.popup_control_password:
        return PopupControlPasswordBinding.bind(view, component);
      case com.galnelix.hiss.v2.R.layout.popup_wifi_select:
        return PopupWifiSelectBinding.bind(view, component);
    }
    // Reached only when no case matched. Null tells the caller that this mapper has no binding for
    // the id; nothing is thrown.
    return null;
  }

  /**
   * This View[] overload is package-private, unlike the public single-View method above. It
   * returns null for every layoutId without reading any argument. None of the 114 layouts can be
   * bound from an array of root views through it, and passing a null or empty array also gives
   * null.
   */
  ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    return null;
  }
  /**
   * Turns a root view's tag into a layout id in two steps: switch on tag.hashCode(), then confirm
   * with equals. A string that merely shares a hash with a known tag can never produce a match.
   * Known tags have the form "layout/<layout name>_0". Anything else returns 0, for example a name
   * without the "layout/" prefix, another suffix such as "_1", or different letter case. 0 matches
   * none of getDataBinder's cases, so handing it on yields null there.
   */
  int getLayoutId(String tag) {
    // Checked before hashCode, which would throw NullPointerException on a null tag. A view with
    // no tag therefore maps to 0.
    if (tag == null) {
      // 0 serves as "not found" because Android never assigns 0 as a resource id, so it cannot be
      // mistaken for a real layout.
      return 0;
    }
    // The Java spec defines String.hashCode as a fixed function of the chars, so the same tag
    // gives the same value on every JVM and every run. A tag only reaches the equals check in a
    // case when its hash equals that case's label.
    final int code = tag.hashCode();
    // Cases are listed in ascending order of the hash value, not by layout name, and the order
    // does not affect which case runs. Each case tests exactly one tag. Since case labels must be
    // distinct, no two tags in this table share a hash.
    switch(code) {
      // Every case follows one pattern. equals rejects any other string with this hash, and break
      // then leaves the switch, so control reaches the final return 0. Without the break, control
      // would fall into the next case's equals test. That test compares against a tag with a
      // different hash, so it would also fail, but only after extra work.
      case -2118800966: {
        // Worked example: "layout/activity_camera_ys_0" returns here.
        // "layout/activity_camera_ysphoto_0" lands in its own case with a different label. equals
        // compares whole strings, so a shared prefix never counts as a match.
        if(tag.equals("layout/activity_camera_ys_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_camera_ys;
        }
        break;
      }
      case -2104659601: {
        if(tag.equals("layout/activity_device_record_info_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_device_record_info;
        }
        break;
      }
      case -1993431512: {
        if(tag.equals("layout/activity_wifi_connecting_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_wifi_connecting;
        }
        break;
      }
      case -1928478721: {
        if(tag.equals("layout/custom_sos_0")) {
          return com.galnelix.hiss.v2.R.layout.custom_sos;
        }
        break;
      }
      case -1923522023: {
        if(tag.equals("layout/activity_device_temprary_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_device_temprary;
        }
        break;
      }
      case -1912663047: {
        // "layout/item_drawer_sound_0" and "layout/item_drawer_0", a few cases down, share a start
        // but are separate entries. Each is matched only by its exact full string.
        if(tag.equals("layout/item_drawer_sound_0")) {
          return com.galnelix.hiss.v2.R.layout.item_drawer_sound;
        }
        break;
      }
      case -1895330973: {
        if(tag.equals("layout/activity_wifi_input_num_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_wifi_input_num;
        }
        break;
      }
      case -1893266455: {
        if(tag.equals("layout/activity_device_alarm_log_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_device_alarm_log;
        }
        break;
      }
      case -1753714370: {
        if(tag.equals("layout/activity_device_force_password_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_device_force_password;
        }
        break;
      }
      case -1694178452: {
        if(tag.equals("layout/item_company_advertising_0")) {
          return com.galnelix.hiss.v2.R.layout.item_company_advertising;
        }
        break;
      }
      case -1661987175: {
        if(tag.equals("layout/dialog_sending_0")) {
          return com.galnelix.hiss.v2.R.layout.dialog_sending;
        }
        break;
      }
      case -1527305166: {
        if(tag.equals("layout/activity_share_device_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_share_device;
        }
        break;
      }
      case -1523171664: {
        if(tag.equals("layout/activity_delete_device_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_delete_device;
        }
        break;
      }
      case -1459951231: {
        if(tag.equals("layout/item_use_record_0")) {
          return com.galnelix.hiss.v2.R.layout.item_use_record;
        }
        break;
      }
      case -1415347119: {
        if(tag.equals("layout/activity_set_language_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_set_language;
        }
        break;
      }
      case -1351411332: {
        if(tag.equals("layout/item_camera_videos_0")) {
          return com.galnelix.hiss.v2.R.layout.item_camera_videos;
        }
        break;
      }
      case -1336500055: {
        if(tag.equals("layout/item_company_add_0")) {
          return com.galnelix.hiss.v2.R.layout.item_company_add;
        }
        break;
      }
      case -1287328601: {
        if(tag.equals("layout/activity_update_app_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_update_app;
        }
        break;
      }
      case -1286475002: {
        if(tag.equals("layout/activity_group_edit_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_group_edit;
        }
        break;
      }
      case -1283245960: {
        if(tag.equals("layout/activity_device_add_user_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_device_add_user;
        }
        break;
      }
      case -1272571942: {
        if(tag.equals("layout/activity_device_message_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_device_message;
        }
        break;
      }
      case -1265033001: {
        if(tag.equals("layout/activity_device_log_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_device_log;
        }
        break;
      }
      case -1256245783: {
        if(tag.equals("layout/item_drawer_0")) {
          return com.galnelix.hiss.v2.R.layout.item_drawer;
        }
        break;
      }
      case -1105788319: {
        if(tag.equals("layout/item_finger_0")) {
          return com.galnelix.hiss.v2.R.layout.item_finger;
        }
        break;
      }
      case -1092579101: {
        // The frozee dialog tag is matched here. The plain "layout/dialog_textview_0" has its own
        // case much later, because its hash differs.
        if(tag.equals("layout/dialog_textview_frozee_0")) {
          return com.galnelix.hiss.v2.R.layout.dialog_textview_frozee;
        }
        break;
      }
      case -1038946063: {
        if(tag.equals("layout/item_user_manager_0")) {
          return com.galnelix.hiss.v2.R.layout.item_user_manager;
        }
        break;
      }
      case -1005405875: {
        if(tag.equals("layout/item_set_language_0")) {
          return com.galnelix.hiss.v2.R.layout.item_set_language;
        }
        break;
      }
      case -966421961: {
        if(tag.equals("layout/item_alarm_record_0")) {
          return com.galnelix.hiss.v2.R.layout.item_alarm_record;
        }
        break;
      }
      case -960136869: {
        // item_main_card_ys is matched here and item_main_card further down. The extra "_ys" makes
        // them different strings with different hashes.
        if(tag.equals("layout/item_main_card_ys_0")) {
          return com.galnelix.hiss.v2.R.layout.item_main_card_ys;
        }
        break;
      }
      case -952823488: {
        if(tag.equals("layout/activity_wxregister_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_wxregister;
        }
        break;
      }
      case -908829276: {
        if(tag.equals("layout/activity_device_double_mode_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_device_double_mode;
        }
        break;
      }
      case -897044136: {
        if(tag.equals("layout/activity_double_mode_info_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_double_mode_info;
        }
        break;
      }
      case -891818177: {
        if(tag.equals("layout/item_drawer_app_update_0")) {
          return com.galnelix.hiss.v2.R.layout.item_drawer_app_update;
        }
        break;
      }
      case -825724879: {
        if(tag.equals("layout/item_message_share_0")) {
          return com.galnelix.hiss.v2.R.layout.item_message_share;
        }
        break;
      }
      case -795433379: {
        if(tag.equals("layout/fragment_main_card_0")) {
          return com.galnelix.hiss.v2.R.layout.fragment_main_card;
        }
        break;
      }
      case -791468036: {
        if(tag.equals("layout/activity_device_company_logo_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_device_company_logo;
        }
        break;
      }
      case -788708102: {
        if(tag.equals("layout/activity_camera_ysphoto_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_camera_ysphoto;
        }
        break;
      }
      case -746133460: {
        if(tag.equals("layout/activity_device_face_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_device_face;
        }
        break;
      }
      case -700097490: {
        if(tag.equals("layout/activity_hiss_point_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_hiss_point;
        }
        break;
      }
      case -684902384: {
        if(tag.equals("layout/activity_device_help_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_device_help;
        }
        break;
      }
      case -661732554: {
        if(tag.equals("layout/fragment_device_log_0")) {
          return com.galnelix.hiss.v2.R.layout.fragment_device_log;
        }
        break;
      }
      case -648141251: {
        // "layout/activity_device_info_0" returns activity_device_info. The "_ys" variant is found
        // in a later case and returns activity_device_info_ys.
        if(tag.equals("layout/activity_device_info_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_device_info;
        }
        break;
      }
      case -545542008: {
        if(tag.equals("layout/activity_device_main_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_device_main;
        }
        break;
      }
      case -542517750: {
        if(tag.equals("layout/item_face_list_0")) {
          return com.galnelix.hiss.v2.R.layout.item_face_list;
        }
        break;
      }
      case -411769859: {
        if(tag.equals("layout/activity_device_connect_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_device_connect;
        }
        break;
      }
      case -411117077: {
        if(tag.equals("layout/item_device_btn_0")) {
          return com.galnelix.hiss.v2.R.layout.item_device_btn;
        }
        break;
      }
      case -390755804: {
        if(tag.equals("layout/activity_wifi_state_confirm_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_wifi_state_confirm;
        }
        break;
      }
      case -316059577: {
        if(tag.equals("layout/item_message_frozee_0")) {
          return com.galnelix.hiss.v2.R.layout.item_message_frozee;
        }
        break;
      }
      case -303470674: {
        if(tag.equals("layout/activity_bind_loginname_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_bind_loginname;
        }
        break;
      }
      case -286148219: {
        if(tag.equals("layout/activity_group_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_group;
        }
        break;
      }
      case -237232145: {
        // Worked example: "layout/activity_login_0" hashes to this label, equals succeeds, and
        // R.layout.activity_login is returned. Changing any character, such as
        // "layout/Activity_login_0", normally misses every label. If it happened to hit one,
        // equals would still reject it, and the result would be 0.
        if(tag.equals("layout/activity_login_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_login;
        }
        break;
      }
      case -233779076: {
        if(tag.equals("layout/activity_system_setting_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_system_setting;
        }
        break;
      }
      case -165879049: {
        if(tag.equals("layout/item_group_manager_0")) {
          return com.galnelix.hiss.v2.R.layout.item_group_manager;
        }
        break;
      }
      case -60646163: {
        // The "_info" variant of the failure-record tag matches here. The shorter
        // "layout/activity_failure_record_0" is handled in its own case further down.
        if(tag.equals("layout/activity_failure_record_info_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_failure_record_info;
        }
        break;
      }
      case -25131233: {
        if(tag.equals("layout/activity_device_use_log_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_device_use_log;
        }
        break;
      }
      case -24870540: {
        if(tag.equals("layout/activity_hiss_point_help_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_hiss_point_help;
        }
        break;
      }
      case 10844275: {
        if(tag.equals("layout/activity_group_manager_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_group_manager;
        }
        break;
      }
      case 44227872: {
        if(tag.equals("layout/item_main_card_0")) {
          return com.galnelix.hiss.v2.R.layout.item_main_card;
        }
        break;
      }
      case 63672965: {
        if(tag.equals("layout/item_message_center_0")) {
          return com.galnelix.hiss.v2.R.layout.item_message_center;
        }
        break;
      }
      case 133459357: {
        if(tag.equals("layout/activity_device_qrcode_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_device_qrcode;
        }
        break;
      }
      case 138861782: {
        if(tag.equals("layout/activity_change_login_name_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_change_login_name;
        }
        break;
      }
      case 162897962: {
        if(tag.equals("layout/item_hiss_point_0")) {
          return com.galnelix.hiss.v2.R.layout.item_hiss_point;
        }
        break;
      }
      case 178975281: {
        if(tag.equals("layout/activity_finger_stress_contact_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_finger_stress_contact;
        }
        break;
      }
      case 201310803: {
        if(tag.equals("layout/activity_device_face_list_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_device_face_list;
        }
        break;
      }
      case 202405088: {
        if(tag.equals("layout/password_dialog_edittext_0")) {
          return com.galnelix.hiss.v2.R.layout.password_dialog_edittext;
        }
        break;
      }
      case 205677927: {
        if(tag.equals("layout/item_double_control_0")) {
          return com.galnelix.hiss.v2.R.layout.item_double_control;
        }
        break;
      }
      case 259370243: {
        if(tag.equals("layout/activity_camera_ysvideo_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_camera_ysvideo;
        }
        break;
      }
      case 296150764: {
        if(tag.equals("layout/activity_persional_info_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_persional_info;
        }
        break;
      }
      case 296303679: {
        if(tag.equals("layout/activity_device_company_phone_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_device_company_phone;
        }
        break;
      }
      case 322947070: {
        if(tag.equals("layout/dialog_group_0")) {
          return com.galnelix.hiss.v2.R.layout.dialog_group;
        }
        break;
      }
      case 335639398: {
        if(tag.equals("layout/item_record_info_0")) {
          return com.galnelix.hiss.v2.R.layout.item_record_info;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_main;
        }
        break;
      }
      case 469890398: {
        if(tag.equals("layout/item_failure_record_0")) {
          return com.galnelix.hiss.v2.R.layout.item_failure_record;
        }
        break;
      }
      case 473261358: {
        if(tag.equals("layout/activity_feed_back_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_feed_back;
        }
        break;
      }
      case 504713284: {
        if(tag.equals("layout/one_btn_textview_0")) {
          return com.galnelix.hiss.v2.R.layout.one_btn_textview;
        }
        break;
      }
      case 517898341: {
        if(tag.equals("layout/item_camera_photos_0")) {
          return com.galnelix.hiss.v2.R.layout.item_camera_photos;
        }
        break;
      }
      case 534836787: {
        if(tag.equals("layout/activity_device_company_set_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_device_company_set;
        }
        break;
      }
      case 556656649: {
        if(tag.equals("layout/item_group_0")) {
          return com.galnelix.hiss.v2.R.layout.item_group;
        }
        break;
      }
      case 564932238: {
        if(tag.equals("layout/item_group_device_0")) {
          return com.galnelix.hiss.v2.R.layout.item_group_device;
        }
        break;
      }
      case 589822279: {
        // "layout/activity_wifi_choose_0" matches here. "layout/activity_wifi_choose_hot_point_0"
        // is the last case in the switch.
        if(tag.equals("layout/activity_wifi_choose_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_wifi_choose;
        }
        break;
      }
      case 628154894: {
        if(tag.equals("layout/activity_test_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_test;
        }
        break;
      }
      case 674281535: {
        if(tag.equals("layout/activity_device_secret_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_device_secret;
        }
        break;
      }
      case 784545055: {
        if(tag.equals("layout/activity_user_manage_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_user_manage;
        }
        break;
      }
      case 825582178: {
        if(tag.equals("layout/activity_wifi_conn_result_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_wifi_conn_result;
        }
        break;
      }
      case 829528879: {
        if(tag.equals("layout/activity_hiss_cloud_weekly_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_hiss_cloud_weekly;
        }
        break;
      }
      case 894664899: {
        if(tag.equals("layout/activity_add_finger_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_add_finger;
        }
        break;
      }
      case 900276588: {
        // "layout/activity_wifi_ys_remind_reset_0" and "layout/activity_wifi_ysremind_0" differ in
        // underscores as well as length. Exact equals keeps the two layouts apart.
        if(tag.equals("layout/activity_wifi_ys_remind_reset_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_wifi_ys_remind_reset;
        }
        break;
      }
      case 929943152: {
        if(tag.equals("layout/item_wifi_select_0")) {
          return com.galnelix.hiss.v2.R.layout.item_wifi_select;
        }
        break;
      }
      case 986688259: {
        if(tag.equals("layout/activity_delete_finger_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_delete_finger;
        }
        break;
      }
      case 1018757388: {
        if(tag.equals("layout/activity_about_us_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_about_us;
        }
        break;
      }
      case 1050902552: {
        if(tag.equals("layout/activity_device_update_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_device_update;
        }
        break;
      }
      case 1079889409: {
        if(tag.equals("layout/activity_finger_manage_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_finger_manage;
        }
        break;
      }
      case 1222862238: {
        if(tag.equals("layout/activity_bind_device_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_bind_device;
        }
        break;
      }
      case 1247128713: {
        if(tag.equals("layout/activity_message_center_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_message_center;
        }
        break;
      }
      case 1248252415: {
        if(tag.equals("layout/dialog_big_sign_0")) {
          return com.galnelix.hiss.v2.R.layout.dialog_big_sign;
        }
        break;
      }
      case 1354388336: {
        if(tag.equals("layout/item_drawer_language_0")) {
          return com.galnelix.hiss.v2.R.layout.item_drawer_language;
        }
        break;
      }
      case 1399242526: {
        if(tag.equals("layout/activity_device_info_ys_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_device_info_ys;
        }
        break;
      }
      case 1505427749: {
        if(tag.equals("layout/activity_register_and_password_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_register_and_password;
        }
        break;
      }
      case 1517078388: {
        if(tag.equals("layout/activity_device_instructions_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_device_instructions;
        }
        break;
      }
      case 1573928931: {
        if(tag.equals("layout/activity_splash_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_splash;
        }
        break;
      }
      case 1653346146: {
        if(tag.equals("layout/activity_failure_record_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_failure_record;
        }
        break;
      }
      case 1675147728: {
        if(tag.equals("layout/activity_camera_play_video_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_camera_play_video;
        }
        break;
      }
      case 1691334627: {
        if(tag.equals("layout/activity_device_setting_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_device_setting;
        }
        break;
      }
      case 1752409141: {
        // The plain dialog_textview tag returns here. A tag with "_frozee" before "_0" fails this
        // equals even if its hash matched.
        if(tag.equals("layout/dialog_textview_0")) {
          return com.galnelix.hiss.v2.R.layout.dialog_textview;
        }
        break;
      }
      case 1757660351: {
        if(tag.equals("layout/item_add_finger_0")) {
          return com.galnelix.hiss.v2.R.layout.item_add_finger;
        }
        break;
      }
      case 1779858394: {
        if(tag.equals("layout/dialog_edittext_0")) {
          return com.galnelix.hiss.v2.R.layout.dialog_edittext;
        }
        break;
      }
      case 1796917365: {
        if(tag.equals("layout/activity_device_company_advertising_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_device_company_advertising;
        }
        break;
      }
      case 1818204840: {
        if(tag.equals("layout/activity_start_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_start;
        }
        break;
      }
      case 1860198111: {
        if(tag.equals("layout/popup_wifi_select_0")) {
          return com.galnelix.hiss.v2.R.layout.popup_wifi_select;
        }
        break;
      }
      case 1883602185: {
        if(tag.equals("layout/activity_wifi_device_info_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_wifi_device_info;
        }
        break;
      }
      case 1923184998: {
        if(tag.equals("layout/popup_control_password_0")) {
          return com.galnelix.hiss.v2.R.layout.popup_control_password;
        }
        break;
      }
      case 1928815119: {
        if(tag.equals("layout/activity_wifi_ysremind_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_wifi_ysremind;
        }
        break;
      }
      case 2025540485: {
        if(tag.equals("layout/activity_failure_report_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_failure_report;
        }
        break;
      }
      case 2101519270: {
        // This is the last case. A tag whose hash equals none of the labels jumps straight past
        // the switch to return 0 without any equals call.
        if(tag.equals("layout/activity_wifi_choose_hot_point_0")) {
          return com.galnelix.hiss.v2.R.layout.activity_wifi_choose_hot_point;
        }
        break;
      }
    }
    // Shared exit for a null-safe miss: unknown hash, or a known hash whose equals check failed.
    return 0;
  }
  /**
   * Reads InnerBrLookup.sKeys, so the first call also sets up that nested class and its array.
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked so that a bad id yields null instead of
    // ArrayIndexOutOfBoundsException. With 137 entries, -1 and 137 both give null, while 0 gives
    // "_all" and 136 gives "wifiName".
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // Returns the String stored in the array. Strings are immutable, so callers cannot change the
    // table through the returned value.
    return InnerBrLookup.sKeys[id];
  }
}
