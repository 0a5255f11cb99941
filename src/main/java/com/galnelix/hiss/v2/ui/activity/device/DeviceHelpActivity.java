/*
 * Shows a web page named by the launching intent inside this screen's WebView, with JavaScript
 * enabled, under a toolbar that has an up arrow and no title. init wires the binding, the view
 * model and the page. initData then calls addHissPoint on the view model, so it depends on init
 * having run first.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.webkit.WebViewClient;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityDeviceHelpBinding;
import com.galnelix.hiss.v2.viewmodel.DeviceHelpView;
import com.galnelix.hiss.v2.viewmodel.DeviceHelpViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

/**
 * Shows the instructions page at the "helpUrl" extra; reading it earns a point.
 */
public class DeviceHelpActivity extends BaseBindActivity<ActivityDeviceHelpBinding> implements DeviceHelpView {
    private ActivityDeviceHelpBinding mBinding;
    private DeviceHelpViewModel mViewModel;

    @Override
    public int getLayout() {
        return R.layout.activity_device_help;
    }

    @Override
    public void init(ActivityDeviceHelpBinding viewDataBinding, Bundle savedInstanceState) {
        mBinding = viewDataBinding;
        mViewModel = new DeviceHelpViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        // Links open inside this screen rather than in a browser.
        mBinding.webview.setWebViewClient(new WebViewClient());
        mBinding.webview.getSettings().setJavaScriptEnabled(true);
        // When the "helpUrl" extra is missing, the WebView stays blank instead of being asked to
        // load null.
        String helpUrl = getIntent().getStringExtra("helpUrl");
        if (helpUrl != null) {
            mBinding.webview.loadUrl(helpUrl);
        }
    }

    @Override
    public void initData() {
        // Uses mViewModel from init; if initData ran before init, this would throw a
        // NullPointerException.
        mViewModel.addHissPoint();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause so the analytics library sees each visible stretch of
        // this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
