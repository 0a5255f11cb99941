/*
 * A static screen: a toolbar with an up arrow and a bound AboutUsViewModel. The view model calls
 * back into onPhoneClick through AboutUsView, and initData has nothing to load.
 */
package com.galnelix.hiss.v2.ui.activity.drawer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityAboutUsBinding;
import com.galnelix.hiss.v2.viewmodel.AboutUsView;
import com.galnelix.hiss.v2.viewmodel.AboutUsViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

/**
 * The app version and the company's contacts; the telephone row opens the dialer.
 */
public class AboutUsActivity extends BaseBindActivity<ActivityAboutUsBinding> implements AboutUsView {
    private ActivityAboutUsBinding mBinding;
    private AboutUsViewModel mViewModel;

    @Override
    public int getLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    public void init(ActivityAboutUsBinding viewDataBinding, Bundle savedInstanceState) {
        mBinding = viewDataBinding;
        mViewModel = new AboutUsViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);

        setSupportActionBar(mBinding.toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before; swapping the two lines would make the calls below throw a NullPointerException.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onPhoneClick() {
        // ACTION_DIAL hands the user to the dialer without placing a call, so this screen needs no
        // call permission.
        startActivity(new Intent(Intent.ACTION_DIAL));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so the analytics library records when this screen is in front.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
