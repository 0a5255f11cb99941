/*
 * Settings screen that switches the phone ringer between normal and vibrate, switches the app
 * language between Chinese and English, and opens the about, update and device-help screens. init
 * builds the view model, reads the version, file and guide URLs from the launching intent and sets
 * up both switches; initData then asks for the notification-related permissions. The ringer switch
 * only takes effect when getDoNotDisturb reports notification-policy access; otherwise that check
 * opens the system settings page instead. A language change shows a dialog, waits about two
 * seconds on an Rx timer, then stores the choice, updates the resource locale and restarts
 * MainActivity as a new task.
 */
package com.galnelix.hiss.v2.ui.activity.drawer;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CompoundButton;

import com.kyleduo.switchbutton.SwitchButton;
import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivitySystemSettingBinding;
import com.galnelix.hiss.v2.ui.activity.device.DeviceHelpActivity;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.utils.PackageUtil;
import com.galnelix.hiss.v2.viewmodel.SystemSettingView;
import com.galnelix.hiss.v2.viewmodel.SystemSettingViewModel;
import com.galnelix.hiss.v2.widget.OneBtnTexxtViewDialog;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * @Describe: 系统设置页面
 */
public class SystemSettingActivity extends BaseBindActivity<ActivitySystemSettingBinding> implements SystemSettingView {

    private Context mContext;
    private SystemSettingViewModel mViewModel;
    private ActivitySystemSettingBinding mBinding;

    /**
     * Extras from the launching intent, any of which can be null: version is compared with the
     * installed version name, fileUrl is handed to UpdateAppActivity and productGuideUrl to
     * DeviceHelpActivity.
     */
    private String version, fileUrl, productGuideUrl;

    @Override
    public void initData() {
        requestPermission();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_system_setting;
    }

