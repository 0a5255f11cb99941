/*
 * Lets the user type a device number, working in a mode set by the "type" extra. When type is
 * "failure", init hides the quit button and labels the next button as complete. onCompleteClick
 * posts the typed text on RxBus under "SCAN_EDITTEXT_RESULT" and closes the screen. onScanSuccess,
 * called by the view model with a lookup result, stores the device number and opens
 * WifiDeviceInfoActivity with the result as "deviceData".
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
import com.galnelix.hiss.v2.databinding.ActivityWifiInputNumBinding;
import com.galnelix.hiss.v2.http.rseponse.FindDeviceDetailByDeviceNoRS;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.viewmodel.WifiInputNumView;
import com.galnelix.hiss.v2.viewmodel.WifiInputNumViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

public class WifiInputNumActivity extends BaseBindActivity<ActivityWifiInputNumBinding> implements WifiInputNumView {
    private Context mContext;
    private WifiInputNumViewModel mViewModel;
    private ActivityWifiInputNumBinding mBinding;
    /**
     * Mode from the "type" extra, passed to the view model and checked once in init.
     */
    private String type;

    @Override
    public void initData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_wifi_input_num;
    }

    @Override
    public void init(ActivityWifiInputNumBinding viewDataBinding, Bundle getBundle) {
        mContext = this;
        // The "type" extra must be present, because init later calls equals on it.
        type = getIntent().getStringExtra("type");
        mViewModel = new WifiInputNumViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        // The view model gets the mode before the layout is bound to it, so its logic already
        // knows the mode when the screen first uses it.
        mViewModel.setType(type);
        mBinding = viewDataBinding;
        mBinding.setMViewModel(mViewModel);
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true); // 设置返回键可用
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        // Any type other than "failure" keeps the default buttons.
        if (type.equals("failure")) {
            mBinding.quit.setVisibility(View.GONE);
            mBinding.nextTv.setText(getString(R.string.complete));
        }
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


    @Override
    public void onClearClick() {
        // Clears only the text field; nothing already sent to the view model is undone.
        mBinding.inputNumEt.setText("");
    }

    @Override
    public void onQuitClick() {
        startActivity(MainActivity.class);
    }

    @Override
    public void onScanSuccess(FindDeviceDetailByDeviceNoRS deviceDetailByDeviceNoRS) {
        Intent intent = new Intent();
        intent.setClass(this, WifiDeviceInfoActivity.class);
        intent.putExtra("deviceData", deviceDetailByDeviceNoRS);
        // Sets the shared device number before the next screen starts; WifiDeviceInfoActivity sets
        // it again from the same parcel.
        HissApplication.deviceNum = deviceDetailByDeviceNoRS.getDeviceNum();
        startActivity(intent);
    }

    @Override
    public void onCompleteClick() {
        // The text is sent as typed, even when empty, and finish then returns to the screen that
        // opened this one.
        RxBus.get().post("SCAN_EDITTEXT_RESULT", mBinding.inputNumEt.getText().toString());
        finish();
    }
}
