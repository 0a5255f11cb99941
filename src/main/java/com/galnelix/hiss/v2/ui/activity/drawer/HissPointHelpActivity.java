/*
 * Loads the points help page from the "helpUrl" extra into the bound WebView. Unlike the device
 * help screen, it leaves JavaScript at the WebView default (off) and calls nothing on its view
 * model in initData.
 */
package com.galnelix.hiss.v2.ui.activity.drawer;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.webkit.WebViewClient;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityHissPointHelpBinding;
import com.galnelix.hiss.v2.viewmodel.HissPointHelpView;
import com.galnelix.hiss.v2.viewmodel.HissPointHelpViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

/**
 * How points are earned: the page at the "helpUrl" extra.
 */
public class HissPointHelpActivity extends BaseBindActivity<ActivityHissPointHelpBinding> implements HissPointHelpView {
    private ActivityHissPointHelpBinding mBinding;
    private HissPointHelpViewModel mViewModel;

    @Override
    public int getLayout() {
        return R.layout.activity_hiss_point_help;
    }

    @Override
    public void init(ActivityHissPointHelpBinding viewDataBinding, Bundle savedInstanceState) {
        mBinding = viewDataBinding;
        mViewModel = new HissPointHelpViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        // A WebView with no WebViewClient passes link navigation to another app; a plain client
        // keeps links and redirects inside this WebView.
        mBinding.webview.setWebViewClient(new WebViewClient());
        String helpUrl = getIntent().getStringExtra("helpUrl");
        // A missing extra leaves the page empty instead of loading null.
        if (helpUrl != null) {
            mBinding.webview.loadUrl(helpUrl);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
