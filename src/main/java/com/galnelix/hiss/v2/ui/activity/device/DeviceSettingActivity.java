/*
 * Loads one device's details from the view model, fills the screen's labels, and routes each
 * settings action to its own screen or dialog. init binds a view model built with the "deviceId"
 * extra and subscribes to the "MAINREFRESH" bus event. That event reruns initData on the main
 * thread until the activity is destroyed. initData caches the device bean in a field, and most
 * click handlers read that field, so they rely on initData having run with a non-empty deviceId.
 * Dialog actions collect a control password or nickname and pass it to the view model. Navigation
 * actions put device fields in intent extras or in static HissApplication fields.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.trello.rxlifecycle.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.bean.DeviceUserBean;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.bean.SecondaryDeviceBean;
import com.galnelix.hiss.v2.databinding.ActivityDeviceSettingBinding;
import com.galnelix.hiss.v2.ui.activity.login.RegisterAndPasswordActivity;
import com.galnelix.hiss.v2.ui.activity.wifi.WifiChooseActivity;
import com.galnelix.hiss.v2.ui.activity.wifi.WifiYsRemindResetActivity;
import com.galnelix.hiss.v2.viewmodel.DeviceSettingView;
import com.galnelix.hiss.v2.viewmodel.DeviceSettingViewModel;
import com.galnelix.hiss.v2.widget.CtrlPwdDialog;
import com.galnelix.hiss.v2.widget.EditTextDialog;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class DeviceSettingActivity extends BaseBindActivity<ActivityDeviceSettingBinding> implements DeviceSettingView {

    private ActivityDeviceSettingBinding mBinding;
    private DeviceSettingViewModel mViewModel;
    private Context mContext;
    /**
     * Taken from the intent once in init; the view model, initData and several outgoing extras all
     * reuse it.
     */
    private String deviceId;
    /**
     * Cached from the view model by initData and replaced on each refresh; the click handlers use
     * this copy rather than asking the view model again.
     */
    private GroupDeviceBean groupDeviceBean;

    @Override
    public int getLayout() {
        return R.layout.activity_device_setting;
    }

    @Override
    public void init(ActivityDeviceSettingBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        deviceId = getIntent().getStringExtra("deviceId");
        // The view model is built with the same device id that initData later passes to
        // setDeviceData.
        mViewModel = new DeviceSettingViewModel(this, deviceId);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        //监听主页刷新
        RxBus.get().register("MAINREFRESH", String.class)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // Each "MAINREFRESH" event reloads the whole screen from the view model.
                        // The subscription is bound to DESTROY and observed on the main thread, so
                        // this runs on the UI thread and stops once the activity is destroyed.
                        initData();
                    }
                });
    }

    @Override
    public void initData() {
        // With a null or empty device id nothing is loaded, and groupDeviceBean keeps whatever
        // value it had before.
        if (!TextUtils.isEmpty(deviceId)) {
            mViewModel.setDeviceData(deviceId);
            // The bean is read after setDeviceData(deviceId) is called, and every label set below
            // is derived from it.
            groupDeviceBean = mViewModel.getGroupDeviceBean();
            mViewModel.setDeviceName(groupDeviceBean.getDeviceNickname());
            // A flag of "0" shows the prompt to enter a control password; any other value shows
            // the change label.
            if (groupDeviceBean.getIsExistCtrlPwd().equals("0")) {
                mViewModel.setCtrlPwdText(getResources().getString(R.string.please_enter_control_password));
            } else {
                mViewModel.setCtrlPwdText(getResources().getString(R.string.change));
            }

            // An empty network name leaves whatever WiFi name the view model already holds.
            if (!TextUtils.isEmpty(groupDeviceBean.getDeviceNetworkName())) {
                mViewModel.setWifiName(groupDeviceBean.getDeviceNetworkName());
            }

            ArrayList<DeviceUserBean> userList = groupDeviceBean.getUserList();
            // With several admins the label follows whether the current user is one of them.
            // With no admin, the label keeps the view model's previous value.
            boolean currentIsAdmin = false;
            // Users whose admin flag is not "1" are skipped, and each admin's id is compared with
            // the one stored under HISS_USERID, which defaults to an empty string.
            for (int i = 0; i < userList.size(); i++) {
                if (userList.get(i).getIsAdmin().equals("1")) {
                    if (userList.get(i).getUserId().equals(SPUtils.getInstance().getValue(mContext, "HISS_USERID", ""))) {
                        currentIsAdmin = true;
                        mViewModel.setFeedbackBtnText(getResources().getString(R.string.device_feedback));
                    } else {
                        mViewModel.setFeedbackBtnText(getResources().getString(currentIsAdmin ? R.string.device_feedback : R.string.device_delete));
                    }
                }
            }
            // Builds a comma-separated list of linked device nicknames, dropping an entry only
            // when its deviceId equals the entry just before it; for example, ids A, A, B, A give
            // the names of A, B, A.
            String connname = "";
            ArrayList<SecondaryDeviceBean> secondaryDeviceBeans = groupDeviceBean.getSecondaryDeviceList();
            if (secondaryDeviceBeans != null && secondaryDeviceBeans.size() > 0) {
                for (int i = 0; i < secondaryDeviceBeans.size(); i++) {
                    if (i == 0) {
                        connname += secondaryDeviceBeans.get(i).getDeviceNickName() + ",";
                    } else {
                        if (!secondaryDeviceBeans.get(i).getDeviceId().equals(secondaryDeviceBeans.get(i - 1).getDeviceId())) {
                            connname += secondaryDeviceBeans.get(i).getDeviceNickName() + ",";
                        }
                    }
                }
                // Drops the comma added after the last name, so "Front,Back," becomes
                // "Front,Back".
                mViewModel.setConnNames(connname.substring(0, connname.length() - 1));
            } else {
                mViewModel.setConnNames("");
            }

            // The linked-device row is hidden when the stored user id differs from the device's
            // admin user id.
            if (!groupDeviceBean.getAdminUserId().equals(SPUtils.getInstance().getValue(mContext, "HISS_USERID", ""))) {
                mBinding.deviceConnLl.setVisibility(View.GONE);
            }

            mViewModel.setDeviceVersion();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;

        if (item.getItemId() == android.R.id.home) {
            result = true;
            finish();
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause in onPause so that Umeng can time this page.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDeviceInfoClick(GroupDeviceBean groupDeviceBean) {
        // The device number prefix picks the detail screen: numbers starting with "YS" open
        // DeviceInfoYSActivity and all others open DeviceInfoActivity. Either screen receives the
        // bean passed in as a parameter, not the cached field.
        if (groupDeviceBean.getDeviceNum().startsWith("YS")) {
            Intent intent = new Intent();
            intent.putExtra("groupDeviceBean", groupDeviceBean);
            intent.setClass(this, DeviceInfoYSActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("groupDeviceBean", groupDeviceBean);
            intent.setClass(this, DeviceInfoActivity.class);
            startActivity(intent);
        }
    }

    //清除设备
    @Override
    public void onCleanDeviceClick() {
        // The analytics event carries the first four characters of the device number, so this
        // requires a device number of at least four characters or substring throws.
        MobclickAgent.onEvent(mContext, "scan_qrcode", groupDeviceBean.getDeviceNum().substring(0, 4));
        // A "YS" device with no version never offers clear data. A non-"YS" device with an empty
        // version ends the same way, because the stripped string has fewer than four digits.
        if (groupDeviceBean.getDeviceNum().startsWith("YS") && TextUtils.isEmpty(groupDeviceBean.getDeviceVersion())) {
            showClearCtrlPwdDiaolog(false);
        } else {
            // Dots are removed and the trailing digits are compared as four-digit numbers. Fewer
            // than four digits never get the clear-data option.
            String replace = groupDeviceBean.getDeviceVersion().replace(".", "");
            if (replace.length() < 4) {
                showClearCtrlPwdDiaolog(false);
            } else if (replace.length() > 12) {
                // Versions over twelve digits need both the last four digits (lock) and the four
                // before them (bkup) to reach 1008. For example, "0100101010081009" gives lock
                // 1009 and bkup 1008, so clear data is offered, while a bkup of 1007 would
                // withhold it.
                int lock = Integer.valueOf(replace.substring(replace.length() - 4, replace.length()));
                int bkup = Integer.valueOf(replace.substring(replace.length() - 8, replace.length() - 4));

                if (lock >= 1008 && bkup >= 1008) {
                    showClearCtrlPwdDiaolog(true);
                } else {
                    showClearCtrlPwdDiaolog(false);
                }
            } else {
                // With 4 to 12 digits, only the last four are checked. For example,
                // "010010101008" gives lock 1008.
                int lock = Integer.valueOf(replace.substring(replace.length() - 4, replace.length()));
                if (lock >= 1008) {
                    showClearCtrlPwdDiaolog(true);
                } else {
                    showClearCtrlPwdDiaolog(false);
                }
            }
        }
    }

    /**
     * 弹框清空设备
     */
    private void showClearCtrlPwdDiaolog(boolean isShowClearData) {
        final CtrlPwdDialog ctrlPwdDialog = new CtrlPwdDialog(mContext);
        ctrlPwdDialog.setOnCertainClick((controlPwd, position) -> {
            // Read when the user confirms, so it reflects the choice made in the dialog; the
            // position argument is not used.
            boolean isClearData = ctrlPwdDialog.getIsClearData();
            mViewModel.cleanDevice(controlPwd, isClearData);
        });
        // The clear-data option appears only when the caller's version check passed and the stored
        // HISS_USERID equals the device's admin user id; everyone else gets the password prompt
        // alone.
        if (SPUtils.getInstance().getValue(mContext, "HISS_USERID", "").equals(groupDeviceBean.getAdminUserId()) && isShowClearData) {
            ctrlPwdDialog.setShowClearData();
        }
        ctrlPwdDialog.show();
        //显示软件盘
        new Handler().postDelayed(() -> {
            // Posted 10 ms after show(), so the request to open the keyboard for the password
            // field runs in a later message rather than inside this call.
            InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(ctrlPwdDialog.getmBinding().pwdEdittext, 0);
        }, 10);
    }

    @Override
    public void onControlPasswordClick() {
        MobclickAgent.onEvent(mContext, "change_ctrl_pwd", groupDeviceBean.getDeviceNum().substring(0, 4));
        Intent intent = new Intent();
        // The password screen is told which device and account it serves, and the "PASSWORDTYPE"
        // extra puts it in control-password mode.
        intent.setClass(mContext, RegisterAndPasswordActivity.class);
        intent.putExtra("deviceId", groupDeviceBean.getDeviceId());
        intent.putExtra("loginName", SPUtils.getInstance().getValue(this, "HISS_LOGINNAME", ""));
        intent.putExtra("PASSWORDTYPE", "controlPassword");
        startActivity(intent);
    }

    @Override
    public void onFingerManagerCLick() {
        MobclickAgent.onEvent(mContext, "add_fingerprint", groupDeviceBean.getDeviceNum().substring(0, 4));
        Intent intent = new Intent();
        intent.setClass(mContext, FingerManageActivity.class);
        intent.putExtra("deviceStatus", groupDeviceBean.getDeviceStatus());
        intent.putExtra("deviceId", groupDeviceBean.getDeviceId());
        intent.putExtra("finger", groupDeviceBean.getFinger());
        startActivity(intent);
    }

    @Override
    public void onWifiSetttingClick() {
        // Device values go to static HissApplication fields rather than intent extras. Both
        // branches set wifiType to false and pass clickType "2", but only the non-"YS" branch also
        // sets HissApplication.deviceId.
        if (groupDeviceBean.getDeviceNum().startsWith("YS")) {
            Intent intent = new Intent();
            intent.putExtra("clickType", "2");
            HissApplication.deviceNum = groupDeviceBean.getDeviceNum();
            HissApplication.deviceNetWordStatus = groupDeviceBean.getDeviceNetworkStatus();
            HissApplication.wifiType = false;
            intent.setClass(mContext, WifiYsRemindResetActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            HissApplication.deviceNum = groupDeviceBean.getDeviceNum();
            HissApplication.deviceId = groupDeviceBean.getDeviceId();
            HissApplication.deviceNetWordStatus = groupDeviceBean.getDeviceNetworkStatus();
            HissApplication.wifiType = false;
            intent.putExtra("clickType", "2");
            intent.setClass(mContext, WifiChooseActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onDeviceConnClick() {
        MobclickAgent.onEvent(mContext, "device_connect", groupDeviceBean.getDeviceNum().substring(0, 4));
        Intent intent = new Intent();
        intent.putExtra("deviceName", groupDeviceBean.getDeviceName());
        intent.putExtra("deviceId", deviceId);
        intent.setClass(this, DeviceConnectActivity.class);
        startActivity(intent);
    }

    @Override
    public void onFaceManagerCLick() {
        // Devices whose number starts with "AC" open the face list with model "AC"; every other
        // device, whatever its prefix, opens DeviceFaceActivity with model "PD".
        if (groupDeviceBean.getDeviceNum().startsWith("AC")) {
            Intent intent = new Intent();
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("model", "AC");
            intent.setClass(this, DeviceFaceListActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("model", "PD");
            intent.setClass(this, DeviceFaceActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onTemporaryPasswordClick() {
        Intent intent = new Intent();
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("deviceNum", groupDeviceBean.getDeviceNum());
        intent.setClass(this, DeviceTempraryActivity.class);
        startActivity(intent);
    }

    @Override
    public void onForcePasswordClick() {
        Intent intent = new Intent();
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("deviceNum", groupDeviceBean.getDeviceNum());
        intent.putExtra("fromActivity", "deviceSetting");
        intent.setClass(this, FingerStressContactActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDoubleModeClick() {
        Intent intent = new Intent();
        intent.putExtra("deviceId", deviceId);
        intent.setClass(this, DeviceDoubleModeActivity.class);
        startActivity(intent);
    }

    /**
     * 修改设备昵称
     */
    @Override
    public void onChangeDeviceNickNameClick() {
        //弹框修改设备昵称
        final EditTextDialog editTextDialog = new EditTextDialog(this,
                getString(R.string.change_device_nickname),
                getString(R.string.please_enter_new_device_nickname));
        editTextDialog.setOnDialogConfirmClickListener(new EditTextDialog.OnDialogConfirmClickListener() {
            @Override
            public void onConfirmCLick(String content) {
                // The entered text goes to the view model as is; nothing here checks for empty
                // input.
                mViewModel.changeNickName(content);
            }
        });
        editTextDialog.show();

        //显示软件盘
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Uses the same 10 ms delayed keyboard request as the password dialogs, aimed at
                // the nickname field.
                InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(editTextDialog.getContent_et(), 0);
            }
        }, 10);
    }

    @Override
    public void onDeviceUpdateClick() {
        // The checks run in order. A "PD" number always gets the WiFi hint, whatever its status.
        // Otherwise, status "SLO" gets a toast, "USE" opens the update screen, and any other
        // status does nothing.
        if (groupDeviceBean.getDeviceNum().startsWith("PD")) {
            ToastUtils.getInstance().showToast(mContext, getResources().getString(R.string.please_connect_wifi_on_equipment));
        } else if ("SLO".equals(groupDeviceBean.getDeviceStatus())) {
            ToastUtils.getInstance().showToast(getApplicationContext(), getString(R.string.device_is_slo_please_unlock_and_update_device));
        } else if ("USE".equals(groupDeviceBean.getDeviceStatus())) {
            Intent intent = new Intent();
            intent.putExtra("deviceId", groupDeviceBean.getDeviceId());
            intent.putExtra("deviceNum", groupDeviceBean.getDeviceNum());
            intent.setClass(this, DeviceUpdateActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onLockDeviceClick() {
        //远程开关锁
        CtrlPwdDialog ctrlPwdDialog = new CtrlPwdDialog(mContext);
        // The entered control password goes straight to lockDevice; the position argument is
        // ignored and no clear-data option is offered.
        ctrlPwdDialog.setOnCertainClick((controlPwd, position) -> mViewModel.lockDevice(controlPwd));
        ctrlPwdDialog.show();
        //显示软件盘
        new Handler().postDelayed(() -> {
            InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(ctrlPwdDialog.getmBinding().pwdEdittext, 0);
        }, 10);
    }

    @Override
    public void onDeviceMessageClick() {
        Intent intent = new Intent();
        intent.putExtra("deviceId", groupDeviceBean.getDeviceId());
        intent.setClass(this, DeviceMessageActivity.class);
        startActivity(intent);
    }

    /**
     * 设备设置
     */
    @Override
    public void onDeviceAcSetClick() {
        Intent intent = new Intent();
        intent.putExtra("deviceId", groupDeviceBean.getDeviceId());
        intent.setClass(this, DeviceCompanySetActivity.class);
        startActivity(intent);
    }
}
