/*
 * Drives a device settings screen through data binding. setDeviceData looks up the device row by
 * id in the local database. It then decides from the stored user id and the device version whether
 * the user counts as admin, and turns each bindable setting flag on or off by the first four
 * characters of the device number. Click handlers mostly forward to DeviceSettingView, while
 * cleanDevice, changeNickName and lockDevice send wrapped requests with the saved token, user id
 * and language. setDeviceVersion and several click handlers read groupDeviceBean, which only
 * setDeviceData assigns, so they depend on it having run first.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.dao.GroupDeviceBeanDao;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.http.request.CleanDeviceRQ;
import com.galnelix.hiss.v2.http.request.DeviceLockActivationRQ;
import com.galnelix.hiss.v2.http.request.SetNickNameRQ;
import com.galnelix.hiss.v2.http.rseponse.SetNickNameRS;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the loaded device row and one bindable field per piece of screen state. Each setter stores
 * its value and then calls notifyPropertyChanged with the matching BR id, so bound views re-read
 * the getter.
 */
public class DeviceSettingViewModel extends BaseActivityViewModel {
    /**
     * Receives every forwarded click and the loading calls; it is set once in the constructor and
     * never replaced.
     */
    private final DeviceSettingView deviceSettingView;
    /**
     * Used as the device id in all three network requests. setDeviceData queries with its own
     * argument instead, so the two can differ if it is called with another id.
     */
    private String deviceId;
    @Bindable
    private String deviceName;
    /**
     * doubleModeText, connNames, feedbackBtnText, ctrlPwdText and wifiName are written only
     * through their public setters; nothing in this class computes them.
     */
    @Bindable
    private String doubleModeText;
    /**
     * Holds the localized label that setDeviceData picks from the device status: the unlock text
     * for SLO and the lock text otherwise.
     */
    @Bindable
    private String lockDevice;
    /**
     * The flags from showAcSetting to showTemporaryPassword start false. They change only in the
     * prefix switches of setDeviceData, except showLockDevice, which follows the admin check
     * instead.
     */
    @Bindable
    private boolean showAcSetting;
    @Bindable
    private boolean showFaceManager;
    @Bindable
    private boolean showdeviceMessage;
    @Bindable
    private boolean showUpdateDevice;
    @Bindable
    private boolean showControlPassword;
    @Bindable
    private boolean showFingerManager;
    @Bindable
    private boolean showDoubleMode;
    @Bindable
    private boolean showLockDevice;
    @Bindable
    private boolean showForcePassword;
    @Bindable
    private boolean showTemporaryPassword;
    /**
     * True only when the stored user id equals the device's admin user id and the version passes
     * the 1006 check. It also picks which of the two feature switches in setDeviceData runs.
     */
    @Bindable
    private boolean adminUser;

    /**
     * Null until setDeviceData runs, and still null afterwards if no row has the given device id.
     */
    private GroupDeviceBean groupDeviceBean;
    @Bindable
    private String connNames;
    @Bindable
    private String feedbackBtnText;
    @Bindable
    private String ctrlPwdText;
    /**
     * Recomputed by setDeviceVersion; it starts false, so no new-version mark shows before that
     * call.
     */
    @Bindable
    private boolean showNewVersion=false;
    @Bindable
    private String wifiName;
    /**
     * Only stores the view and the id; no data is loaded until setDeviceData is called.
     */
    public DeviceSettingViewModel(DeviceSettingView deviceSettingView, String deviceId) {
        this.deviceSettingView = deviceSettingView;
        this.deviceId = deviceId;
    }

