/*
 * Screen where the user enters a Wi-Fi name and password for the current device. initData asks the
 * view model for Wi-Fi names, and setWifiData and showWifiPop receive scan results and show them
 * in a drop-down popup. Each resume also starts a location request whose result goes to the view
 * model. On next, both fields must be filled. A device number starting with "YS01" opens a
 * connecting dialog watched by a 60-second timer; otherwise the shared network status either sends
 * the change command or opens a confirmation screen. clickType from the intent decides where the
 * user lands after a success or a quit.
 */
package com.galnelix.hiss.v2.ui.activity.wifi;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.amap.api.location.AMapLocation;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.adapter.recycler.PupupWifiSelectRecyclerAdapter;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.databinding.ActivityWifiChooseBinding;
import com.galnelix.hiss.v2.databinding.PopupWifiSelectBinding;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.utils.GDLocationUtil;
import com.galnelix.hiss.v2.viewmodel.WifiChooseView;
import com.galnelix.hiss.v2.viewmodel.WifiChooseViewmodel;
import com.galnelix.hiss.v2.widget.YSCameraConnectingDialog;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * wifi网络名设置
 */
public class WifiChooseActivity extends BaseBindActivity<ActivityWifiChooseBinding>
        implements WifiChooseView, GDLocationUtil.OnGetLocationSuccessListener {
    private Context mContext;
    private WifiChooseViewmodel mViewModel;
    private ActivityWifiChooseBinding mBinding;
    /**
     * True while the password shows as plain text; onShowPasswordclick flips it.
     */
    private boolean isLook = false;
    /**
     * Inflated once in init and reused as the content of each popup, so the list and adapter carry
     * over between openings.
     */
    private PopupWifiSelectBinding popupWifiSelectBinding;//wifi列表popu布局
    private PupupWifiSelectRecyclerAdapter mAdapter;

    /**
     * Read from the intent; on quit "0" and "1" return to the main page and "2" only closes this
     * screen, while after a YS01 connection "0" goes to main, "2" closes and posts FINISH_WIFI,
     * and anything else opens BindDeviceActivity.
     */
    private String clickType;
    private String modelNumber;
    /**
     * Current 60-second timeout timer, kept so a new attempt or onDestroy can cancel it.
     */
    private Subscription subscribe;


    @Override
    public int getLayout() {
        return R.layout.activity_wifi_choose;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init(ActivityWifiChooseBinding binding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = binding;

        mViewModel = new WifiChooseViewmodel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);

        clickType = getIntent().getStringExtra("clickType");
        modelNumber = getIntent().getStringExtra("modelNumber");

        // Inflated with no parent because the view becomes a popup's content, not part of the
        // activity layout.
        popupWifiSelectBinding = DataBindingUtil.inflate
                (LayoutInflater.from(mContext),
                R.layout.popup_wifi_select, null, false);
        mAdapter = new PupupWifiSelectRecyclerAdapter();

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void initData() {
        mViewModel.getWifiNameData(mContext);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            default:
                result = false;
        }
        return result;
    }

    //------点击下一步
    @Override
    public void onNextClick() {
        //--------输入框为空时提示请输入wifi名或密码---------必填
        if (TextUtils.isEmpty(mBinding.wifiNameEt.getText().toString())) {
            ToastUtils.getInstance().showToast(
                    mContext, getString(R.string.please_enter_wifi_name));
            return;
        }
        if (TextUtils.isEmpty(mBinding.passwordEt.getText().toString())) {
            ToastUtils.getInstance().showToast(
                    mContext, getString(R.string.please_enter_wifi_password));
            return;
        }

        // deviceNum is a shared static on the application; its "YS01" prefix alone picks the
        // camera path, and the network status below is read only for other devices.
        if(HissApplication.deviceNum.startsWith("YS01")){
            initYsCamera();
        }else {
            //-------按设备网络状态处理："0"发送配置指令，"2"进入确认界面，其余不处理
            if (HissApplication.deviceNetWordStatus.equals("0")) {
                mViewModel.sendChangeWifi();
            } else if (HissApplication.deviceNetWordStatus.equals("2")) {
                KLog.e(TAG, HissApplication.deviceNum);
                // The typed name and password travel as extras so the confirmation screen can use
                // them.
                Intent intent = new Intent();
                intent.putExtra("wifiName", mBinding.wifiNameEt.getText().toString());
                intent.putExtra("wifiPwd", mBinding.passwordEt.getText().toString());
                intent.setClass(this, WifiStateConfirmActivity.class);
                startActivity(intent);
            }
        }
    }

    private void initYsCamera() {
        //---------YS01设备连接wifi，60秒内未连接成功提示失败
        if (subscribe != null) {
            // Cancelling the earlier timer keeps a previous attempt from dismissing the new dialog
            // or showing a failure toast.
            subscribe.unsubscribe();
        }

        YSCameraConnectingDialog ysCameraConnectingDialog = new YSCameraConnectingDialog(mContext,
                HissApplication.deviceNum,mBinding.wifiNameEt.getText().toString(),
                mBinding.passwordEt.getText().toString(),clickType,modelNumber);
        ysCameraConnectingDialog.setOnWifiConnectedListener(new YSCameraConnectingDialog.OnWifiConnectedListener() {
            @Override
            public void onWifiConnected() {
                // Stops the timeout so no failure toast follows a successful connection.
                subscribe.unsubscribe();
                if(clickType.equals("0")){
                    //---显示更改完成并退出
                    ToastUtils.getInstance().showToast(mContext,mContext.getResources().getString(R.string.connected_wifi_success));
                    onQuitClick();
                }else if(clickType.equals("2")){
                    ToastUtils.getInstance().showToast(mContext,mContext.getResources().getString(R.string.connected_wifi_success));
                    finish();
                    RxBus.get().post("FINISH_WIFI", new String());
                }else{
                    ToastUtils.getInstance().showToast(mContext,
                            getResources().getString(R.string.connected_wifi_success));
                    Intent intent = new Intent();
                    intent.setClass(mContext, BindDeviceActivity.class);
                    startActivity(BindDeviceActivity.class);
                }
            }
        });
        ysCameraConnectingDialog.show();

        // interval emits 0, 1, 2 and so on, once per second on a new thread, and take(60) stops
        // after 60 values; observeOn moves delivery to the main thread so the dialog and toast are
        // used on the UI thread. Value 59 is the 60th tick, about 60 seconds after start, when the
        // attempt is treated as failed.
        subscribe = Observable.interval(1, TimeUnit.SECONDS, Schedulers.newThread())
                .take(60).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (aLong == 59) {
                            ysCameraConnectingDialog.dismiss();
                            //--------关闭连接提示框并提示失败
                            ToastUtils.getInstance().showToast(getApplicationContext(),
                                    getResources().getString(R.string.wfi_result_failed));
                        }
                    }
                });



    }

    //--------退出密码设置界面
    @Override
    public void onQuitClick() {
        // "0" or "1" open the main page; any other value, including "2", just closes this screen.
        if(clickType.equals("0")||clickType.equals("1")){
            startActivity(MainActivity.class);
        }else{
            finish();
        }
    }

    //--------点击后显示wifi列表pop
    @Override
    public void showWifiPop() {
        // A new PopupWindow is built on each call around the shared content view; the transparent
        // background with outside touch lets a tap outside close it, and being focusable lets it
        // take input.
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//同时调用setInputMethodMode
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setContentView(popupWifiSelectBinding.getRoot());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        popupWifiSelectBinding.recycler.setLayoutManager(linearLayoutManager);
        // The list drops down anchored under the Wi-Fi name row.
        popupWindow.showAsDropDown(mBinding.wifiLl);
    }

    //----------设置wifi列表数据
    @Override
    public void setWifiData(List<ScanResult> mData) {
        mAdapter.setmData(mData);
        // The adapter is attached with the first data set; later sets reuse the attached adapter
        // and only refresh it.
        if (popupWifiSelectBinding.recycler.getAdapter() == null) {
            popupWifiSelectBinding.recycler.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    //----------点击查看密码
    @Override
    public void onShowPasswordclick() {
        // Switches between plain and masked text and swaps the eye icon; isLook flips in both
        // branches, so each click alternates.
        if (!isLook) {//显示
            mBinding.passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            isLook = !isLook;
            mBinding.pwdEye.setImageResource(R.drawable.eye_open_gray);
        } else {//隐藏
            mBinding.passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            isLook = !isLook;
            mBinding.pwdEye.setImageResource(R.drawable.eye_closed_gray);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);//---------------友盟统计
        // Location is requested on every resume, so returning to the screen sends a fresh address
        // through onGetLocationSuccess.
        getLocation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);//---------------友盟统计
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its callback cannot dismiss the dialog or show a toast after this
        // activity is gone.
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * ----------获取定位
     */
    public void getLocation() {
        // The listener is set on the shared instance before the request starts, so the result
        // comes back to this activity.
        GDLocationUtil.getInstance().setOnGetLocationSuccessListener(this);
        GDLocationUtil.getInstance().getLocation(getApplicationContext());
    }

    /**
     * ----------定位成功后回调
     */
    @Override
    public void onGetLocationSuccess(AMapLocation aMapLocation) {
        mViewModel.sendLocationAddress(aMapLocation);
    }
}
