/*
 * Launch screen that does one-time startup setup and then, after a two-second delay, sends the
 * user on to the next screen. init saves the portrait screen flag, starts the push SDK with its
 * service classes, and reads the stored version code. A zero code means none was saved yet, so it
 * records a language taken from the device country and the current version code, then schedules
 * the first-start message; otherwise it applies the saved language to the resources and schedules
 * the normal start message. The handler turns either message into the next activity and finishes
 * this one, and onDestroy drops any message still waiting.
 */
package com.galnelix.hiss.v2.ui.activity.others;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityStartBinding;
import com.galnelix.hiss.v2.global.Constants;
import com.galnelix.hiss.v2.service.HissGetuiIntentService;
import com.galnelix.hiss.v2.service.HissGetuiService;
import com.galnelix.hiss.v2.ui.activity.login.LoginActivity;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.utils.PackageUtil;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;

import java.util.Locale;

public class StartActivity extends BaseBindActivity<ActivityStartBinding> {
    private Context mContext;

    /**
     * The window calls come before super.onCreate because requestWindowFeature only works before
     * any content view is set; the flags make the window full-screen and the base class is asked
     * not to show a status bar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //去除标题和状态栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.setisSetStatusBar(false);//---------------设置是否显示状态栏
        setStatusColor(R.color.transparent);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_start;
    }

    @Override
    public void init(ActivityStartBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        // The screen orientation value is saved on every launch, before any branch is taken.
        SPUtils.getInstance().setValue(mContext,
                "HISS_SCREEN", "portrait");
        // The push SDK is started with the application context so it is not tied to this
        // short-lived activity.
        PushManager.getInstance().initialize(this.getApplicationContext(),
                HissGetuiService.class);
        //注册个推message service
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext()
                , HissGetuiIntentService.class);
        //-------------没有保存过版本号时跳到splash（有新手引导），否则跳到登录或主页
        int oldVersion = SPUtils.getInstance().getValue(mContext, "APP_VERSION_CODE", 0);
        // Zero is the default returned when no version code is stored, so this branch runs on a
        // first launch or after the stored values are cleared.
        if (oldVersion == 0) {
            // getCountry returns a region code; for example "CN" matches "cn" ignoring case and
            // stores "cn", while any other region, such as "US", stores "en".
            String language = getResources().getConfiguration().locale.getCountry();
            if (language.equalsIgnoreCase("cn")) {
                SPUtils.getInstance().setValue(
                        this, "HISS_LANGUAGE", "cn");
            } else {
                SPUtils.getInstance().setValue(
                        this, "HISS_LANGUAGE", "en");
            }
            Message message = handler.obtainMessage(Constants.APP_FIRST_START);
            // The message reaches handler below on the main thread 2000 ms later.
            handler.sendMessageDelayed(message, 2000);

            // Saved after the message is scheduled so the next launch takes the else branch; only
            // zero versus non-zero is checked here, so the stored code is never compared with the
            // current one.
            int newVersionCode = PackageUtil.getVersionCode();
            SPUtils.getInstance().setValue(mContext,
                    "APP_VERSION_CODE", newVersionCode);
        } else {
            //-------------设置多语言
            String language = SPUtils.getInstance().getValue(
                    this, "HISS_LANGUAGE", "cn");
            Resources resources = this.getResources();// 获得res资源对象
            DisplayMetrics dm = resources.getDisplayMetrics();// 获得屏幕参数：主要是分辨率，像素等。
            Configuration config = resources.getConfiguration();// 获得设置对象
            // A missing stored language defaults to "cn", and any value other than "cn" falls back
            // to English; updateConfiguration changes this context's resources before the next
            // screen opens.
            if (language.equals("cn")) {
                config.locale = Locale.CHINA; // 设置 语言
            } else {
                config.locale = Locale.ENGLISH; // 设置 语言
            }
            resources.updateConfiguration(config, dm);
            //-------------设置多语言

            Message message = handler.obtainMessage(Constants.APP_START);
            handler.sendMessageDelayed(message, 2000);
        }
    }

    @Override
    public void initData() {
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // APP_FIRST_START goes to the splash, APP_START to the main page or login. Each
            // path calls finish so Back does not return here.
            switch (msg.what) {
                case Constants.APP_FIRST_START:
                    Intent intentSplash = new Intent();
                    intentSplash.setClass(StartActivity.this, SplashActivity.class);
                    startActivity(intentSplash);
                    finish();
                    break;
                case Constants.APP_START:
                    // An empty or missing user id opens the login screen; any other value goes
                    // straight to the main page.
                    String userId = SPUtils.getInstance().getValue(mContext, "HISS_USERID", "");
                    if(!TextUtils.isEmpty(userId)){
                        Intent intentMain = new Intent();
                        intentMain.setClass(StartActivity.this, MainActivity.class);
                        startActivity(intentMain);
                        finish();
                    }else {
                        Intent intentLogin = new Intent();
                        intentLogin.setClass(StartActivity.this, LoginActivity.class);
                        startActivity(intentLogin);
                        finish();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);//---------------友盟统计
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);//---------------友盟统计
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending message, so a delayed start message cannot open
        // another screen after this activity is destroyed, for example when the user backs out
        // during the two seconds.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
