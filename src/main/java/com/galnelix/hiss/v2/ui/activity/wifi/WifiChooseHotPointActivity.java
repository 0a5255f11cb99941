/*
 * Guides the user to join the device's own Wi-Fi hotspot through the system Wi-Fi settings, then
 * moves on to WifiConnectingActivity with the home network name and password this screen was
 * given. init reads the "wifiName" and "wifiPwd" extras, builds the view model and shows a hint
 * built from HissApplication.deviceNum. It also registers WifiapBroadcast for scan, Wi-Fi state
 * and network state broadcasts, and onDestroy unregisters it. onNextClick sets mWifiSettingsOpened
 * and opens the settings screen, and onRestart uses that flag to check the joined network when the
 * user comes back. Broadcast callbacks post messages to ApHandler, which shows the Wi-Fi-off
 * warning.
 */
package com.galnelix.hiss.v2.ui.activity.wifi;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.databinding.ActivityWifiChooseHotPointBinding;
import com.galnelix.hiss.v2.global.WifiApConst;
import com.galnelix.hiss.v2.receiver.WifiapBroadcast;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.utils.WifiUtils;
import com.galnelix.hiss.v2.viewmodel.WifiChooseHotPointView;
import com.galnelix.hiss.v2.viewmodel.WifiChooseHotPointViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

public class WifiChooseHotPointActivity extends BaseBindActivity<ActivityWifiChooseHotPointBinding> implements
        WifiChooseHotPointView, WifiapBroadcast.NetWorkChangeListener {

    private Context mContext;
    private WifiChooseHotPointViewModel mViewModel;
    private ActivityWifiChooseHotPointBinding mBinding;
    private ApHandler mHandler;
    /**
     * Home network credentials from the previous screen; this screen never uses them itself and
     * only forwards them to WifiConnectingActivity.
     */
    private String wifiName;
    private String wifiPwd;

    private WifiapBroadcast mWifiapBroadcast;
    private boolean mWifiSettingsOpened;

    @Override
    public void initData() {
        // Loads the current Wi-Fi name into the view model; onRestart calls this again so the name
        // it checks is fresh.
        mViewModel.getWifiData();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_wifi_choose_hot_point;
    }

    @Override
    protected void onRestart() {
        // The check below runs only after onNextClick opened the settings screen, until the right
        // network is joined. The name is read again, as the view model keeps the last one read.
        if (!mWifiSettingsOpened) {
            super.onRestart();
            return;
        }
        // The joined network counts only if its name is longer than 10 characters and contains the
        // last 10 characters of deviceNum. deviceNum must be non-null and at least 10 characters
        // long, or substring throws.
        mViewModel.getWifiData();
        String wificonnected = mViewModel.getWifiName();
        String deviceNum = HissApplication.deviceNum;
        // Example: with deviceNum "ABCD1234567890" the required part is "1234567890", so a network
        // named "HISS_1234567890" (15 characters) passes, while "1234567890" alone fails because
        // it is not longer than 10.
        if (!TextUtils.isEmpty(wificonnected) && wificonnected.length() > 10 && wificonnected.contains(deviceNum
                .substring(deviceNum.length() - 10,deviceNum.length()))) {
            mWifiSettingsOpened = false;
            Intent intent = new Intent();
            intent.putExtra("wifiName", wifiName);
            intent.putExtra("wifiPwd", wifiPwd);
            intent.setClass(this, WifiConnectingActivity.class);
            startActivity(intent);
        } else {
            ToastUtils.getInstance().showToast(mContext, getString(R.string.please_choose_right_wifi));
        }
        // super.onRestart runs after either branch, so the restart completes whether or not the
        // check passed.
        super.onRestart();
    }

    @Override
    public void init(ActivityWifiChooseHotPointBinding viewDataBinding, Bundle getBundle) {
        mContext = this;
        wifiName = getIntent().getStringExtra("wifiName");
        wifiPwd = getIntent().getStringExtra("wifiPwd");
        Log.e(TAG, wifiName);
        mBinding = viewDataBinding;
        mViewModel = new WifiChooseHotPointViewModel(this, mContext);
        mBinding.setMViewModel(mViewModel);
        mHandler = new ApHandler();
        KLog.e("wxx", HissApplication.deviceNum);
        // The hint shows deviceNum from index 4 onward, so deviceNum needs at least 4 characters;
        // "ABCD1234567890" shows "1234567890".
        mBinding.remindTv.setText(getString(R.string.wifi_hot_remind_1) + HissApplication.deviceNum.substring(4, HissApplication.deviceNum.length()) + getString(R.string.wifi_hot_remind_2));
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true); // 设置返回键可用
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        initBroadcast();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration done in initBroadcast from init; the receiver is registered
        // once per activity instance.
        unregisterReceiver(mWifiapBroadcast);
    }

    /**
     *  init Brocast
     */
    private void initBroadcast() {

        // The activity passes itself as the listener, so WifiapBroadcast calls back WifiConnected
        // and wifiStatusChange.
        mWifiapBroadcast = new WifiapBroadcast(this);

        IntentFilter filter = new IntentFilter();

        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);//wifi开关变化
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);//wifi连接状态
        // Receiver priority only changes delivery order for ordered broadcasts.
        filter.setPriority(Integer.MAX_VALUE);

        registerReceiver(mWifiapBroadcast, filter);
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
        // Returns true only for the toolbar home button; any other item is reported as not
        // handled.
        return isActionHome;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session tracking is paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onNextClick() {

        // Must be set before the settings screen opens, because onRestart checks it when the user
        // returns.
        mWifiSettingsOpened = true;
        Intent mIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        startActivity(mIntent);
    }

    @Override
    public void onQuitClick() {
        startActivity(MainActivity.class);
    }

    @Override
    public void WifiConnected() {
        mHandler.sendEmptyMessage(WifiApConst.WiFiConnectSuccess);
    }

    @Override
    public void wifiStatusChange() {
        // Posting through mHandler moves the Wi-Fi check out of the receiver callback and into the
        // handler's message loop.
        mHandler.sendEmptyMessage(WifiApConst.NetworkChanged);
    }

    /**
     * Created in init with the no-argument constructor, so it runs messages on the looper of the
     * thread that built it, the activity's main thread.
     */
    private class ApHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // NetworkChanged comes from wifiStatusChange and only warns when Wi-Fi is off. Every
                // other message value, including the WiFiConnectSuccess sent by WifiConnected, falls
                // to default and does nothing.
                case WifiApConst.NetworkChanged:
                    // Reads the current Wi-Fi enabled state rather than anything in the broadcast,
                    // so every network change that arrives while Wi-Fi is off shows the toast
                    // again.
                    boolean mIsWiFiOpen = WifiUtils.getInstance().isWifiEnabled
                            (mContext);
                    if (!mIsWiFiOpen) {
                        ToastUtils.getInstance().showToast(mContext, mContext.getResources().getString(R.string
                                .wifi_closed));
                    }

                    break;
                default:
                    break;
            }
        }
    }
}
