/*
 * Screen for a device's company phone setting. init reads the device id, binds the view model,
 * sets up the back arrow and subscribes to "MAINREFRESH" strings on the RxBus. initData gives the
 * view model the device id and calls setPhoneNumber. Each bus event re-runs initData on the main
 * thread until the activity is destroyed, and Umeng page tracking follows onResume and onPause.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityDeviceCompanyPhoneBinding;
import com.galnelix.hiss.v2.viewmodel.DeviceCompanyPhoneView;
import com.galnelix.hiss.v2.viewmodel.DeviceCompanyPhoneViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/*
    设备更多设置公司电话设置界面
 */
public class DeviceCompanyPhoneActivity extends BaseBindActivity<ActivityDeviceCompanyPhoneBinding> implements DeviceCompanyPhoneView {

    private Context mContext;
    private ActivityDeviceCompanyPhoneBinding mBinding;
    private DeviceCompanyPhoneViewModel mViewModel;
    /**
     * Taken from the "deviceId" extra in init; initData needs it set first.
     */
    private String deviceId;

    @Override
    public void initData() {
        // setPhoneNumber takes no arguments, so the device id has to reach the view model before
        // it is called.
        mViewModel.setDeviceId(deviceId);
        mViewModel.setPhoneNumber();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_device_company_phone;
    }

    @Override
    public void init(ActivityDeviceCompanyPhoneBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        mViewModel = new DeviceCompanyPhoneViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);

        deviceId = getIntent().getStringExtra("deviceId");

        //返回按钮
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        mBinding.companyPhoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.companyPhoneTv.setCursorVisible(true);// 再次点击显示光标
            }
        });

        // The subscription is bound to DESTROY so it ends with the activity. Results are observed
        // on the main thread because initData drives the view model, and the event's string
        // payload is ignored.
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
            // The up arrow closes the screen; other menu items return false.
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng tracking is started here and stopped in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


}
