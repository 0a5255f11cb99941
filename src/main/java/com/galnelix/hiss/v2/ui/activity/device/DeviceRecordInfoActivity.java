/*
 * Displays a read-only vertical list of file entries handed over by the launching screen in the
 * "fileUrls" intent extra. init binds the view model and sets up the toolbar with an Up arrow and
 * no title. It then builds the list from a layout manager, an empty view, a spacing decoration and
 * an adapter. initData has nothing to load because the list arrives complete with the intent.
 * Pressing Up closes the screen, and the resume and pause overrides report page visits to Umeng
 * analytics.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.adapter.recycler.RecordInfoRecyclerAdapter;
import com.galnelix.hiss.v2.bean.FileUrlsBean;
import com.galnelix.hiss.v2.databinding.ActivityDeviceRecordInfoBinding;
import com.galnelix.hiss.v2.viewmodel.DeviceRecordInfoView;
import com.galnelix.hiss.v2.viewmodel.DeviceRecordInfoViewModel;
import com.galnelix.hiss.v2.widget.RecycleViewItemDecoration;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

import java.util.ArrayList;

public class DeviceRecordInfoActivity extends BaseBindActivity<ActivityDeviceRecordInfoBinding> implements DeviceRecordInfoView {

    private ActivityDeviceRecordInfoBinding mBinding;
    private DeviceRecordInfoViewModel mViewModel;
    private Context mContext;
    private RecordInfoRecyclerAdapter mAdapter;
    private ArrayList<FileUrlsBean> fileUrls;

    @Override
    public int getLayout() {
        return R.layout.activity_device_record_info;
    }

    @Override
    public void init(ActivityDeviceRecordInfoBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        mViewModel = new DeviceRecordInfoViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);

        // The list comes only from the intent; if the launcher did not put "fileUrls", this call
        // returns null and that null goes to the adapter as is.
        fileUrls = getIntent().getParcelableArrayListExtra("fileUrls");

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycler.setLayoutManager(linearLayoutManager);
        mBinding.recycler.setEmptyView(mBinding.emptyView);

        RecycleViewItemDecoration recycleViewItemDecoration = new RecycleViewItemDecoration();
        recycleViewItemDecoration.setBottom(30);
        mBinding.recycler.addItemDecoration(recycleViewItemDecoration);

        mAdapter = new RecordInfoRecyclerAdapter(mContext);
        mAdapter.setmData(fileUrls);
        mBinding.recycler.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result = false;

        // Only the toolbar's Up button is consumed; every other menu item returns false without
        // calling super.
        if (item.getItemId() == android.R.id.home) {
            result = true;
            finish();
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng pairs this call with the onPause report below to measure time spent on the screen,
        // so both calls must stay in place together.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
