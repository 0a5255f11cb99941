/*
 * Runs the main page: a drawer with menu items and user info, a tabbed device pager, an
 * advertising banner, a scan button and an SOS button. MainViewModel does the data work and calls
 * back through the MainView methods here, such as refreshList and setAdvertisingData, which redraw
 * the views. The activity also subscribes to named RxBus events for refresh, device sharing, dual
 * mode, logout, group change and head image updates. Each handler runs on the main thread until
 * the activity is destroyed. The current user is re-read from the local database by the stored
 * HISS_USERID in initData, refreshList and onResume. Each resume also refreshes data and requests
 * a location fix, whose result onGetLocationSuccess passes to the view model.
 */
package com.galnelix.hiss.v2.ui.activity.mainpage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.trello.rxlifecycle.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.listener.OnBannerClickListener;
import com.galnelix.hiss.qrcode.zxing.integration.android.IntentIntegrator;
import com.galnelix.hiss.qrcode.zxing.integration.android.IntentResult;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.adapter.recycler.DrawerRecyclerAdapter;
import com.galnelix.hiss.v2.adapter.viewpager.MainDevicePagerAdapter;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.bean.AdvertisingItem;
import com.galnelix.hiss.v2.bean.UserBean;
import com.galnelix.hiss.v2.dao.UserBeanDao;
import com.galnelix.hiss.v2.databinding.ActivityMainBinding;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.http.rseponse.FindDeviceDetailByDeviceNoRS;
import com.galnelix.hiss.v2.ui.activity.device.DoubleModeInfoActivity;
import com.galnelix.hiss.v2.ui.activity.device.FingerStressContactActivity;
import com.galnelix.hiss.v2.ui.activity.drawer.FailureReportActivity;
import com.galnelix.hiss.v2.ui.activity.drawer.HissCloudWeeklyActivity;
import com.galnelix.hiss.v2.ui.activity.drawer.HissPointActivity;
import com.galnelix.hiss.v2.ui.activity.drawer.MessageCenterActivity;
import com.galnelix.hiss.v2.ui.activity.drawer.ShareDeviceActivity;
import com.galnelix.hiss.v2.ui.activity.drawer.SystemSettingActivity;
import com.galnelix.hiss.v2.ui.activity.group.GroupActivity;
import com.galnelix.hiss.v2.ui.activity.login.LoginActivity;
import com.galnelix.hiss.v2.ui.activity.mine.PersonalInfoActivity;
import com.galnelix.hiss.v2.ui.activity.test.TestActivity;
import com.galnelix.hiss.v2.ui.activity.wifi.WifiDeviceInfoActivity;
import com.galnelix.hiss.v2.utils.ActivityUtil;
import com.galnelix.hiss.v2.utils.GDLocationUtil;
import com.galnelix.hiss.v2.utils.MyUtils;
import com.galnelix.hiss.v2.utils.ZxingUtils;
import com.galnelix.hiss.v2.viewmodel.MainView;
import com.galnelix.hiss.v2.viewmodel.MainViewModel;
import com.galnelix.hiss.v2.widget.BannerImageLoader;
import com.galnelix.hiss.v2.widget.TextViewDialog;
import com.galnelix.smarthiss.v3.common.base.BaseApplication;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.GlideUtils;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.PermissionUtils;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Implements MainView so the view model can drive the screen, and the location listener so each
 * fix from GDLocationUtil reaches onGetLocationSuccess.
 */
public class MainActivity extends BaseBindActivity<ActivityMainBinding> implements MainView, GDLocationUtil.OnGetLocationSuccessListener {

