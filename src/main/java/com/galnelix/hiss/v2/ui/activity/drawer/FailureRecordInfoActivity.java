/*
 * Shows a single fault report through FailureRecordInfoViewModel bound to the layout. The activity
 * itself only sets up the toolbar and the analytics callbacks, and loads nothing in initData.
 */
package com.galnelix.hiss.v2.ui.activity.drawer;

import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityFailureRecordInfoBinding;
import com.galnelix.hiss.v2.viewmodel.FailureRecordInfoView;
import com.galnelix.hiss.v2.viewmodel.FailureRecordInfoViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

/**
 * One fault report, opened from the list of reports.
 */
public class FailureRecordInfoActivity extends BaseBindActivity<ActivityFailureRecordInfoBinding> implements FailureRecordInfoView {
    private ActivityFailureRecordInfoBinding mBinding;
    private FailureRecordInfoViewModel mViewModel;

    @Override
    public int getLayout() {
        return R.layout.activity_failure_record_info;
    }

    @Override
    public void init(ActivityFailureRecordInfoBinding viewDataBinding, Bundle savedInstanceState) {
        mBinding = viewDataBinding;
        mViewModel = new FailureRecordInfoViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        // Setting the view model on the binding is what lets the layout's expressions and click
        // handlers reach it.
        mBinding.setMViewModel(mViewModel);

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Home enabled together with display-home-as-up puts the back arrow in the toolbar.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void initData() {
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
