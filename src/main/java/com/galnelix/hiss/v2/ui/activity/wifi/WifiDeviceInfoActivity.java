/*
 * Shows the details of a device found by its number and picks the next step, Wi-Fi setup or
 * binding, from the number's prefix. init sets HissApplication.wifiType to true and copies the
 * device number from the "deviceData" parcelable into HissApplication.deviceNum, which later setup
 * screens read. onNextClick opens WifiYSRemindActivity for numbers starting with "YS01" and
 * WifiChooseActivity for all others, both with clickType "0" and the model number. onBindClick
 * sends "PD" and "AC" devices to binding, probes "YS" devices with EZOpenSDK on a worker thread,
 * and otherwise decides from HissApplication.deviceNetWordStatus.
 */
package com.galnelix.hiss.v2.ui.activity.wifi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.umeng.analytics.MobclickAgent;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.databinding.ActivityWifiDeviceInfoBinding;
import com.galnelix.hiss.v2.http.rseponse.FindDeviceDetailByDeviceNoRS;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.viewmodel.WifiDeviceInfoView;
import com.galnelix.hiss.v2.viewmodel.WifiDeviceInfoViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.KLog;

public class WifiDeviceInfoActivity extends BaseBindActivity<ActivityWifiDeviceInfoBinding> implements
        WifiDeviceInfoView {
    private Context mContext;
    private WifiDeviceInfoViewModel mViewModel;
    private ActivityWifiDeviceInfoBinding mBinding;
    private FindDeviceDetailByDeviceNoRS deviceData;

    @Override
    public int getLayout() {
        return R.layout.activity_wifi_device_info;
    }

    @Override
    public void init(ActivityWifiDeviceInfoBinding viewDataBinding, Bundle getBundle) {
        mContext = this;

        // WifiConnResultActivity reads this flag to decide whether to offer binding after a
        // successful setup.
        HissApplication.wifiType = true;
        mBinding = viewDataBinding;
        mViewModel = new WifiDeviceInfoViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        // The "deviceData" extra must be present, because the next line reads its device number
        // right away.
        deviceData = getIntent().getParcelableExtra("deviceData");
        HissApplication.deviceNum = deviceData.getDeviceNum();
        KLog.e(TAG,HissApplication.deviceNum);
        mBinding.setMViewModel(mViewModel);
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true); // 设置返回键可用
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void initData() {
        // Hands the same parcel to the view model, which fills the screen from it.
        mViewModel.getDeviceData(deviceData);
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
    public void onNextClick() {
        // Only the full "YS01" prefix leads to the remind screen; other numbers starting with "YS"
        // go to WifiChooseActivity here.
        if (deviceData.getDeviceNum().startsWith("YS01")) {
            Intent mIntent = new Intent();
            mIntent.putExtra("clickType","0");
            mIntent.putExtra("modelNumber",deviceData.getModelNumber());
            mIntent.setClass(this,WifiYSRemindActivity.class);
            startActivity(mIntent);
        } else {
            Intent mIntent = new Intent();
            mIntent.putExtra("clickType","0");
            mIntent.putExtra("modelNumber",deviceData.getModelNumber());
            mIntent.setClass(this,WifiChooseActivity.class);
            startActivity(mIntent);
        }
    }

    @Override
    public void onQuitClick() {
        startActivity(MainActivity.class);
    }

    @Override
    public void onBindClick() {
        // Prefixes are tested in order: "PD" or "AC" first, then "YS", then every other number.
        if (deviceData.getDeviceNum().startsWith("PD")
                || deviceData.getDeviceNum().startsWith("AC")) {
            Intent intent = new Intent();
            intent.setClass(this, BindDeviceActivity.class);
            startActivity(BindDeviceActivity.class);
        } else if (deviceData.getDeviceNum().startsWith("YS")) {
            // The probe runs on a separate thread, so onBindClick returns right away and the next
            // screen opens later from that thread.
            final Thread thread = new Thread(){
                @Override
                public void run() {
                    // The serial passed to the probe is the device number from index 4 onward, so
                    // "YS01ABC123" is probed as "ABC123" with the device's model number.
                    EZProbeDeviceInfoResult result = EZOpenSDK.getInstance().probeDeviceInfo(deviceData.getDeviceNum().substring(4, deviceData.getDeviceNum().length
                            ()), deviceData.getModelNumber());
                    // No exception from the probe means the device can be bound at once.
                    if (result.getBaseException() == null) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, BindDeviceActivity.class);
                        startActivity(BindDeviceActivity.class);
                    } else {
                        Intent intent = new Intent();
                        // Only error code 120020 leads to binding; codes 120002, 120023 and
                        // 120029, and any code not listed, all end on WifiYSRemindActivity with
                        // clickType "1".
                        switch (result.getBaseException().getErrorCode()) {
                            case 120002:
                            case 120023:
                            case 120029: {
                                //需要重新配网，跳转WifiYSRemindActivity页
                                Intent mIntent = new Intent();
                                mIntent.putExtra("clickType","1");
                                mIntent.putExtra("modelNumber",deviceData.getModelNumber());
                                mIntent.setClass(mContext,WifiYSRemindActivity.class);
                                startActivity(mIntent);
                                return;
                            }
                            case 120020:
                                intent = new Intent();
                                intent.setClass(mContext, BindDeviceActivity.class);
                                startActivity(BindDeviceActivity.class);
                                return;
                            default:
                                break;
                        }
                        // 其余情况同样跳转WifiYSRemindActivity页
                        Intent mIntent = new Intent();
                        mIntent.putExtra("clickType","1");
                        mIntent.putExtra("modelNumber",deviceData.getModelNumber());
                        mIntent.setClass(mContext,WifiYSRemindActivity.class);
                        startActivity(mIntent);
                    }
                }
            };
            thread.start();
        } else {
            // deviceNetWordStatus must not be null here; "2" opens WifiChooseActivity with
            // clickType "1" and no model number, and any other value goes to binding.
            if (HissApplication.deviceNetWordStatus.equals("2")) {
                Intent intent = new Intent();
                intent.putExtra("clickType","1");
                intent.setClass(this, WifiChooseActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.setClass(this, BindDeviceActivity.class);
                startActivity(BindDeviceActivity.class);
            }
        }
    }
}
