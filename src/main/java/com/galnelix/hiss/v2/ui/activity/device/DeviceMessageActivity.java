/*
 * Lets the user turn push messages for one device on or off. init reads the device id from the
 * intent, builds the view model and wires the two switches. initData then passes the id to the
 * view model before asking it for the device info. Each switch change is sent to setPushControl
 * with a type code and the new checked state.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.widget.CompoundButton;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityDeviceMessageBinding;
import com.galnelix.hiss.v2.viewmodel.DeviceMessageView;
import com.galnelix.hiss.v2.viewmodel.DeviceMessageViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

/**
 * 设备的消息推送
 */


public class DeviceMessageActivity extends BaseBindActivity<ActivityDeviceMessageBinding> implements DeviceMessageView {

    private String deviceId;
    private Context mContext;
    private DeviceMessageViewModel mViewModel;
    private ActivityDeviceMessageBinding mBinding;


    @Override
    public void initData() {
        // The id is set before setdeviceInfo, so the info request runs for this device.
        mViewModel.setDeviceId(deviceId);
        mViewModel.setdeviceInfo();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_device_message;
    }

    @Override
    public void init(ActivityDeviceMessageBinding viewDataBinding, Bundle savedInstanceState) {

        mContext = this;
        mViewModel = new DeviceMessageViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding = viewDataBinding;
        mBinding.setMViewModel(mViewModel);
        deviceId = getIntent().getStringExtra("deviceId");
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionbar = getSupportActionBar();
        actionbar.setHomeButtonEnabled(true);
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setDisplayShowTitleEnabled(false);

        // The listener fires on every checked change, including setChecked calls made from code,
        // so any switch state written after this point is also sent to setPushControl.
        mBinding.useSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean enable) {
                // The use switch sends type "1" with its new state.
                mViewModel.setPushControl("1", enable);
            }
        });

        mBinding.alarmSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean enable) {
                // The alarm switch sends type "2" with its new state.
                mViewModel.setPushControl("2", enable);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        // Only the toolbar's up button is handled; it closes the page.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            result = true;
        }
        return result;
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
