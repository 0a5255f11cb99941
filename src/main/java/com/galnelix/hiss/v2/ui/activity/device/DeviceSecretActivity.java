/*
 * Shows a device secret received from the launching screen, split into dash-separated groups of
 * three characters for easier reading. init binds the view model and reads the "deviceId" and
 * "secret" extras. initData then formats the secret and hands the result to the view model for
 * display. Pressing Up in the toolbar closes the screen.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityDeviceSecretBinding;
import com.galnelix.hiss.v2.viewmodel.DeviceSecretView;
import com.galnelix.hiss.v2.viewmodel.DeviceSecretViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

public class DeviceSecretActivity extends BaseBindActivity<ActivityDeviceSecretBinding> implements DeviceSecretView {

    private ActivityDeviceSecretBinding mBinding;
    private DeviceSecretViewModel mViewModel;
    private Context mContext;
    private String deviceId;
    private String secret;

    @Override
    public int getLayout() {
        return R.layout.activity_device_secret;
    }

    @Override
    public void init(ActivityDeviceSecretBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        mViewModel = new DeviceSecretViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);

        deviceId = getIntent().getStringExtra("deviceId");
        secret = getIntent().getStringExtra("secret");

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void initData() {
        // A null or empty secret leaves the view model's value untouched.
        if (!TextUtils.isEmpty(secret)) {
            // Only the first twelve characters are shown, and the secret must have at least twelve
            // because each substring needs its end index; for example "123456789012" becomes
            // "123-456-789-012".
            String showSecret = secret.substring(0, 3) + "-" + secret.substring(3, 6) + "-" + secret.substring(6, 9) + "-" + secret.substring(9, 12);
            mViewModel.setSecret(showSecret);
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
}
