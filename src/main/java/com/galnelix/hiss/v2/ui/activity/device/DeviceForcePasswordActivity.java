/*
 * Shows a device's force password with a show/hide toggle and a reset guarded by a control
 * password. init reads deviceId, deviceNum and contactBean from the intent and gives deviceNum to
 * the view model. initData then asks the view model for the password and hands it contactBean.
 * Reset opens CtrlPwdDialog and forwards the entered control password to mViewModel.confirm.
 * isLook records whether the password field currently shows plain text.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.ContactBean;
import com.galnelix.hiss.v2.databinding.ActivityDeviceForcePasswordBinding;
import com.galnelix.hiss.v2.viewmodel.DeviceForcePasswordView;
import com.galnelix.hiss.v2.viewmodel.DeviceForcePasswordViewModel;
import com.galnelix.hiss.v2.widget.CtrlPwdDialog;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

public class DeviceForcePasswordActivity extends BaseBindActivity<ActivityDeviceForcePasswordBinding> implements DeviceForcePasswordView {

    private ActivityDeviceForcePasswordBinding mBinding;
    private Context mContext;
    private DeviceForcePasswordViewModel mViewModel;
    private String deviceId;
    private String deviceNum;
    /**
     * False means the field is masked; onEyeClick flips it on every tap.
     */
    private boolean isLook = false;
    private ContactBean contactBean;

    @Override
    public void initData() {
        // Relies on init having already set deviceNum on the view model.
        mViewModel.getPassword();
        mViewModel.setContactBean(contactBean);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_device_force_password;
    }

    @Override
    public void init(ActivityDeviceForcePasswordBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        mViewModel = new DeviceForcePasswordViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);
        deviceId = getIntent().getStringExtra("deviceId");
        deviceNum = getIntent().getStringExtra("deviceNum");
        // Null when the caller sent no contactBean, and passed on to the view model as is.
        contactBean = getIntent().getParcelableExtra("contactBean");
        mViewModel.setDeviceNum(deviceNum);

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Other menu items are not handled here and are not passed to super.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking needs onResume and onPause paired in every activity that reports.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onEyeClick() {
        // From false, a tap shows plain text, sets isLook true and swaps in the open-eye icon; the
        // next tap masks the text again and restores the closed icon.
        if (!isLook) {
            mBinding.forcePasswordEt.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
            isLook = !isLook;
            mBinding.pwdEye.setImageResource(R.drawable.eye_open_gray);
        } else {
            mBinding.forcePasswordEt.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
            isLook = !isLook;
            mBinding.pwdEye.setImageResource(R.drawable.eye_closed_gray);
        }
    }

    @Override
    public void onResetClick() {
        CtrlPwdDialog ctrlPwdDialog = new CtrlPwdDialog(mContext, R.style.controlPasswordDialog);
        ctrlPwdDialog.setOnCertainClick(new CtrlPwdDialog.OnCertainCLickListener() {
            @Override
            public void onCertainClick(String controlPwd, int position) {
                // The position argument is ignored; only the typed control password reaches the
                // view model.
                mViewModel.confirm(controlPwd);
            }
        });
        ctrlPwdDialog.show();
        // The keyboard request is posted 10 ms after show, giving the dialog's window time to come
        // up; a request made before the field can take focus may be ignored.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(ctrlPwdDialog.getmBinding().pwdEdittext, 0);
            }
        }, 10);
    }
}