    private ActivityMainBinding mBinding;
    private Context mContext;
    private MainViewModel mViewModel;
    private DrawerRecyclerAdapter drawerAdapter;
    private MainDevicePagerAdapter mainDevicePagerAdapter;
    private UserBean user;//用户数据
    /**
     * Replaced by setAdvertisingData; the banner click handler indexes this list, and while it is
     * empty a click only logs the analytics event.
     */
    private ArrayList<AdvertisingItem> advertisingItems = new ArrayList<>();//广告数据
    /**
     * Built in initLogoutDialog during init, so showLogout finds it non-null.
     */
    private NormalDialog logoutDialog;//退出的Dialog
    /**
     * True between onResume and onPause; the APP_LOGOUT handler shows the logout dialog only while
     * it is true.
     */
    private boolean isActivityshow = true;
    /**
     * Counts fast SOS taps; reset to 0 on any slow tap and after the alarm fires.
     */
    private int sosClickTimes = 0;
    /**
     * Path of a package file in app-private storage; initData deletes it if it exists.
     */
    private String filePath = HissApplication.getContext().getFilesDir().getAbsolutePath()+File.separator+"HISSIoT.apk";
    /**
     * Time of the previous SOS tap in milliseconds, overwritten on every tap by
     * isFastDoubleClickMain.
     */
    private long lastClickTime = 0;

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void init(ActivityMainBinding binding, Bundle savedInstanceState) {
        mBinding = binding;
        mContext = this;
        mViewModel = new MainViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);
        drawerAdapter = new DrawerRecyclerAdapter(mContext);
        // Drawer positions 0 to 4 open HissPointActivity, MessageCenterActivity,
        // FailureReportActivity, FingerStressContactActivity and HissCloudWeeklyActivity in that
        // order; any other position only closes the drawer.
        drawerAdapter.setOnItemClickListener(position -> {
            if (mBinding.drawer.isDrawerOpen(mBinding.leftDrawer)) {
                mBinding.drawer.closeDrawers();
            }
            Intent intent = new Intent();
            switch (position) {
                case 0:
                    intent.setClass(this, HissPointActivity.class);
                    startActivity(intent);
                    break;
                case 1:
                    intent.setClass(this, MessageCenterActivity.class);
                    startActivity(intent);
                    break;
                case 2:
                    MobclickAgent.onEvent(mContext, "feedback");
                    intent.setClass(this, FailureReportActivity.class);
                    startActivity(intent);
                    break;
                case 3:
                    // The value personalInfo differs from the MainActivity value sent by
                    // onCallPliceClick, so the two entries into FingerStressContactActivity can be
                    // told apart.
                    intent.putExtra("fromActivity","personalInfo");
                    intent.setClass(this, FingerStressContactActivity.class);
                    startActivity(intent);
                    break;
                case 4:
                    startActivity(HissCloudWeeklyActivity.class);
                    break;
            }
        });
        mViewModel.setAdvertising();
        // Prepared before any RxBus subscription below, so an APP_LOGOUT event can show it.
        initLogoutDialog();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mBinding.recycler.setLayoutManager(linearLayoutManager);
        if (mBinding.recycler.getAdapter() == null) {
            mBinding.recycler.setAdapter(drawerAdapter);
        } else {
            drawerAdapter.notifyDataSetChanged();
        }

        mainDevicePagerAdapter = new MainDevicePagerAdapter(MainActivity.this, getSupportFragmentManager());
        mBinding.deviceFragmentVp.setAdapter(mainDevicePagerAdapter);
        mBinding.slidingTab.setViewPager(mBinding.deviceFragmentVp);
        // Starts on the first device tab; refreshList and GROUP_CHANGE later reselect whichever
        // tab the strip reports as current.
        mBinding.slidingTab.setCurrentTab(0);