    @Override
    public void init(ActivitySystemSettingBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;

        // The view model gets this activity both as its SystemSettingView callback target and as
        // its RxAppCompatActivity, and is then set on the binding so layout expressions can reach
        // it.
        mViewModel = new SystemSettingViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding = viewDataBinding;
        mBinding.setMViewModel(mViewModel);

        version = getIntent().getStringExtra("version");
        fileUrl = getIntent().getStringExtra("fileUrl");
        productGuideUrl = getIntent().getStringExtra("productGuideUrl");

        setSupportActionBar(mBinding.toolbar);
        //获取ActionBar
        ActionBar actionBar = getSupportActionBar();
        //设置ActionBar是否可点击
        actionBar.setHomeButtonEnabled(true);
        //displays an Up affordance in the action bar
        actionBar.setDisplayHomeAsUpEnabled(true);
        //设置是否显示title
        actionBar.setDisplayShowTitleEnabled(false);

        mBinding.voickSb.setBackColorRes(R.color.custom_back_color);
        //免打扰
        mBinding.voickSb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //打开“免打扰”才可以静音
                if (getDoNotDisturb()) {
                    // When access is missing, getDoNotDisturb has already opened the settings
                    // page, and the switch keeps its new position without the ringer mode
                    // changing.
                    setSound(isChecked);
                }
            }
        });

        SwitchButton switchButton = mBinding.languageSb;
        // The stored choice defaults to "cn", so a fresh install shows the switch checked
        // (Chinese); any other stored value, such as "en", leaves it unchecked.
        String language = SPUtils.getInstance().getValue(mContext, "HISS_LANGUAGE", "cn");
        // The checked state is restored before the listener is attached below, so setting it here
        // does not call beforeSetLanguage and restart the app.
        if (language.equals("cn")) {
            switchButton.setChecked(true);
        } else {
            switchButton.setChecked(false);
        }

        switchButton.setBackColorRes(R.color.global_blue);
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                beforeSetLanguage(isChecked);
            }
        });

        if (!TextUtils.isEmpty(version)) {
            // substring(13, 18) takes the five characters at indices 13 to 17 and compares them
            // with the installed version name; version must be at least 18 characters long or
            // substring throws, while an empty or null version simply hides the new-version
            // marker.
            String serverVersion = version.substring(13, 18);
            String versionName = PackageUtil.getVersionName();
            KLog.e(TAG, "" + version + "   " + versionName);
            if (!serverVersion.equals(versionName)) {
                mBinding.newVersion.setVisibility(View.VISIBLE);
            } else {
                mBinding.newVersion.setVisibility(View.GONE);
            }
        } else {
            mBinding.newVersion.setVisibility(View.GONE);
        }
    }

    //关于我们
    @Override
    public void onAboutUsClick() {
        startActivity(AboutUsActivity.class);
    }

    //检查更新
    @Override
    public void onUpdateClick() {
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(version)) {
            // Same comparison as in init: a mismatch in either direction opens UpdateAppActivity
            // with fileUrl, while a match or an empty or null version only shows the
            // already-newest toast.
            String serverVersion = version.substring(13, 18);
            String versionName = PackageUtil.getVersionName();
            KLog.e(TAG, "" + version + "   " + versionName);
            if (!serverVersion.equals(versionName)) {
                intent.putExtra("fileUrl", fileUrl);
                intent.setClass(mContext, UpdateAppActivity.class);
                startActivity(intent);
            } else {
                ToastUtils.getInstance().showToast(mContext, getString(R.string.already_new_version));
            }
        } else {
            ToastUtils.getInstance().showToast(mContext, getString(R.string.already_new_version));
        }
    }

    //设备使用说明书
    @Override
    public void onInstructionsClick() {
        Intent intent = new Intent();
        // productGuideUrl is passed through as is, including null when the launching intent did
        // not supply it.
        intent.putExtra("helpUrl", productGuideUrl);
        intent.setClass(mContext, DeviceHelpActivity.class);
        startActivity(intent);
    }

    //免打扰
    public void setSound(boolean isOpen) {
        // A checked switch selects normal ringing and an unchecked one selects vibrate; the only
        // caller here is the ringer switch listener, after getDoNotDisturb has returned true.
        if (isOpen) {
            silentSwitchOn();
        } else {
            silentSwitchOff();
        }
    }

    // 振动模式
    private void silentSwitchOff() {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (null != audioManager) {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);//振动
            //获取铃声当前音量
            audioManager.getStreamVolume(AudioManager.STREAM_RING);
        }
    }

    // 正常响铃模式
    private void silentSwitchOn() {
        AudioManager aManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (null != aManager) {
            aManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);//正常
            //获取铃声当前音量
            aManager.getStreamVolume(AudioManager.STREAM_RING);
        }
    }

    //设置语言之前...
    public void beforeSetLanguage(final boolean isChinese) {
        final OneBtnTexxtViewDialog oneBtnTexxtViewDialog = new OneBtnTexxtViewDialog(mContext, getString(R.string.changing_language));
        oneBtnTexxtViewDialog.show();
        // interval emits 0 after one second and 1 after two seconds on a new thread; take(2) ends
        // the stream there, and observeOn moves the callback to the main thread so the dialog and
        // resources are touched there. bindUntilEvent(DESTROY) unsubscribes if the activity is
        // destroyed first, in which case setLanguage is never called.
        Observable.interval(1, TimeUnit.SECONDS, Schedulers.newThread())
                .take(2)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Long>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Only the second tick (value 1, about two seconds in) acts; the first
                        // tick is ignored so the dialog stays visible for the whole delay.
                        if (aLong == 1) {
                            oneBtnTexxtViewDialog.dismiss();
                            setLanguage(isChinese);
                        }
                    }
                });
    }

    //设置语言
    public void setLanguage(boolean isChinese) {
        if (isChinese) {
            // The stored code is what init reads back to set the switch. updateConfiguration
            // changes the current Resources, and restarting MainActivity with CLEAR_TASK |
            // NEW_TASK drops the existing back stack, including this screen, so the screens shown
            // next are built with the new locale.
            SPUtils.getInstance().setValue(this, "HISS_LANGUAGE", "cn");
            Resources resources = getResources();// 获得res资源对象
            DisplayMetrics dm = resources.getDisplayMetrics();// 获得设置对象
            Configuration config = resources.getConfiguration();// 获得配置对象
            config.locale = Locale.CHINA; // 简体中文
            resources.updateConfiguration(config, dm);
            Intent it = new Intent(this, MainActivity.class);
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(it);
        } else {
            // Mirror of the Chinese branch, using "en" and Locale.ENGLISH.
            SPUtils.getInstance().setValue(this, "HISS_LANGUAGE", "en");
            Resources resources = getResources();// 获得res资源对象
            DisplayMetrics dm = resources.getDisplayMetrics();// 获得设置对象
            Configuration config = resources.getConfiguration();// 获得配置对象
            config.locale = Locale.ENGLISH; // 英语
            resources.updateConfiguration(config, dm);
            Intent it = new Intent(this, MainActivity.class);
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(it);
        }
    }

    //判断“免打扰”是否已设置
    private boolean getDoNotDisturb() {
        // Starts true so that below Android 7.0 (API 24), where isNotificationPolicyAccessGranted
        // is not called, the ringer change always goes ahead.
        boolean isOpenh = true;
        NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without policy access on API 24 and above, this opens the system page where the user can
        // grant it and returns false; the switch press that triggered the check is not replayed
        // when the user returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !mNotificationManager.isNotificationPolicyAccessGranted()) {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            startActivity(intent);
            isOpenh = false;
        }
        return isOpenh;
    }

    //请求动态权限
    private void requestPermission() {
        // 检查制定权限是否已经授权,未授权返回值 -1,已经授权返回值 0(PackageManager.PERMISSION_GRANTED)
        int pStorage = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_NOTIFICATION_POLICY);
        // 如果没有被授予权限,判断用户是否选择了"再也不提醒"(返回false),显示ActivityCompat.requestPermissions对话框
        if (PackageManager.PERMISSION_GRANTED != pStorage && !ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_NOTIFICATION_POLICY)) {
            // Each permission is requested only when it is missing and no rationale is due; when
            // shouldShowRequestPermissionRationale returns true, nothing is requested. Both
            // requests use request code 1.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_NOTIFICATION_POLICY}, 1);
        }
        int pWifi = ContextCompat.checkSelfPermission(this, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE");
        if (PackageManager.PERMISSION_GRANTED != pWifi && !ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.BIND_NOTIFICATION_LISTENER_SERVICE"}, 1);
        }
    }
}
