/*
 * Shows a setup reminder screen with two ways forward, both of which pass on the same modelNumber
 * and clickType strings. init reads both extras into fields and wires the view model to this
 * activity. The view model calls back onNextClick, onDidnotHearClick or onQuitClick. Next leads to
 * WifiChooseActivity, the did-not-hear choice leads to WifiYsRemindResetActivity, and quit goes to
 * MainActivity.
 */
package com.galnelix.hiss.v2.ui.activity.wifi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityWifiYsremindBinding;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.viewmodel.WifiYSRemindView;
import com.galnelix.hiss.v2.viewmodel.WifiYSRemindViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

public class WifiYSRemindActivity extends BaseBindActivity<ActivityWifiYsremindBinding> implements WifiYSRemindView {
    private Context mContext;
    private ActivityWifiYsremindBinding mBinding;
    private WifiYSRemindViewModel mViewModel;
    private String modelNumber;
    private String clickType;

    @Override
    public int getLayout() {
        return R.layout.activity_wifi_ysremind;
    }

    @Override
    public void init(final ActivityWifiYsremindBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        mViewModel = new WifiYSRemindViewModel(this);
        // The view model is given this activity both as its WifiYSRemindView callback target and
        // through setRxAppCompatActivity.
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);
        // Either extra may be absent. The field then stays null and is forwarded as a null extra.
        modelNumber = getIntent().getStringExtra("modelNumber");
        clickType = getIntent().getStringExtra("clickType");
        //Toolbar
        setSupportActionBar(mBinding.toolbar);
        ActionBar toolBar = getSupportActionBar();
        toolBar.setHomeButtonEnabled(true);
        toolBar.setDisplayHomeAsUpEnabled(true);
        toolBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return false;
    }

    @Override
    public void onNextClick() {
        // Builds the forward intent from the two fields read in init.
        Intent i = new Intent();
        i.putExtra("modelNumber", modelNumber);
        i.putExtra("clickType", clickType);
        i.setClass(WifiYSRemindActivity.this, WifiChooseActivity.class);
        startActivity(i);
    }

    /**
     * Both branches forward the same pair of extras. The reset screen can therefore pass them on
     * to WifiChooseActivity exactly as the next branch does here.
     */
    @Override
    public void onDidnotHearClick() {
        Intent i = new Intent();
        i.putExtra("modelNumber", modelNumber);
        i.putExtra("clickType", clickType);
        i.setClass(WifiYSRemindActivity.this, WifiYsRemindResetActivity.class);
        startActivity(i);
    }

    @Override
    public void onQuitClick() {
        // Leaves the flow for MainActivity through the base class's helper, without passing any
        // extras.
        startActivity(MainActivity.class);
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