    /**
     * The order of steps matters. The admin check runs first because the feature switch chooses
     * its branch by isAdminUser(). The switch then takes substring(0, 4) of the device number, so
     * that number needs at least four characters.
     */
    public void setDeviceData(String deviceId) {
        //当前设备获取
        groupDeviceBean = HissDbManager.getDaoSession(getRxAppCompatActivity()).getGroupDeviceBeanDao().queryBuilder().where(GroupDeviceBeanDao.Properties.DeviceId.eq(deviceId)).unique();
        // This branch is taken only for a loaded, non-YS device with a device number and a
        // non-empty device version.
        if (groupDeviceBean != null && !TextUtils.isEmpty(groupDeviceBean.getDeviceNum()) && !groupDeviceBean.getDeviceNum().startsWith("YS") && !TextUtils.isEmpty(groupDeviceBean.getDeviceVersion())) {
            // Dropping the dots turns the version into one string of digits. For example,
            // 2019.0001.1006.1008 becomes 2019000110061008, sixteen characters; its slices 1006
            // (characters 8 to 11) and 1008 (the last four) both pass the >= 1006 test.
            String s = groupDeviceBean.getDeviceVersion().replace(".", "");
            // More than 12 characters after stripping means both four-digit slices are checked.
            // With 12 or fewer, only the last four are checked. Every slice must be all digits, or
            // Integer.valueOf throws NumberFormatException; fewer than four characters count as
            // an older version.
            if (s.length() > 12) {
                //当为管理员账号时，软件版本号>=1006  硬件版本号>=1006
                if (!TextUtils.isEmpty(groupDeviceBean.getAdminUserId()) && groupDeviceBean.getAdminUserId().equals(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", "")) && Integer.valueOf(s.substring(s.length() - 4, s.length())) >= 1006 && Integer.valueOf(s.substring(s.length() - 8, s.length() - 4)) >= 1006) {
                    // Admin status and the lock entry always go together: both are true here and
                    // both are false in every other branch.
                    setAdminUser(true);
                    setShowLockDevice(true);
                } else {
                    // Reached when the admin id is empty, the user ids differ, or either
                    // four-digit slice is below 1006.
                    setShowLockDevice(false);
                    setAdminUser(false);
                }
            } else {
                //较短版本号只判断最后四位软件版本号>=1006
                if (!TextUtils.isEmpty(groupDeviceBean.getAdminUserId()) && groupDeviceBean.getAdminUserId().equals(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", "")) && s.length() >= 4 && Integer.valueOf(s.substring(s.length() - 4, s.length())) >= 1006) {
                    setAdminUser(true);
                    setShowLockDevice(true);
                } else {
                    // Also reached when the stripped version is shorter than four characters, such
                    // as 1.0.6 giving 106.
                    setShowLockDevice(false);
                    setAdminUser(false);
                }
            }
        } else {
        //为空时设置不可操作
            setShowLockDevice(false);
            setAdminUser(false);
        }
        //判断锁定或解锁
        String deviceStatus = groupDeviceBean.getDeviceStatus();
        // Logs the raw status at error level before it is mapped to a label.
        KLog.e(TAG, deviceStatus);
        // SLO maps to the unlock label. USE, empty and null all map to the lock label, so the last
        // two branches give the same result.
        if (!TextUtils.isEmpty(deviceStatus) && deviceStatus.equals("SLO")) {
            setLockDevice(getRxAppCompatActivity().getString(R.string.unlock_device));
        } else if (!TextUtils.isEmpty(deviceStatus) && deviceStatus.equals("USE")) {
            setLockDevice(getRxAppCompatActivity().getString(R.string.lock_device));
        } else {
            setLockDevice(getRxAppCompatActivity().getString(R.string.lock_device));
        }
        // Every case sets all nine feature flags except PD03, which sets none. PD03 and any prefix
        // not listed leave the flags at their earlier values, which are false unless set before.
        if (isAdminUser()) {
            switch (groupDeviceBean.getDeviceNum().substring(0, 4)) {
                // OS01, OS02 and OS03 set identical flags: finger management, control password,
                // update and device message on, and the rest off.
                case "OS01":
                    setShowFingerManager(true);
                    setShowFaceManager(false);
                    setShowTemporaryPassword(false);
                    setShowForcePassword(false);
                    setShowControlPassword(true);
                    setShowDoubleMode(false);
                    setShowUpdateDevice(true);
                    setShowdeviceMessage(true);
                    setShowAcSetting(false);
                    break;
                case "OS02":
                    setShowFingerManager(true);
                    setShowFaceManager(false);
                    setShowTemporaryPassword(false);
                    setShowForcePassword(false);
                    setShowControlPassword(true);
                    setShowDoubleMode(false);
                    setShowUpdateDevice(true);
                    setShowdeviceMessage(true);
                    setShowAcSetting(false);
                    break;
                case "OS03":
                    setShowFingerManager(true);
                    setShowFaceManager(false);
                    setShowTemporaryPassword(false);
                    setShowForcePassword(false);
                    setShowControlPassword(true);
                    setShowDoubleMode(false);
                    setShowUpdateDevice(true);
                    setShowdeviceMessage(true);
                    setShowAcSetting(false);
                    break;
                // PD01 is the only admin case that turns on every feature flag except the AC
                // setting.
                case "PD01":
                    setShowFingerManager(true);
                    setShowFaceManager(true);
                    setShowTemporaryPassword(true);
                    setShowForcePassword(true);
                    setShowControlPassword(true);
                    setShowDoubleMode(true);
                    setShowUpdateDevice(true);
                    setShowdeviceMessage(true);
                    setShowAcSetting(false);
                    break;
                case "PD02":
                    setShowFingerManager(false);
                    setShowFaceManager(true);
                    setShowTemporaryPassword(true);
                    setShowForcePassword(true);
                    setShowControlPassword(true);
                    setShowDoubleMode(true);
                    setShowUpdateDevice(true);
                    setShowdeviceMessage(true);
                    setShowAcSetting(false);
                    break;
                case "PD03":
                    break;
                case "SL01":
                    setShowFingerManager(true);
                    setShowFaceManager(false);
                    setShowTemporaryPassword(true);
                    setShowForcePassword(true);
                    setShowControlPassword(true);
                    setShowDoubleMode(false);
                    setShowUpdateDevice(true);
                    setShowdeviceMessage(true);
                    setShowAcSetting(false);
                    break;
                case "YS01":
                    setShowFingerManager(false);
                    setShowFaceManager(false);
                    setShowTemporaryPassword(false);
                    setShowForcePassword(false);
                    setShowControlPassword(true);
                    setShowDoubleMode(false);
                    setShowUpdateDevice(false);
                    setShowdeviceMessage(true);
                    setShowAcSetting(false);
                    break;
                // AC01 is the only prefix that shows the AC setting, in both branches. It also
                // hides the update entry there, as YS01 does.
                case "AC01":
                    setShowFingerManager(false);
                    setShowFaceManager(true);
                    setShowTemporaryPassword(false);
                    setShowForcePassword(false);
                    setShowControlPassword(true);
                    setShowDoubleMode(false);
                    setShowUpdateDevice(false);
                    setShowdeviceMessage(true);
                    setShowAcSetting(true);
                    break;
            }
        } else {
            // The non-admin cases match the admin ones except that temporary password and double
            // mode are always hidden, which changes only PD01, PD02 and SL01. Control password and
            // device message stay on for every listed prefix in both branches.
            switch (groupDeviceBean.getDeviceNum().substring(0, 4)) {
                case "OS01":
                    setShowUpdateDevice(true);
                    setShowFaceManager(false);
                    setShowFingerManager(true);
                    setShowdeviceMessage(true);
                    setShowTemporaryPassword(false);
                    setShowForcePassword(false);
                    setShowDoubleMode(false);
                    setShowControlPassword(true);
                    setShowAcSetting(false);
                    break;
                case "OS02":
                    setShowUpdateDevice(true);
                    setShowFaceManager(false);
                    setShowFingerManager(true);
                    setShowdeviceMessage(true);
                    setShowTemporaryPassword(false);
                    setShowForcePassword(false);
                    setShowDoubleMode(false);
                    setShowControlPassword(true);
                    setShowAcSetting(false);
                    break;
                case "OS03":
                    setShowUpdateDevice(true);
                    setShowFaceManager(false);
                    setShowFingerManager(true);
                    setShowdeviceMessage(true);
                    setShowTemporaryPassword(false);
                    setShowForcePassword(false);
                    setShowDoubleMode(false);
                    setShowControlPassword(true);
                    setShowAcSetting(false);
                    break;
                case "AC01":
                    setShowUpdateDevice(false);
                    setShowFaceManager(true);
                    setShowFingerManager(false);
                    setShowdeviceMessage(true);
                    setShowTemporaryPassword(false);
                    setShowForcePassword(false);
                    setShowDoubleMode(false);
                    setShowControlPassword(true);
                    setShowAcSetting(true);
                    break;
                case "YS01":
                    setShowFaceManager(false);
                    setShowFingerManager(false);
                    setShowUpdateDevice(false);
                    setShowdeviceMessage(true);
                    setShowTemporaryPassword(false);
                    setShowForcePassword(false);
                    setShowDoubleMode(false);
                    setShowControlPassword(true);
                    setShowAcSetting(false);
                    break;
                case "PD01":
                    setShowUpdateDevice(true);
                    setShowFaceManager(true);
                    setShowFingerManager(true);
                    setShowdeviceMessage(true);
                    setShowTemporaryPassword(false);
                    setShowForcePassword(true);
                    setShowDoubleMode(false);
                    setShowControlPassword(true);
                    setShowAcSetting(false);
                    break;
                case "PD02":
                    setShowUpdateDevice(true);
                    setShowFaceManager(true);
                    setShowFingerManager(false);
                    setShowdeviceMessage(true);
                    setShowTemporaryPassword(false);
                    setShowForcePassword(true);
                    setShowDoubleMode(false);
                    setShowControlPassword(true);
                    setShowAcSetting(false);
                    break;
                case "PD03":
                    break;
                case "SL01":
                    setShowUpdateDevice(true);
                    setShowFaceManager(false);
                    setShowFingerManager(true);
                    setShowdeviceMessage(true);
                    setShowTemporaryPassword(false);
                    setShowForcePassword(true);
                    setShowDoubleMode(false);
                    setShowControlPassword(true);
                    setShowAcSetting(false);
                    break;
            }
        }

    }

    /**
     * Any difference between the two strings counts as a new version, with no ordering: a current
     * 1.0.6 against a new 1.0.5 still sets the flag. An empty string on either side clears it.
     */
    public void setDeviceVersion() {
        //判断是否有新版本
        if (!TextUtils.isEmpty(groupDeviceBean.getDeviceVersion()) && !TextUtils.isEmpty(groupDeviceBean.getDeviceNewVersion()) && !groupDeviceBean.getDeviceVersion().equals(groupDeviceBean.getDeviceNewVersion())) {
            setShowNewVersion(true);
        } else {
            setShowNewVersion(false);
        }

    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * changeNickName calls this before its request and again when it has to put the old name back.
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        notifyPropertyChanged(BR.deviceName);
    }

    public String getDoubleModeText() {
        return doubleModeText;
    }

    public void setDoubleModeText(String doubleModeText) {
        this.doubleModeText = doubleModeText;
        notifyPropertyChanged(BR.doubleModeText);
    }

    public String getLockDevice() {
        return lockDevice;
    }

    public void setLockDevice(String lockDevice) {
        this.lockDevice = lockDevice;
        notifyPropertyChanged(BR.lockDevice);
    }

    public boolean isShowAcSetting() {
        return showAcSetting;
    }

    public void setShowAcSetting(boolean showAcSetting) {
        this.showAcSetting = showAcSetting;
        notifyPropertyChanged(BR.showAcSetting);
    }

    public boolean isShowFaceManager() {
        return showFaceManager;
    }

    public void setShowFaceManager(boolean showFaceManager) {
        this.showFaceManager = showFaceManager;
        notifyPropertyChanged(BR.showFaceManager);
    }

    public boolean isShowdeviceMessage() {
        return showdeviceMessage;
    }

    public void setShowdeviceMessage(boolean showdeviceMessage) {
        this.showdeviceMessage = showdeviceMessage;
        notifyPropertyChanged(BR.showdeviceMessage);
    }

    public boolean isShowUpdateDevice() {
        return showUpdateDevice;
    }

    public void setShowUpdateDevice(boolean showUpdateDevice) {
        this.showUpdateDevice = showUpdateDevice;
        notifyPropertyChanged(BR.showUpdateDevice);
    }

    public boolean isShowControlPassword() {
        return showControlPassword;
    }

    public void setShowControlPassword(boolean showControlPassword) {
        this.showControlPassword = showControlPassword;
        notifyPropertyChanged(BR.showControlPassword);
    }

    public boolean isShowFingerManager() {
        return showFingerManager;
    }

    public void setShowFingerManager(boolean showFingerManager) {
        this.showFingerManager = showFingerManager;
        notifyPropertyChanged(BR.showFingerManager);
    }

    public boolean isShowDoubleMode() {
        return showDoubleMode;
    }

    public void setShowDoubleMode(boolean showDoubleMode) {
        this.showDoubleMode = showDoubleMode;
        notifyPropertyChanged(BR.showDoubleMode);
    }

    public boolean isShowLockDevice() {
        return showLockDevice;
    }

    public void setShowLockDevice(boolean showLockDevice) {
        this.showLockDevice = showLockDevice;
        notifyPropertyChanged(BR.showLockDevice);
    }

    public boolean isShowForcePassword() {
        return showForcePassword;
    }

    public void setShowForcePassword(boolean showForcePassword) {
        this.showForcePassword = showForcePassword;
        notifyPropertyChanged(BR.showForcePassword);
    }

    public boolean isShowTemporaryPassword() {
        return showTemporaryPassword;
    }

    public void setShowTemporaryPassword(boolean showTemporaryPassword) {
        this.showTemporaryPassword = showTemporaryPassword;
        notifyPropertyChanged(BR.showTemporaryPassword);
    }

    public boolean isAdminUser() {
        return adminUser;
    }

    /**
     * setDeviceData reads this right after setting it, to pick the admin or non-admin feature
     * switch.
     */
    public void setAdminUser(boolean adminUser) {
        this.adminUser = adminUser;
        notifyPropertyChanged(BR.adminUser);
    }

    /**
     * Returns the loaded row, or null before setDeviceData; callers get the same instance the view
     * model holds.
     */
    public GroupDeviceBean getGroupDeviceBean() {
        return groupDeviceBean;
    }

    public String getConnNames() {
        return connNames;
    }

    public void setConnNames(String connNames) {
        this.connNames = connNames;
        notifyPropertyChanged(BR.connNames);
    }

    public String getFeedbackBtnText() {
        return feedbackBtnText;
    }

    public void setFeedbackBtnText(String feedbackBtnText) {
        this.feedbackBtnText = feedbackBtnText;
        notifyPropertyChanged(BR.feedbackBtnText);
    }

    public String getCtrlPwdText() {
        return ctrlPwdText;
    }

    public void setCtrlPwdText(String ctrlPwdText) {
        this.ctrlPwdText = ctrlPwdText;
        notifyPropertyChanged(BR.ctrlPwdText);
    }

    public boolean isShowNewVersion() {
        return showNewVersion;
    }

    public void setShowNewVersion(boolean showNewVersion) {
        this.showNewVersion = showNewVersion;
        notifyPropertyChanged(BR.showNewVersion);
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
        notifyPropertyChanged(BR.wifiName);
    }

    /**
     * Like most handlers below, this only forwards the click to DeviceSettingView; the View
     * argument is unused.
     */
    public void onDeviceConnClick(View view) {
        deviceSettingView.onDeviceConnClick();

    }

    public void onControlPasswordClick(View view) {
        deviceSettingView.onControlPasswordClick();

    }

    public void onFingerManagerCLick(View view) {
        deviceSettingView.onFingerManagerCLick();

    }

    public void onLockDeviceClick(View view) {
        deviceSettingView.onLockDeviceClick();

    }

    /**
     * PD and AC devices get a prefix-specific toast instead of the Wi-Fi screen; all other
     * prefixes forward the click. It reads groupDeviceBean, so setDeviceData must have run.
     */
    public void onWifiSetttingClick(View view) {
        if (groupDeviceBean.getDeviceNum().startsWith("PD")) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getResources().getString(R.string.please_set_wifi_on_hiss_safe));
        } else if (groupDeviceBean.getDeviceNum().startsWith("AC")) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getResources().getString(R.string.please_set_wifi_on_hiss_access_pad));
        } else {
            deviceSettingView.onWifiSetttingClick();
        }
    }

    public void onChangeDeviceNickNameClick(View view) {
        deviceSettingView.onChangeDeviceNickNameClick();
    }

    /**
     * Same check as setDeviceVersion. When no new version is flagged, the already-new toast
     * shows instead of opening the update screen.
     */
    public void onDeviceUpdateClick(View view) {
        if(!TextUtils.isEmpty(groupDeviceBean.getDeviceVersion()) && !TextUtils.isEmpty(groupDeviceBean.getDeviceNewVersion()) && !groupDeviceBean.getDeviceVersion().equals(groupDeviceBean.getDeviceNewVersion())){
            deviceSettingView.onDeviceUpdateClick();
        }else {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),getRxAppCompatActivity().getString(R.string.already_new_version));
        }
    }

    public void onDeviceMessageClick(View view) {
        deviceSettingView.onDeviceMessageClick();

    }

    public void onDoubleModeClick(View view) {
        deviceSettingView.onDoubleModeClick();

    }

    public void onFaceManagerCLick(View view) {
        deviceSettingView.onFaceManagerCLick();

    }

    /**
     * The only forwarder that passes data: it hands over the loaded device row, which is null
     * before setDeviceData.
     */
    public void onDeviceInfoClick(View view) {
        deviceSettingView.onDeviceInfoClick(groupDeviceBean);

    }

    public void onDeviceAcSetClick(View view) {
        deviceSettingView.onDeviceAcSetClick();

    }

    public void onCleanDeviceClick(View view) {
        deviceSettingView.onCleanDeviceClick();

    }

    public void onTemporaryPasswordClick(View view) {
        deviceSettingView.onTemporaryPasswordClick();

    }

    public void onForcePasswordClick(View view) {
        deviceSettingView.onForcePasswordClick();
    }

    /**
     * Sends a clean request for deviceId with the given control password. iscleanData chooses
     * delNetwork "1" when true and "0" when false. On success it shows the server message and
     * opens MainActivity.
     */
    public void cleanDevice(String controlPwd, boolean iscleanData) {
        CleanDeviceRQ cleanDeviceRQ = new CleanDeviceRQ();
        // The request body carries the user id, and the wrapper below carries the same HISS_USERID
        // value again.
        cleanDeviceRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        cleanDeviceRQ.setDeviceId(deviceId);
        cleanDeviceRQ.setPassword(controlPwd);
        if (iscleanData) {
            cleanDeviceRQ.setDelNetwork("1");
        } else {
            cleanDeviceRQ.setDelNetwork("0");
        }

        // The wrapper carries the token from HISS_CLIENTID, the user id, and the language, with
        // "cn" as the default. All three request methods read these same three keys.
        HttpRequestEntity<CleanDeviceRQ> httpEntity = new HttpRequestEntity<>();
        httpEntity.setData(cleanDeviceRQ);
        httpEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));

        // Loading starts before the subscription. Both onError and onNext call showSuccess first,
        // so either outcome pairs with this call.
        deviceSettingView.showLoading();
        // subscribeOn(io) runs the call off the main thread, and observeOn(mainThread) delivers
        // the callbacks where views and toasts can be used. bindUntilEvent(DESTROY) ends the
        // subscription when the activity is destroyed, so no callback runs after that.
        HissApplication.getApi().getCleanDevice(httpEntity).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Subscriber<HttpResponseEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Every failure, whatever its cause, shows the same wifi_disconnected message.
                deviceSettingView.showSuccess();
                e.printStackTrace();
                KLog.e(TAG, e.getMessage());
                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));

            }

            @Override
            public void onNext(HttpResponseEntity httpResponseEntity) {
                deviceSettingView.showSuccess();
                // Only a type of exactly "success" counts as success; any other type takes the
                // failure path.
                if (httpResponseEntity.getType().equals("success")) {
                    ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                    getRxAppCompatActivity().startActivity(new Intent(getRxAppCompatActivity(), MainActivity.class));

                } else {
                    // This one fixed server message also opens MainActivity. The server message is
                    // then shown as a toast in every non-success case.
                    if (httpResponseEntity.getMessage().equals("用户已注销")) {
                        getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                    }
                    ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                }
            }
        });
    }

    public void changeNickName(String deviceNickName) {
        // The shown name changes before the request is sent, and is changed back if the request fails.
        final String previousName = getDeviceName();
        setDeviceName(deviceNickName);
        // As in cleanDevice, the user id goes both into the request body and into the wrapper.
        SetNickNameRQ setNickNameRQ = new SetNickNameRQ();
        setNickNameRQ.setDeviceId(deviceId);
        setNickNameRQ.setNickname(deviceNickName);
        setNickNameRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        HttpRequestEntity<SetNickNameRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setData(setNickNameRQ);
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        deviceSettingView.showLoading();
        HissApplication.getApi().getSetNickName(httpRequestEntity).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Subscriber<HttpResponseEntity<SetNickNameRS>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                deviceSettingView.showSuccess();
                e.printStackTrace();
                KLog.e(TAG, e.getMessage());
                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                setDeviceName(previousName);
            }

            @Override
            public void onNext(HttpResponseEntity<SetNickNameRS> setNickNameRSHttpResponseEntity) {
                deviceSettingView.showSuccess();
                if (setNickNameRSHttpResponseEntity.getType().equals("success")) {
                    // On success the new name stays on screen. An empty-string payload is posted
                    // on the REFRESH_MAIN_DATA tag, and then the server message is shown.
                    RxBus.get().post("REFRESH_MAIN_DATA", new String());
                    ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), setNickNameRSHttpResponseEntity.getMessage());
                } else {
                    setDeviceName(previousName);
                    if (setNickNameRSHttpResponseEntity.getMessage().equals("用户已注销")) {
                        getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                    }
                    ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), setNickNameRSHttpResponseEntity.getMessage());
                }
            }
        });
    }

    /**
     * Sends a lock or unlock request for deviceId, with the user id sent as parent id. The
     * direction comes from the status cached in groupDeviceBean when the row was loaded, not from
     * a fresh query.
     */
    public void lockDevice(String controlPwd) {
        DeviceLockActivationRQ deviceLockActivationRQ = new DeviceLockActivationRQ();
        deviceLockActivationRQ.setParentId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        deviceLockActivationRQ.setDeviceId(deviceId);
        deviceLockActivationRQ.setPassword(controlPwd);
        // Toggle rule: "SLO" requests "USE", and "USE" or a null status requests "SLO", as
        // setDeviceData shows a null status as unlocked. Any other status sends the request with
        // no status set.
        String deviceStatus = groupDeviceBean.getDeviceStatus();
        if ("SLO".equals(deviceStatus)) {
            deviceLockActivationRQ.setStatus("USE");
        } else if (deviceStatus == null || deviceStatus.equals("USE")) {
            deviceLockActivationRQ.setStatus("SLO");
        }


        HttpRequestEntity<DeviceLockActivationRQ> httpEntity = new HttpRequestEntity<>();
        httpEntity.setData(deviceLockActivationRQ);
        httpEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));

        deviceSettingView.showLoading();
        // Uses the same threading and lifecycle binding as cleanDevice.
        HissApplication.getApi().getDeviceLockActivation(httpEntity).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Subscriber<HttpResponseEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                deviceSettingView.showSuccess();
                e.printStackTrace();
                KLog.e(TAG, e.getMessage());
                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));

            }

            @Override
            public void onNext(HttpResponseEntity httpResponseEntity) {
                deviceSettingView.showSuccess();
                // Unlike cleanDevice, success shows no toast here: it posts the refresh event and
                // opens MainActivity.
                if (httpResponseEntity.getType().equals("success")) {
                    RxBus.get().post("REFRESH_MAIN_DATA", new String());
                    getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                } else {
                    if (httpResponseEntity.getMessage().equals("用户已注销")) {
                        getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                    }
                    ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                }
            }
        });
    }
}
