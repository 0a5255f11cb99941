/*
 * Shows one device's main page. init reads the device id from the intent, builds the view model
 * and subscribes to two bus topics; initData then loads page data, device state, alarms and the
 * advertising banner. The view model calls back through the DeviceMainView methods to fill the
 * banner and alarms, show the sending dialog and open the help, log, user and settings pages. Door
 * actions show a control-password dialog whose answer goes to the view model. State payloads from
 * the bus update the state views and are stored under DEVICE_STATUS, so showBigSign can compare
 * the old and new door state.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.trello.rxlifecycle.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.listener.OnBannerClickListener;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.AdvertisingItem;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.databinding.ActivityDeviceMainBinding;
import com.galnelix.hiss.v2.utils.MyUtils;
import com.galnelix.hiss.v2.viewmodel.DeviceMainView;
import com.galnelix.hiss.v2.viewmodel.DeviceMainViewModel;
import com.galnelix.hiss.v2.widget.BannerImageLoader;
import com.galnelix.hiss.v2.widget.CtrlPwdDialog;
import com.galnelix.hiss.v2.widget.ShowSendingDialog;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DeviceMainActivity extends BaseBindActivity<ActivityDeviceMainBinding> implements DeviceMainView {


    private Context mContext;
    private ActivityDeviceMainBinding mBinding;
    private DeviceMainViewModel mViewModel;
    /**
     * Replaced by the list given to setAdvertisionData; while it is empty, a banner click only
     * sends the analytics event.
     */
    private ArrayList<AdvertisingItem> advertisingItems = new ArrayList<>();

    /**
     * Read from the intent extra "deviceId" in init, and matched against the first #-separated
     * field of each state payload.
     */
    private String deviceId;
    /**
     * Fetched from the view model in initData; every analytics call takes the first four
     * characters of its device number, so the number must be at least four long.
     */
    private GroupDeviceBean groupDeviceBean;
    private ShowSendingDialog showSendingDialog;//下发指令加载弹出框
    private int doorFloor = 0;
    /**
     * Lets onResume skip the refresh on the first resume, because initData has just loaded the
     * page.
     */
    private boolean isFirstEnter = true;


    @Override
    public void initData() {
        // Uses mViewModel and deviceId from init, so init must run first; the group bean is
        // fetched only after the page data for this id is set.
        mViewModel.setPageData(deviceId);
        groupDeviceBean = mViewModel.getGroupDeviceBean();
        mViewModel.setBackgroundDrawable();

        mViewModel.setAdvertising();//设置广告
        mViewModel.setDeviceInfo();
        mViewModel.setDeviceStateVisible();

        //更新设备状态
        mViewModel.setDevicePowerState(groupDeviceBean.getDevicePowerStatus(), groupDeviceBean.getDevicePower());
        mViewModel.setDeviceDoorState(groupDeviceBean.getDeviceDoorStatus());
        mViewModel.setDeviceNetworkState(groupDeviceBean.getDeviceNetworkStatus());

        // 设置报警
        mBinding.alarmView.setPageType(1, groupDeviceBean.getDeviceNum());
        mBinding.alarmView.initData();
        mViewModel.setUnReadAlarmData();

        // When the flag is "0", a dialog asks for a new control password and passes it to
        // setCtrlPassword.
        if (groupDeviceBean.getIsExistCtrlPwd().equals("0")) {//管理员没有设置控制密码
            final CtrlPwdDialog ctrlPwdDialog = new CtrlPwdDialog(mContext);
            ctrlPwdDialog.setOnCertainClick(new CtrlPwdDialog.OnCertainCLickListener() {
                @Override
                public void onCertainClick(String controlPwd, int position) {
                    mViewModel.setCtrlPassword(controlPwd);
                }
            });
            ctrlPwdDialog.show();
            //延迟弹出软键盘
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(ctrlPwdDialog.getmBinding().pwdEdittext, 0);

                }
            }, 10);
        }

        mBinding.deviceBanner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // The event label is the first four device-number characters, a space and the
                // position; for example, number "OS01X" at position 2 gives "OS01 2".
                MobclickAgent.onEvent(mContext, "advertising", groupDeviceBean.getDeviceNum().substring(0, 4) + " " + position);//banner广告点击统计
                if (advertisingItems.size() > 0) {
                    // Subtracts one from the position, so banner position 1 reads item 0; with the
                    // default images the list is empty and no link opens.
                    String linkUrl = advertisingItems.get(position - 1).getLinkUrl();
                    if (!TextUtils.isEmpty(linkUrl)) {
                        MyUtils.getInstance().gotoShop(mContext, linkUrl);
                    }
                }
            }
        });
    }


    @Override
    public int getLayout() {
        return R.layout.activity_device_main;
    }

    @Override
    public void init(ActivityDeviceMainBinding viewDataBinding, Bundle savedInstanceState) {

        mContext = this;
        mBinding = viewDataBinding;
        deviceId = getIntent().getStringExtra("deviceId");
        mViewModel = new DeviceMainViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);
        mBinding.deviceBtn.setOnClickListener(mViewModel::onLockClick);
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionbar = getSupportActionBar();
        actionbar.setHomeButtonEnabled(true);
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setDisplayShowTitleEnabled(false);

        initDialog();

        // Payloads have the form "id#state"; only the one whose id matches this page changes the
        // views, but every payload is stored below.
        RxBus.get().register("GT_DEVICE_STATE", String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(payload -> {
                    String[] splitMessage = payload.split("#");
                    if (splitMessage[0].equals(deviceId)) {
                        String deviceState = splitMessage[1];
                        // Characters 1, 2 and 3 of the state feed network, door and power state;
                        // the last two characters of the whole payload go with the power state.
                        // For example, "42#A10185" gives "1", "0", "1" and "85".
                        mViewModel.setDeviceNetworkState(String.valueOf(deviceState.charAt(1)));
                        mViewModel.setDeviceDoorState(String.valueOf(deviceState.charAt(2)));
                        mViewModel.setDevicePowerState(String.valueOf(deviceState.charAt(3)),
                                payload.substring(payload.length() - 2, payload.length()));
                        // Called before the payload is stored below, so showBigSign still reads
                        // the previous status and can see the door change.
                        showBigSign(String.valueOf(deviceState.charAt(2)));
                    }
                    // 更新手机保存的设备状态
                    SPUtils.getInstance().setValue(mContext, "DEVICE_STATUS", payload);
                });

        //主界面刷新数据
        RxBus.get().register("MAINREFRESH", String.class).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // Skips the refresh when no device id arrived with the intent.
                        if (!TextUtils.isEmpty(deviceId)) {
                            mViewModel.setPageData(deviceId);
                            // The alarm list is emptied before initData reloads it.
                            mBinding.alarmView.getmData().clear();
                            mBinding.alarmView.initData();
                            mViewModel.setUnReadAlarmData();
                            mViewModel.setDeviceInfo();
                        }


                    }
                });

    }

    private void initDialog() {
        // Created once and reused by showSendingOrder and showBigSign, which both check and
        // dismiss this same instance.
        if (showSendingDialog == null) {//创建下发指令loading对话框
            showSendingDialog = new ShowSendingDialog(mContext, R.style.SendingDialog);
        }
    }


    //设置广告信息
    @Override
    public void setAdvertisionData(ArrayList<AdvertisingItem> advertisingList) {
        // The same list backs banner clicks, so the link of item i belongs to banner position i +
        // 1.
        this.advertisingItems = advertisingList;
        ArrayList<Object> image = new ArrayList<>();
        if (advertisingList.size() > 0) {//服务器获取
            for (int i = 0; i < advertisingList.size(); i++) {
                String imgurl = advertisingList.get(i).getImgUrl();
                image.add(imgurl);
            }
        } else {//默认

            // With no server items, three bundled drawables are shown instead of URLs.
            image.add(R.drawable.banner_device_001);
            image.add(R.drawable.banner_device_002);
            image.add(R.drawable.banner_device_003);
        }

        mBinding.deviceBanner.setImages(image);//设置背景图片
        mBinding.deviceBanner.setImageLoader(new BannerImageLoader());//设置图片加载器
        mBinding.deviceBanner.setBannerStyle(1);
        mBinding.deviceBanner.setIndicatorGravity(6);
        // Pages every 5000 ms.
        mBinding.deviceBanner.setDelayTime(5000);
        mBinding.deviceBanner.start();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        // Only the toolbar's up button is handled; other items return false.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            result = true;
        }
        return result;
    }

    //设置报警信息
    @Override
    public void setAlarmData(String code) {

        mBinding.alarmView.setAlarmData(code);
    }


    @Override
    public void onHelpClick(String instructions) {
        MobclickAgent.onEvent(mContext, "device_help", groupDeviceBean.getDeviceNum().substring(0, 4));//使用说明统计
        Intent intent = new Intent();
        intent.putExtra("helpUrl", instructions);
        intent.setClass(mContext, DeviceHelpActivity.class);
        startActivity(intent);
    }

    //柜子状态
    @Override
    public void onStateClick(String deviceId) {
        MobclickAgent.onEvent(mContext, "alarm_record", groupDeviceBean.getDeviceNum().substring(0, 4));//告警统计
        Intent intent = new Intent();
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("deviceNum", groupDeviceBean.getDeviceNum());
        intent.setClass(this, DeviceAlarmLogActivity.class);
        startActivity(intent);
        // The alarm view's data is cleared after the log page is started.
        mBinding.alarmView.clearAlarmData();

    }

    @Override
    public void onUserManagerClick() {
        MobclickAgent.onEvent(mContext, "user_manage", groupDeviceBean.getDeviceNum().substring(0, 4));//用户管理统计
        Intent intent = new Intent();
        intent.setClass(mContext, UserManageActivity.class);
        intent.putExtra("groupDeviceBean", groupDeviceBean);
        startActivity(intent);
    }

    @Override
    public void onMessageLogClick(int position) {
        // Position 0 opens the alarm log and 1 the usage log; any other position opens nothing.
        if (position == 0) {
            MobclickAgent.onEvent(mContext, "alarm_record", groupDeviceBean.getDeviceNum().substring(0, 4));//告警统计
            Intent intent = new Intent();
            intent.putExtra("deviceId", groupDeviceBean.getDeviceId());
            intent.putExtra("deviceNum", groupDeviceBean.getDeviceNum());
            intent.setClass(mContext, DeviceAlarmLogActivity.class);
            startActivity(intent);
        } else if (position == 1) {
            MobclickAgent.onEvent(mContext, "use_record", groupDeviceBean.getDeviceNum().substring(0, 4));//使用统计
            Intent intent = new Intent();
            intent.putExtra("deviceId", groupDeviceBean.getDeviceId());
            intent.putExtra("deviceNum", groupDeviceBean.getDeviceNum());
            intent.setClass(mContext, DeviceUseLogActivity.class);
            startActivity(intent);
        }
        // Runs for every position, including ones that open no page.
        mBinding.alarmView.clearAlarmData();
    }

    //跳转到设置界面
    @Override
    public void onSettingClick() {
        Intent intent = new Intent();
        intent.setClass(mContext, DeviceSettingActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("groupDeviceBean", groupDeviceBean);
        startActivity(intent);
    }

    //WIFI远程开门
    @Override
    public void onWifiOpenDoorCLick(String deviceNum) {
        MobclickAgent.onEvent(mContext, "remoteOpenDoor", groupDeviceBean.getDeviceNum().substring(0, 4));//远程开门统计
        // Unlike the lock dialog, this one gets the device number and forwards the chosen position
        // to openDoor.
        final CtrlPwdDialog ctrlPwdDialog = new CtrlPwdDialog(mContext, R.style.controlPasswordDialog);
        ctrlPwdDialog.setDeviceNum(deviceNum);
        ctrlPwdDialog.setOnCertainClick(new CtrlPwdDialog.OnCertainCLickListener() {
            @Override
            public void onCertainClick(String controlPwd, int position) {
                mViewModel.openDoor(controlPwd, position);
            }
        });
        ctrlPwdDialog.show();

        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(ctrlPwdDialog.getmBinding().pwdEdittext, 0);
            }
        }, 10);

    }

    //显示下发指令loading
    @Override
    public void showSendingOrder(int position) {
        // Stores the position and passes it to the dialog, along with the device number, before
        // showing it.
        doorFloor = position;
        showSendingDialog.setDoorFloor(position);
        showSendingDialog.setDeviceNum(groupDeviceBean.getDeviceNum());
        // Calling show() is skipped when the dialog is already up, but a new timer still starts.
        if (!(showSendingDialog.isShowing())) {
            showSendingDialog.show();
        }

        //下发指令后等待回应耗时较长，插入定时器关闭loading对话框
        Observable.interval(1, TimeUnit.SECONDS, Schedulers.newThread())
                .take(11)
                .compose(this.<Long>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (aLong == 10) {
                            if (showSendingDialog != null && showSendingDialog.isShowing()) {
                                showSendingDialog.dismiss();
                            }
                        }
                    }
                });

        // Gravity is set on the dialog window after it has been shown.
        Window dialogWindow = showSendingDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

    }

    //智能设备开门
    @Override
    public void onLockClick() {
        final CtrlPwdDialog ctrlPwdDialog = new CtrlPwdDialog(mContext, R.style.controlPasswordDialog);
        ctrlPwdDialog.setOnCertainClick(new CtrlPwdDialog.OnCertainCLickListener() {
            @Override
            public void onCertainClick(String controlPwd, int position) {
                // The position from the dialog is ignored here; only the password goes to
                // openLock.
                mViewModel.openLock(controlPwd);
            }
        });
        ctrlPwdDialog.show();

        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(ctrlPwdDialog.getmBinding().pwdEdittext, 0);
            }
        }, 10);

    }


    /**
     * Swaps the sending dialog's image when the door state changes, then closes the dialog after a
     * short delay.
     */
    public void showBigSign(String doorState) {
        // This is the payload stored before the current one, because the bus subscriber stores the
        // new payload only after calling this method.
        String deviceStateSP = SPUtils.getInstance().getValue(mContext, "DEVICE_STATUS", "");
        String[] splitMessage = deviceStateSP.split("#");
        if (splitMessage[0].equals(deviceId)) {
            String deviceState = splitMessage[1];
            String charDoorState = String.valueOf(deviceState.charAt(2));
            //前后门状态不同，并且是打开门以后才显示

            if (!charDoorState.equals(doorState) && doorState.equals("1")) {
                // The image changes only on a dialog that is already showing, and the chosen image
                // depends on the device-number prefix; an unmatched prefix leaves it as it is.
                if (showSendingDialog != null && showSendingDialog.isShowing()) {
                    if (groupDeviceBean.getDeviceNum().startsWith("OS01")) {
                        showSendingDialog.setImage(R.drawable.safirst);
                    } else if (groupDeviceBean.getDeviceNum().startsWith("OS02")) {
                        showSendingDialog.setImage(R.drawable.cabinet_two_1);
                    } else if (groupDeviceBean.getDeviceNum().startsWith("OS03")) {
                        showSendingDialog.setImage(R.drawable.cabinet_three_1);
                    } else if (groupDeviceBean.getDeviceNum().startsWith("PD01") || groupDeviceBean.getDeviceNum().startsWith("PD02")) {
                        showSendingDialog.setImage(R.drawable.safirst);
                    } else if (groupDeviceBean.getDeviceNum().startsWith("SL01")) {
                        showSendingDialog.setImage(R.drawable.door_lock);
                    } else if (groupDeviceBean.getDeviceNum().startsWith("AC01")) {
                        showSendingDialog.setImage(R.drawable.ac_open);
                    }
                }
            }
        }

        // Runs even when no image was set: ticks 0 to 2, and the dialog closes on tick 2, about 3
        // seconds after the call.
        Observable.interval(1, TimeUnit.SECONDS, Schedulers.newThread())
                .take(3)
                .compose(this.<Long>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (aLong == 2) {
                            if (showSendingDialog != null && showSendingDialog.isShowing()) {
                                showSendingDialog.dismiss();
                            }
                        }
                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Later resumes, such as returning from a child page, reload device data by device number.
        if (!isFirstEnter) {
            mViewModel.refreshDeviceData(groupDeviceBean.getDeviceNum());

        } else {
            // Flips to false, so only the first resume is skipped.
            isFirstEnter = !isFirstEnter;
        }


        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


}
