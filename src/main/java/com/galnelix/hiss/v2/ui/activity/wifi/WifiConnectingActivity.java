/*
 * Shows progress while the view model sends the home network name and password to the device, then
 * opens WifiConnResultActivity with the outcome. init reads the "wifiName" and "wifiPwd" extras
 * and builds the view model. initData uses both, so init has to run first. The view model reports
 * back through setProgressValue and onNextClick, and onQuitClick returns to MainActivity.
 */
package com.galnelix.hiss.v2.ui.activity.wifi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.MenuItem;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityWifiConnectingBinding;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.viewmodel.WifiConnectingView;
import com.galnelix.hiss.v2.viewmodel.WifiConnectingViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

public class WifiConnectingActivity extends BaseBindActivity<ActivityWifiConnectingBinding> implements
        WifiConnectingView {
    private Context mContext;
    private ActivityWifiConnectingBinding mBinding;
    private WifiConnectingViewModel mViewModel;
    private String wifiName;
    private String wifiPwd;

    @Override
    public void initData() {
        // Starts the send with the credentials read in init; a missing extra reaches the view
        // model as null.
        mViewModel.sendWifiData(wifiName, wifiPwd);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_wifi_connecting;
    }

    @Override
    public void init(ActivityWifiConnectingBinding viewDataBinding, Bundle getBundle) {
        mContext = this;
        wifiName = getIntent().getStringExtra("wifiName");
        wifiPwd = getIntent().getStringExtra("wifiPwd");
        mBinding = viewDataBinding;
        mViewModel = new WifiConnectingViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);
        // Log.e is given wifiName as the message, so this line needs the "wifiName" extra to be
        // present.
        Log.e(TAG, wifiName);
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true); // 设置返回键可用
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    /**
     * toolbar返回键操作
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isActionHome = false;
        if (android.R.id.home == item.getItemId()) {
            finish();
            isActionHome = true;
        }
        return isActionHome;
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

    /**
     * Called by the view model when sending ends, with true for success.
     */
    @Override
    public void onNextClick(boolean result) {
        Intent mIntent = new Intent();
        // Stored under "result", which WifiConnResultActivity reads with false as its default.
        mIntent.putExtra("result",result);
        mIntent.setClass(this,WifiConnResultActivity.class);
        startActivity(mIntent);
    }

    @Override
    public void onQuitClick() {
        startActivity(MainActivity.class);
    }

    @Override
    public void setProgressValue(int value) {
        mBinding.waveLoadingView.setProgressValue(value);
        // The same value drives the wave and the label, so a value of 45 fills the wave to 45 and
        // shows "45%".
        mBinding.waveLoadingView.setCenterTitle(value + "%");
    }
}
