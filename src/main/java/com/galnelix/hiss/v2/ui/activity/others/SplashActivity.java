/*
 * Fills the view pager with GuideViewpagerAdapter and lets SplashViewModel route the enter button
 * to onEnterClick, which goes on to login.
 */
package com.galnelix.hiss.v2.ui.activity.others;

import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.adapter.viewpager.GuideViewpagerAdapter;
import com.galnelix.hiss.v2.databinding.ActivitySplashBinding;
import com.galnelix.hiss.v2.ui.activity.login.LoginActivity;
import com.galnelix.hiss.v2.viewmodel.SplashView;
import com.galnelix.hiss.v2.viewmodel.SplashViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

/**
 * First-run guide: the three guide pages, and the enter button that goes on to login.
 */
public class SplashActivity extends BaseBindActivity<ActivitySplashBinding> implements SplashView {
    private ActivitySplashBinding mBinding;
    private SplashViewModel mViewModel;

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void init(ActivitySplashBinding viewDataBinding, Bundle savedInstanceState) {
        mBinding = viewDataBinding;
        mViewModel = new SplashViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);
        // The adapter gets this activity as its context; no other setup of the pager is done here.
        mBinding.viewpager.setAdapter(new GuideViewpagerAdapter(this));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onEnterClick() {
        startActivity(LoginActivity.class);
        // Finishing after LoginActivity starts takes the guide off the back stack, so pressing
        // back from login does not show the guide again.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so the analytics library sees each visible stretch of this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
