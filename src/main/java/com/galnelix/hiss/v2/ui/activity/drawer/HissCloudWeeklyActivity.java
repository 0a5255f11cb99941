/*
 * Hosts the weekly report page from the drawer. The report is bound through
 * HissCloudWeeklyViewModel. The activity adds only the toolbar setup and the analytics lifecycle
 * calls, and initData loads nothing.
 */
package com.galnelix.hiss.v2.ui.activity.drawer;

import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityHissCloudWeeklyBinding;
import com.galnelix.hiss.v2.viewmodel.HissCloudWeeklyView;
import com.galnelix.hiss.v2.viewmodel.HissCloudWeeklyViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

/**
 * The drawer's weekly report page.
 */
public class HissCloudWeeklyActivity extends BaseBindActivity<ActivityHissCloudWeeklyBinding> implements HissCloudWeeklyView {
    private ActivityHissCloudWeeklyBinding mBinding;
    private HissCloudWeeklyViewModel mViewModel;

    @Override
    public int getLayout() {
        return R.layout.activity_hiss_cloud_weekly;
    }

    @Override
    public void init(ActivityHissCloudWeeklyBinding viewDataBinding, Bundle savedInstanceState) {
        mBinding = viewDataBinding;
        // The view model gets this activity twice: as its HissCloudWeeklyView callback, and
        // through setRxAppCompatActivity as an Rx activity whose lifecycle its work can be tied
        // to.
        mViewModel = new HissCloudWeeklyViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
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
        // Paired with onPause so the analytics library can tell when this page is in front.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