        mBinding.mainBanner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                MobclickAgent.onEvent(mContext, "screct", "common " + position);
                if (advertisingItems.size() > 0) {
                    // position - 1 maps the banner position into the list, so position 1 opens the
                    // first item's link; an empty link opens nothing.
                    String linkUrl = advertisingItems.get(position - 1).getLinkUrl();
                    if (!TextUtils.isEmpty(linkUrl)) {
                        MyUtils.getInstance().gotoShop(mContext, linkUrl);
                    }
                }
            }
        });

        // Registers this activity for location results; onResume starts a request each time and
        // the result lands in onGetLocationSuccess.
        GDLocationUtil.getInstance().setOnGetLocationSuccessListener(this);

        mBinding.sosAlarmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From a cold start the alarm needs three taps, each within one second of the
                // previous. The first only sets lastClickTime and shows the reminder toast. The
                // second raises the count to 1. The third raises it to 2, which calls the view
                // model and resets the count.
                if(isFastDoubleClickMain()) {//双击
                    KLog.e(TAG, "true");
                    sosClickTimes++;
                    if (sosClickTimes >= 2) {
                        mViewModel.onCallPliceClick();
                        sosClickTimes = 0;
                    }
                }else{//单击
                    KLog.e(TAG, "false");
                    ToastUtils.getInstance().showToast(getApplicationContext(), getString(R.string.sos_remind_3));
                    sosClickTimes = 0;
                }
            }
        });

        // Every subscription here is observed on the main thread because the handlers touch views,
        // and bindUntilEvent ends it when the activity is destroyed.
        RxBus.get().register("REFRESH_MAIN_DATA", String.class).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(s -> {
            refreshData();
                }
        );


        // The payload is split on @ and fields 1 to 5 are title, content, data id, type and device
        // id; field 0 is not read, so the payload must have at least six fields.
        RxBus.get().register("DEVICE_SHARE", String.class).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(s -> {
            String runningActivityName = ActivityUtil.getRunningActivityName();
            String[] split = s.split("@");
            String title = split[1];
            String content = split[2];
            String dataId = split[3];
            String type = split[4];
            String deviceId = split[5];
            // When the message center is already in front it only gets a refresh event carrying
            // the data id, and no dialog is shown.
            if (runningActivityName.equals("MessageCenterActivity")) {
                RxBus.get().post("MESSAGE_CENTER_REFRESH", dataId);
            } else {
                TextViewDialog textViewDialog = new TextViewDialog(mContext, title, content);
                textViewDialog.setOnDialogConfirmClickListener(new TextViewDialog.OnDialogConfirmClickListener() {
                    @Override
                    public void onConfirmCLick() {
                        // A data id longer than 10 characters opens the share screen for it; an
                        // empty or shorter id falls back to the message center. For example, an
                        // 11-character id goes to ShareDeviceActivity.
                        if (!TextUtils.isEmpty(dataId) && dataId.length() > 10) {
                            Intent intent = new Intent();
                            intent.putExtra("dataId", dataId);
                            intent.setClass(mContext, ShareDeviceActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(mContext, MessageCenterActivity.class);
                            startActivity(intent);
                        }
                    }
                });
                textViewDialog.setOnDialogCancelClickListener(new TextViewDialog.OnDialogCancelClickListener() {
                    @Override
                    public void onCancelCLick() {
                        // Dismissing the share dialog through cancel still reloads the main data.
                        refreshData();
                    }
                });
                textViewDialog.show();
            }
            // Apart from the dialog, a type 1 or 3 event for the device held in deviceMainId
            // brings the main page back when another activity is in front. onResume resets
            // deviceMainId to an empty string, so a match needs it set again after the main page
            // last resumed.
            if (!TextUtils.isEmpty(deviceId)) {
                if (HissApplication.deviceMainId.equals(deviceId) && (type.equals("1") || type.equals("3"))) {
                    if (!runningActivityName.equals("MainActivity")) {
                        startActivity(MainActivity.class);
                    }
                }
            }
        }
        );

        RxBus.get().register("DOUBLE_MODE", String.class).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(s -> {
            // Field 1 of the @-split payload is the mode id and field 2 the device id; confirming
            // the prompt opens DoubleModeInfoActivity with both.
            String[] split = s.split("@");
            if (split.length>0){
                String modeId = split[1];
                String deviceId = split[2];
                TextViewDialog textViewDialog = new TextViewDialog(mContext, mContext.getResources().getString(R.string.warm_prompt), getString(R.string.dialog_double_mode_remind));
                textViewDialog.setOnDialogConfirmClickListener(new TextViewDialog.OnDialogConfirmClickListener() {
                    @Override
                    public void onConfirmCLick() {
                        Intent intent = new Intent();
                        intent.putExtra("id",modeId);
                        intent.putExtra("deviceId",deviceId);
                        intent.setClass(mContext,DoubleModeInfoActivity.class);
                        startActivity(intent);
                    }
                });
                textViewDialog.show();
            }
        }
        );


        RxBus.get().register("APP_LOGOUT", String.class).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(s -> {
                    // While this page is visible the logout dialog is shown with LoginActivity as
                    // its target; otherwise the main page is started again instead.
                    if (isActivityshow) {
                        showLogout(LoginActivity.class);
                    } else {
                        startActivity(MainActivity.class);
                    }
                }
        );

        RxBus.get().register("LANGUAGE", Integer.class).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
            }
        });

        // A group change rebuilds the pager the same way refreshList does and keeps the tab the
        // strip currently marks.
        RxBus.get().register("GROUP_CHANGE", String.class).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                //分组改变时，刷新数据
                if (mBinding.deviceFragmentVp.getAdapter() == null) {
                    mBinding.deviceFragmentVp.setAdapter(mainDevicePagerAdapter);
                    mBinding.slidingTab.setViewPager(mBinding.deviceFragmentVp);
                    mBinding.deviceFragmentVp.setCurrentItem(mBinding.slidingTab.getCurrentTab());
                } else {
                    mainDevicePagerAdapter.initData();
                    mainDevicePagerAdapter.notifyDataSetChanged();
                    mBinding.slidingTab.setViewPager(mBinding.deviceFragmentVp);
                    mBinding.deviceFragmentVp.setCurrentItem(mBinding.slidingTab.getCurrentTab());
                }
            }
        });
        RxBus.get().register("UPDATE_HEAD", String.class).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                // Uses the user last read in initData, refreshList or onResume; with no user or no
                // photo both head images fall back to the default drawable.
                if (user != null && !TextUtils.isEmpty(user.getUserPhoto())) {
                    Glide.with(mContext).load(user.getUserPhoto()).into(mBinding.roundImage);
                    Glide.with(mContext).load(user.getUserPhoto()).into(mBinding.drawerImage);
                } else {
                    GlideUtils.getinstance().loadImage(mContext, R.drawable.head_default, mBinding.roundImage);
                    GlideUtils.getinstance().loadImage(mContext, R.drawable.head_default, mBinding.drawerImage);
                }
            }
        });
    }

    @Override
    public void initData() {
        KLog.e(TAG,"Mainactivity,initData");
        mViewModel.getYSAccessToken();
        // 获取用户信息
        user = HissDbManager.getDaoSession(mContext).getUserBeanDao().queryBuilder().where(UserBeanDao.Properties.UserId.eq(SPUtils.getInstance().getValue(this, "HISS_USERID", ""))).unique();
        mViewModel.setUserData(user);
        if (user != null && !TextUtils.isEmpty(user.getUserPhoto())) {
            Glide.with(this).load(user.getUserPhoto()).into(mBinding.roundImage);
            Glide.with(this).load(user.getUserPhoto()).into(mBinding.drawerImage);
        } else {
            GlideUtils.getinstance().loadImage(mContext, R.drawable.head_default, mBinding.roundImage);
            GlideUtils.getinstance().loadImage(mContext, R.drawable.head_default, mBinding.drawerImage);
        }
        if (user != null) {
            // An empty hbCount is passed as "0"; the drawer also gets the app version and the
            // unread count.
            drawerAdapter.setDrawerListData(TextUtils.isEmpty(user.getHbCount()) ? "0" : user.getHbCount(), mViewModel.getVersion(), user.getUnreadCount());
        }
        // Deletes any file left at filePath each time initData runs.
        File file = new File(filePath);
        if(file.exists()){
            file.delete();
        }
        // Asks for coarse and fine location, which the location request made in each onResume
        // relies on.
        PermissionUtils.getinstance().requestPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }


    //刷新数据
    public void refreshData() {
        // Delegates the reload to the view model; called on each resume, on REFRESH_MAIN_DATA, and
        // when the share dialog is cancelled.
        mViewModel.refreshData();
    }

    @Override
    public void refreshList() {
        // With no adapter attached the saved one is reattached. Otherwise it reloads its data and
        // the tab strip is rebound so it matches the new pages. In both cases the strip's current
        // tab is then selected again.
        if (mBinding.deviceFragmentVp.getAdapter() == null) {
            mBinding.deviceFragmentVp.setAdapter(mainDevicePagerAdapter);
            mBinding.slidingTab.setViewPager(mBinding.deviceFragmentVp);
            mBinding.deviceFragmentVp.setCurrentItem(mBinding.slidingTab.getCurrentTab());
        } else {
            mainDevicePagerAdapter.initData();
            mainDevicePagerAdapter.notifyDataSetChanged();
            mBinding.slidingTab.setViewPager(mBinding.deviceFragmentVp);
            mBinding.deviceFragmentVp.setCurrentItem(mBinding.slidingTab.getCurrentTab());
        }
        // Tells other subscribers that the main list was rebuilt; the payload is an empty string.
        RxBus.get().post("MAINREFRESH", new String());
        // Re-reads the user so the drawer shows the current hbCount and unread values from the
        // database.
        user = HissDbManager.getDaoSession(mContext).getUserBeanDao().queryBuilder().where(UserBeanDao.Properties.UserId.eq(SPUtils.getInstance().getValue(this, "HISS_USERID", ""))).unique();
        mViewModel.setUserData(user);
        if (user != null) {
            drawerAdapter.setDrawerListData(TextUtils.isEmpty(user.getHbCount()) ? "0" : user.getHbCount(), mViewModel.getVersion(),user.getUnreadCount());
        }
        if (mBinding.recycler.getAdapter() == null) {
            mBinding.recycler.setAdapter(drawerAdapter);
        } else {
            drawerAdapter.notifyDataSetChanged();
        }
        showSuccess();
    }

    //扫码
    @Override
    public void onToolbarRightImageClick() {
        MobclickAgent.onEvent(mContext, "scan_qrcode");
        // Starts the scanner; its result comes back in onActivityResult.
        ZxingUtils.getInstance().startZxing("", this);
    }


    //查看个人信息
    @Override
    public void onPersonalClick() {
        if (mBinding.drawer.isDrawerOpen(mBinding.leftDrawer)) {
            mBinding.drawer.closeDrawers();
        }
        Intent intent = new Intent();
        intent.setClass(this, PersonalInfoActivity.class);
        startActivity(intent);
    }

    //进入分组
    @Override
    public void onGroupClick() {
        MobclickAgent.onEvent(mContext, "group_manage");
        Intent intent = new Intent();
        intent.setClass(this, GroupActivity.class);
        startActivity(intent);
    }

    @Override
    public void onTitleClick() {
        startActivity(TestActivity.class);
    }

    //扫码成功，进入设备详细页
    @Override
    public void onScanSuccess(FindDeviceDetailByDeviceNoRS deviceData) {
        Intent intent = new Intent();
        // The device number is stored on HissApplication before the detail screen opens, and the
        // full response travels in the deviceData extra.
        HissApplication.deviceNum = deviceData.getDeviceNum();
        intent.putExtra("deviceData", deviceData);
        intent.setClass(this, WifiDeviceInfoActivity.class);
        startActivity(intent);
    }

    //故障报告
    @Override
    public void onFailureReportClick() {
        MobclickAgent.onEvent(mContext, "failure_report");
        if (mBinding.drawer.isDrawerOpen(mBinding.leftDrawer)) {
            mBinding.drawer.closeDrawers();
        }
        Intent intent = new Intent();
        intent.setClass(this, FailureReportActivity.class);
        startActivity(intent);
    }

    //打开侧滑
    @Override
    public void onToolbarLeftHeadClick() {
        mBinding.drawer.openDrawer(Gravity.LEFT);
    }

    //设置广告数据
    @Override
    public void setAdvertisingData(ArrayList<AdvertisingItem> advertisingItems) {
        // Keeps the list for the banner click handler, which indexes it by banner position.
        this.advertisingItems = advertisingItems;

        final ArrayList<Object> image = new ArrayList<>();
        // Server images are shown by URL. With no items, three built-in banners are shown instead,
        // and clicks on them open nothing.
        if (advertisingItems.size() > 0) {
            for (int i = 0; i < advertisingItems.size(); i++) {
                String imgUrl = advertisingItems.get(i).getImgUrl();
                image.add(imgUrl);
            }
        } else {
            image.add(R.drawable.banner_001);
            image.add(R.drawable.banner_002);
            image.add(R.drawable.banner_003);
        }
        mBinding.mainBanner.setImages(image);
        mBinding.mainBanner.setImageLoader(new BannerImageLoader());
        mBinding.mainBanner.setBannerStyle(1);
        mBinding.mainBanner.setIndicatorGravity(6);
        mBinding.mainBanner.setDelayTime(5000);
        mBinding.mainBanner.start();
    }

    @Override
    public void requstAddYSCamera() {
        // Asks before adding the camera; only confirming calls addYSCamera on the view model.
        TextViewDialog textViewDialog = new TextViewDialog(mContext, getResources().getString(R.string.prompt), getResources().getString(R.string.add_ys));
        textViewDialog.setOnDialogConfirmClickListener(new TextViewDialog.OnDialogConfirmClickListener() {
            @Override
            public void onConfirmCLick() {
                mViewModel.addYSCamera();
            }
        });
        textViewDialog.show();
    }

    @Override
    public void onCallPliceClick() {
        Intent intent = new Intent();
        // Marks the SOS entry so FingerStressContactActivity can tell it from the drawer entry,
        // which sends personalInfo.
        intent.putExtra("fromActivity","MainActivity");
        intent.setClass(this,FingerStressContactActivity.class);
        startActivity(intent);
    }

    //进入系统设置
    @Override
    public void onSettingClick() {
        // The settings screen gets the version, file URL and product guide URL from the view model
        // as extras.
        Intent intent = new Intent();
        intent.putExtra("version", mViewModel.getVersion());
        intent.putExtra("fileUrl", mViewModel.getFileUrl());
        intent.putExtra("productGuideUrl", mViewModel.getProductGuideUrl());
        intent.setClass(this, SystemSettingActivity.class);
        startActivity(intent);
    }

    //进入页面前
    @Override
    protected void onResume() {
        super.onResume();
        BaseApplication.finishAllActivitiesMain(this);
        // Cleared on each resume; the DEVICE_SHARE handler compares incoming device ids against
        // it.
        HissApplication.deviceMainId = "";
        isActivityshow = true;
        // The stored language follows the locale's country: CN in any letter case gives cn, and
        // every other country gives en, so a zh_TW locale is stored as en.
        if (getResources().getConfiguration().locale.getCountry().equalsIgnoreCase("cn")) {
            SPUtils.getInstance().setValue(this, "HISS_LANGUAGE", "cn");
        } else {
            SPUtils.getInstance().setValue(this, "HISS_LANGUAGE", "en");
        }
        // Re-reads the user on every resume and reloads both head images, using the default
        // drawable when there is no user or no photo.
        user = HissDbManager.getDaoSession(mContext).getUserBeanDao().queryBuilder().where(UserBeanDao.Properties.UserId.eq(SPUtils.getInstance().getValue(this, "HISS_USERID", ""))).unique();
        if (user != null) {
            if (!TextUtils.isEmpty(user.getUserPhoto())) {
                Glide.with(this).load(user.getUserPhoto()).into(mBinding.roundImage);
                Glide.with(this).load(user.getUserPhoto()).into(mBinding.drawerImage);
            } else {
                GlideUtils.getinstance().loadImage(mContext, R.drawable.head_default, mBinding.roundImage);
                GlideUtils.getinstance().loadImage(mContext, R.drawable.head_default, mBinding.drawerImage);
            }
        } else {
            GlideUtils.getinstance().loadImage(mContext, R.drawable.head_default, mBinding.roundImage);
            GlideUtils.getinstance().loadImage(mContext, R.drawable.head_default, mBinding.drawerImage);
        }
        // Each resume reloads data and requests a new location, whose result goes to
        // onGetLocationSuccess.
        refreshData();
        GDLocationUtil.getInstance().getLocation(getApplicationContext());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here until the next onResume, APP_LOGOUT starts the main page instead of showing
        // the dialog.
        isActivityshow = false;
        MobclickAgent.onPause(this);
    }

    //扫码结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //自定义扫码界面回调
        if (resultCode == 300) {
            // Result code 300 marks the custom scan screen, which returns its text in the result
            // extra; this branch does not call super.
            String result = data.getStringExtra("result");
            mViewModel.scanResult(result);
        } else {
            //自带扫码界面回调
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                if (result.getContents() != null) {
                    mViewModel.scanResult(result.getContents());
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    //当前页面返回按钮
    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer closed does it call exitApp.
        if (mBinding.drawer.isDrawerOpen(mBinding.leftDrawer)) {//左侧滑显示时
            mBinding.drawer.closeDrawers();
        } else {//左侧滑没有显示时
            exitApp();
        }
    }

    //初始化登出提示dialog
    private void initLogoutDialog() {
        // Created once; later calls only reapply the same settings.
        if (logoutDialog == null) {
            logoutDialog = new NormalDialog(this);
        }
        logoutDialog.title(getString(R.string.remind));
        logoutDialog.btnText(getString(R.string.confirm));
        // One confirm button, centred content, and touches outside do not close it, so the user
        // has to press confirm.
        logoutDialog.btnNum(1);
        logoutDialog.contentGravity(Gravity.CENTER_HORIZONTAL);
        logoutDialog.contentTextSize(12.0f);
        logoutDialog.titleTextColor(getResources().getColor(R.color.global_blue_ll));
        logoutDialog.content(getString(R.string.logout_dialog_remind));
        logoutDialog.setCanceledOnTouchOutside(false);
    }

    //显示登出Dialog
    public void showLogout(Class<?> toActivity) {
        // Login state and the saved password are cleared before the dialog check, so they stay
        // cleared even when the dialog is already showing and nothing new appears.
        HissApplication.isLogin = false;//正常登出状态
        SPUtils.getInstance().remove(this, "HISS_PASSWORD");
        if (logoutDialog != null && !logoutDialog.isShowing()) {
            logoutDialog.show();
            // The listener is set after show; pressing the button dismisses the dialog, runs
            // logout toward the given activity and finishes this page.
            logoutDialog.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    logoutDialog.dismiss();
                    logout(toActivity);
                    finish();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KLog.e(TAG,"Mainactivity,Destory");
    }

    /**
     * Returns true when this call comes within 1000 ms of the previous one, and stores the current
     * time on every call. For example, taps at 5000 and 5800 differ by 800, giving true; a next
     * tap at 7000 differs by 1200, giving false. The first call after start compares against 0 and
     * gives false.
     */
    public boolean isFastDoubleClickMain() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        KLog.e(TAG,timeD);
        lastClickTime = time;
        return timeD <= 1000;
    }

    @Override
    public void onGetLocationSuccess(AMapLocation amapLocation) {
        // Passes each location fix to the view model to save for the user.
        mViewModel.saveUserLocation(amapLocation);
    }
}
