/*
 * Reads "deviceId" from the intent and hands it to DeleteDeviceViewModel, which handles deletion
 * through the bound layout. The id is also kept in a field so the forgotten-password path can pass
 * the same device on. onForgetPasswordCLick opens RegisterAndPasswordActivity in "controlPassword"
 * mode, carrying the login name saved in preferences.
 */
package com.galnelix.hiss.v2.ui.activity.mainpage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityDeleteDeviceBinding;
import com.galnelix.hiss.v2.ui.activity.login.RegisterAndPasswordActivity;
import com.galnelix.hiss.v2.viewmodel.DeleteDeviceView;
import com.galnelix.hiss.v2.viewmodel.DeleteDeviceViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;

/**
 * Removes a frozen device (the "deviceId" extra) from the account after its control password.
 */
public class DeleteDeviceActivity extends BaseBindActivity<ActivityDeleteDeviceBinding> implements DeleteDeviceView {
    private ActivityDeleteDeviceBinding mBinding;
    private DeleteDeviceViewModel mViewModel;
    private String deviceId;

    @Override
    public int getLayout() {
        return R.layout.activity_delete_device;
    }

    @Override
    public void init(ActivityDeleteDeviceBinding viewDataBinding, Bundle savedInstanceState) {
        mBinding = viewDataBinding;
        // May be null if the extra is missing; it is passed on unchanged to both the view model
        // and the password screen.
        deviceId = getIntent().getStringExtra("deviceId");
        mViewModel = new DeleteDeviceViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mViewModel.setDeviceId(deviceId);
        mBinding.setMViewModel(mViewModel);

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void initData() {
    }

    /**
     * A forgotten control password is reset with a verification code, as from the device settings.
     */
    @Override
    public void onForgetPasswordCLick() {
        Intent intent = new Intent();
        intent.setClass(this, RegisterAndPasswordActivity.class);
        intent.putExtra("deviceId", deviceId);
        // HISS_LOGINNAME is read from SPUtils preferences; if nothing is stored, the default is
        // sent.
        intent.putExtra("loginName", SPUtils.getInstance().getValue(this, "HISS_LOGINNAME", ""));
        // PASSWORDTYPE selects the mode of RegisterAndPasswordActivity; PersonalInfoActivity uses
        // "revisePassword" for the login password instead.
        intent.putExtra("PASSWORDTYPE", "controlPassword");
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
