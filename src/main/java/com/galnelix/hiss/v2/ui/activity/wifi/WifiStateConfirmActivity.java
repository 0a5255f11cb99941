/*
 * Shows a Wi-Fi setup step where a checkbox must be ticked before the next button accepts taps,
 * and plays a frame animation chosen from the global device number. init stores the wifiName and
 * wifiPwd extras in fields. onNextClick later passes those fields on unchanged, so init must run
 * before any click. The view model gets this activity as its WifiStateConfirmView and calls back
 * onNextClick or onQuitClick.
 */
package com.galnelix.hiss.v2.ui.activity.wifi;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.CompoundButton;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.databinding.ActivityWifiStateConfirmBinding;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.viewmodel.WifiStateConfirmView;
import com.galnelix.hiss.v2.viewmodel.WifiStateConfirmViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.KLog;

public class WifiStateConfirmActivity extends BaseBindActivity<ActivityWifiStateConfirmBinding> implements WifiStateConfirmView {
    private Context mContext;
    private ActivityWifiStateConfirmBinding mBinding;
    private WifiStateConfirmViewModel mViewModel;
    private AnimationDrawable animationDrawable;
    private String wifiName;
    private String wifiPwd;

    @Override
    public int getLayout() {
        return R.layout.activity_wifi_state_confirm;
    }

    @Override
    public void init(final ActivityWifiStateConfirmBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        mViewModel = new WifiStateConfirmViewModel(this);
        mBinding.setMViewModel(mViewModel);
        wifiName = getIntent().getStringExtra("wifiName");
        wifiPwd = getIntent().getStringExtra("wifiPwd");
        Log.e(TAG, wifiName);
        KLog.e("wxx", HissApplication.deviceNum);
        //Toolbar
        setSupportActionBar(mBinding.toolbar);
        ActionBar toolBar = getSupportActionBar();
        toolBar.setHomeButtonEnabled(true);
        toolBar.setDisplayHomeAsUpEnabled(true);
        toolBar.setDisplayShowTitleEnabled(false);

        // Ticking the checkbox makes the next label clickable and unticking makes it unclickable,
        // so the forward step depends on the user confirming.
        mBinding.islight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mBinding.nextTv.setClickable(isChecked);
            }
        });

        // The animation is chosen by substring of the global device number, testing OS01, OS02,
        // OS03 and SL01 in that order, and the first match wins. If none matches,
        // animationDrawable stays null and nothing animates. Each branch casts the background to
        // AnimationDrawable, so each resource must be an animation-list.
        if (HissApplication.deviceNum.contains("OS01")) {
            mBinding.animationIv.setBackgroundResource(R.drawable.ani_wifi_chugui);
            animationDrawable = (AnimationDrawable) mBinding.animationIv.getBackground();
        } else if (HissApplication.deviceNum.contains("OS02")) {
            mBinding.animationIv.setBackgroundResource(R.drawable.ani_wifi_tigui2);
            animationDrawable = (AnimationDrawable) mBinding.animationIv.getBackground();
        } else if (HissApplication.deviceNum.contains("OS03")) {
            mBinding.animationIv.setBackgroundResource(R.drawable.ani_wifi_tigui3);
            animationDrawable = (AnimationDrawable) mBinding.animationIv.getBackground();
        } else if (HissApplication.deviceNum.contains("SL01")) {
            mBinding.animationIv.setBackgroundResource(R.drawable.ani_wifi_smartlock);
            animationDrawable = (AnimationDrawable) mBinding.animationIv.getBackground();
        }

        // Starts the frame animation only when one was assigned above and it is not already
        // running.
        if (null != animationDrawable && !animationDrawable.isRunning()) {
            animationDrawable.start();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onNextClick() {
        KLog.e("wxx", HissApplication.deviceNum);
        // Hands the same network name and password to WifiChooseHotPointActivity. This activity is
        // not finished, so it stays on the back stack.
        Intent t = new Intent();
        t.putExtra("wifiName", wifiName);
        t.putExtra("wifiPwd", wifiPwd);
        t.setClass(WifiStateConfirmActivity.this, WifiChooseHotPointActivity.class);
        Log.e(TAG, wifiName);
        startActivity(t);
    }

    @Override
    public void onQuitClick() {
        // Goes to MainActivity through the base class's class-taking startActivity overload,
        // without passing any extras.
        startActivity(MainActivity.class);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in init closes only this screen. Other menu items return false
        // without reaching the superclass.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics session tracking, paired with the call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
