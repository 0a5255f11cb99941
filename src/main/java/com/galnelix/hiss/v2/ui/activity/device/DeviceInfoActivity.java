/*
 * Shows the details of one device from a GroupDeviceBean passed in the intent, and leads to its
 * QR-code and secret screens. init copies the bean's color, model code, size, version, Wi-Fi name
 * and number into the view model, then calls setDeviceData(), and initData also hands over the
 * whole bean. The secret path runs in steps: onDeviceSecretClick collects a control password in
 * CtrlPwdDialog, and mViewModel.getSecret checks it. The view model then calls enterSecret with
 * the result, which opens DeviceSecretActivity.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.databinding.ActivityDeviceInfoBinding;
import com.galnelix.hiss.v2.viewmodel.DeviceInfoView;
import com.galnelix.hiss.v2.viewmodel.DeviceInfoViewModel;
import com.galnelix.hiss.v2.widget.CtrlPwdDialog;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

public class DeviceInfoActivity extends BaseBindActivity<ActivityDeviceInfoBinding> implements DeviceInfoView {

    private ActivityDeviceInfoBinding mBinding;
    private Context mContext;
    private DeviceInfoViewModel mViewModel;
    private GroupDeviceBean groupDeviceBean;

    @Override
    public void initData() {
        mViewModel.setDeviceData(groupDeviceBean);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_device_info;
    }

    @Override
    public void init(ActivityDeviceInfoBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        // The extra is required: getDeviceId is called on it at once, so a missing bean throws
        // here.
        groupDeviceBean = getIntent().getParcelableExtra("groupDeviceBean");
        // This view model takes the device id in its constructor, unlike DeviceInfoYSViewModel.
        mViewModel = new DeviceInfoViewModel(this, groupDeviceBean.getDeviceId());
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);
        mViewModel.setDeviceColor(groupDeviceBean.getDeviceColor());
        mViewModel.setDeviceModel(groupDeviceBean.getDeviceModelCode());
        mViewModel.setDeviceSize(groupDeviceBean.getDeviceSize());
        mViewModel.setDeviceVersion(groupDeviceBean.getDeviceVersion());
        mViewModel.setDeviceWifi(groupDeviceBean.getDeviceNetworkName());
        mViewModel.setDeviceNum(groupDeviceBean.getDeviceNum());
        // The no-argument setDeviceData runs after all the setters above; it is a different
        // overload from the one initData calls with the bean.
        mViewModel.setDeviceData();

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
        return false;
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

    @Override
    public void onQrCodeClick() {
        Intent intent = new Intent();
        // Only the device number is sent; DeviceQrcodeActivity receives nothing else.
        intent.putExtra("deviceNum", groupDeviceBean.getDeviceNum());
        intent.setClass(mContext, DeviceQrcodeActivity.class);
        startActivity(intent);
    }

    @Override
    public void enterSecret(String data) {
        Intent intent = new Intent();
        intent.putExtra("deviceId", groupDeviceBean.getDeviceId());
        intent.putExtra("secret", data);
        intent.setClass(mContext, DeviceSecretActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDeviceSecretClick() {
        // The event is tagged with the first four characters of the device number, so a number
        // shorter than four characters makes substring throw.
        MobclickAgent.onEvent(mContext,"screct",groupDeviceBean.getDeviceNum().substring(0,4));
        CtrlPwdDialog ctrlPwdDialog = new CtrlPwdDialog(mContext, R.style.controlPasswordDialog);
        ctrlPwdDialog.setOnCertainClick(new CtrlPwdDialog.OnCertainCLickListener() {
            @Override
            public void onCertainClick(String controlPwd, int position) {
                // The device id comes from the bean rather than the view model, and the dialog's
                // position argument is ignored.
                mViewModel.getSecret(groupDeviceBean.getDeviceId(), controlPwd);
            }
        });
        ctrlPwdDialog.show();
        // Delayed 10 ms so the dialog's password field can take focus before the keyboard is
        // requested.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(ctrlPwdDialog.getmBinding().pwdEdittext, 0);
            }
        }, 10);
    }
}
