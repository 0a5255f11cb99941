/*
 * Company settings hub for one device. init reads the device id, binds the view model and listens
 * for "MAINREFRESH" bus events until the activity is destroyed. initData asks the view model for
 * the company data, and it runs again on each event. The logo, advertising and phone callbacks
 * each open their own screen with the device id. The logo screen also receives the current logo
 * URL taken from the view model.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.trello.rxlifecycle.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityDeviceCompanySetBinding;
import com.galnelix.hiss.v2.viewmodel.DeviceCompanySetView;
import com.galnelix.hiss.v2.viewmodel.DeviceCompanySetViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Acts as the DeviceCompanySetView, so the view model's logo, advertising and phone click
 * callbacks land here.
 */
public class DeviceCompanySetActivity extends BaseBindActivity<ActivityDeviceCompanySetBinding> implements DeviceCompanySetView {

    private Context mContext;
    private ActivityDeviceCompanySetBinding mBinding;
    private DeviceCompanySetViewModel mViewModel;
    private String deviceId;

    @Override
    public void initData() {
        // The request is keyed by the device id read in init, so it depends on init having run.
        mViewModel.getCompanyData(deviceId);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_device_company_set;
    }

    @Override
    public void init(ActivityDeviceCompanySetBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        mViewModel = new DeviceCompanySetViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);
        // deviceId is assigned before the bus subscription below, so a refresh event always
        // fetches with it set.
        deviceId = getIntent().getStringExtra("deviceId");

        //返回按钮
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        // Each "MAINREFRESH" event reloads the company data on the main thread; binding to DESTROY
        // ends the subscription with the activity.
        RxBus.get().register("MAINREFRESH", String.class).observeOn(AndroidSchedulers.mainThread()).compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                initData();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The up arrow finishes the screen; other menu items are reported as unhandled.
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page tracking, paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onCompanyLogoClick() {
        Intent intent = new Intent();
        intent.putExtra("deviceId", deviceId);
        // The logo URL is read at click time from the view model's group device bean, so that bean
        // must be non-null by then.
        intent.putExtra("logo",mViewModel.getGroupDeviceBean().getLogoUrl());
        intent.setClass(DeviceCompanySetActivity.this,DeviceCompanyLogoActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCompanyAdvertisingClick() {
        Intent intent = new Intent();
        intent.putExtra("deviceId", deviceId);
        // The advertising screen is given only the device id.
        intent.setClass(DeviceCompanySetActivity.this,DeviceCompanyAdvertisingActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCompanyPhoneClick() {
        Intent intent = new Intent();
        intent.putExtra("deviceId", deviceId);
        // DeviceCompanyPhoneActivity reads this "deviceId" extra in its own init.
        intent.setClass(DeviceCompanySetActivity.this,DeviceCompanyPhoneActivity.class);
        startActivity(intent);
    }
}
