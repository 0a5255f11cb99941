/*
 * Shows the result of the Wi-Fi setup from the boolean "result" extra, which counts as failure
 * when missing, and sends the user on from there. init passes the flag to the view model and picks
 * the image, text and colour for success or failure. The bind-device entry shows only when
 * HissApplication.wifiType is set and the setup succeeded, and onBindDeviceClick opens
 * BindDeviceActivity. Both back and toolbar home simply finish on success but open MainActivity on
 * failure.
 */
package com.galnelix.hiss.v2.ui.activity.wifi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.databinding.ActivityWifiConnResultBinding;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.viewmodel.WifiConnResultView;
import com.galnelix.hiss.v2.viewmodel.WifiConnResultViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

public class WifiConnResultActivity extends BaseBindActivity<ActivityWifiConnResultBinding> implements
        WifiConnResultView {
    private Context mContext;
    private ActivityWifiConnResultBinding mBinding;
    private WifiConnResultViewModel mViewModel;
    /**
     * Set once in init from the "result" extra and read by the back handlers and the bind-device
     * visibility check.
     */
    private boolean isConnected = false;

    @Override
    public void initData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_wifi_conn_result;
    }

    @Override
    public void init(ActivityWifiConnResultBinding viewDataBinding, Bundle getBundle) {
        mContext = this;
        isConnected = getIntent().getBooleanExtra("result",false);
        mBinding = viewDataBinding;
        mViewModel = new WifiConnResultViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);
        // The view model gets the same flag the screen uses, so its own logic matches the shown
        // result.
        mViewModel.setConnected(isConnected);
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true); // 设置返回键可用
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        if (isConnected) {
            mBinding.resultIv.setImageResource(R.drawable.pic_link_blue);
            mBinding.resultTv.setText(R.string.wifi_result_succeed);
            mBinding.resultTv.setTextColor(getResources().getColor(R.color.text_blue));
        } else {
            mBinding.resultIv.setImageResource(R.drawable.pic_unlink_red);
            mBinding.resultTv.setText(R.string.wfi_result_failed);
            mBinding.resultTv.setTextColor(getResources().getColor(R.color.text_red));
        }

        // WifiDeviceInfoActivity sets wifiType to true, so after that screen a successful result
        // offers binding; a failed result always hides it.
        if (HissApplication.wifiType && isConnected) {
            mBinding.bindDeviceTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.bindDeviceTv.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isActionHome = false;
        if (android.R.id.home == item.getItemId()) {
            // On failure home does not return to the previous screen but goes to MainActivity, the
            // same as onQuitClick.
            if (isConnected) {
                finish();
            } else {
                onQuitClick();
            }
            isActionHome = true;
        }
        return isActionHome;
    }

    @Override
    public void onQuitClick() {
        startActivity(MainActivity.class);
    }

    @Override
    public void onBindDeviceClick() {
        Intent intent = new Intent();
        intent.setClass(this, BindDeviceActivity.class);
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


    @Override
    public void onBackPressed() {
        // Uses the same rule as the toolbar home button, so the system back key and the toolbar
        // arrow behave alike.
        if (isConnected) {
            super.onBackPressed();
        } else {
            onQuitClick();
        }
    }
}
