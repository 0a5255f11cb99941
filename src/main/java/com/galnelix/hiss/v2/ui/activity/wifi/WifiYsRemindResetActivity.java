/*
 * Shows a reset-reminder screen reached from WifiYSRemindActivity. Its next action forwards the
 * received clickType and modelNumber to WifiChooseActivity. Besides the toolbar back arrow, the
 * screen can also be closed from outside: init subscribes to an RxBus event, and any post of it
 * finishes the activity. The subscription lives only until the activity is destroyed.
 */
package com.galnelix.hiss.v2.ui.activity.wifi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.trello.rxlifecycle.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityWifiYsRemindResetBinding;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.viewmodel.WifiYsRemindResetView;
import com.galnelix.hiss.v2.viewmodel.WifiYsRemindResetViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WifiYsRemindResetActivity extends BaseBindActivity<ActivityWifiYsRemindResetBinding> implements WifiYsRemindResetView {
    private Context mContext;
    private ActivityWifiYsRemindResetBinding mBinding;
    private WifiYsRemindResetViewModel mViewModel;
    private String modelNumber;
    private String clickType;


    @Override
    public int getLayout() {
        return R.layout.activity_wifi_ys_remind_reset;
    }

    @Override
    public void initData() {

    }

    @Override
    public void init(final ActivityWifiYsRemindResetBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        mViewModel = new WifiYsRemindResetViewModel(this);
        // Like the other reminder screen, the view model receives this activity both as its view
        // callback and through setRxAppCompatActivity.
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);

        // Order of reading does not matter here. Both values are only copied into the next intent.
        clickType = getIntent().getStringExtra("clickType");
        modelNumber = getIntent().getStringExtra("modelNumber");
        //Toolbar
        setSupportActionBar(mBinding.toolbar);
        ActionBar toolBar = getSupportActionBar();
        toolBar.setHomeButtonEnabled(true);
        toolBar.setDisplayHomeAsUpEnabled(true);
        toolBar.setDisplayShowTitleEnabled(false);
        /**
         * 接收MVVM里面的效果（关闭activity）
         */
        RxBus.get().register("FINISH_WIFI", String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<String>() {
                    // Any String posted under FINISH_WIFI closes this screen, whatever its
                    // content. observeOn runs finish on the main thread. bindUntilEvent(DESTROY)
                    // ends the subscription when the activity is destroyed, so later posts no
                    // longer reach it.
                    @Override
                    public void call(final String s) {
                        finish();
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen only. Other items return false without calling the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics session tracking, paired with onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onNextClick() {
        // Forwards the extras unchanged. Missing ones arrive at WifiChooseActivity as null.
        Intent i = new Intent();
        i.putExtra("clickType", clickType);
        i.putExtra("modelNumber", modelNumber);
        i.setClass(WifiYsRemindResetActivity.this, WifiChooseActivity.class);
        startActivity(i);
    }

    @Override
    public void onQuitClick() {
        startActivity(MainActivity.class);
    }
}
