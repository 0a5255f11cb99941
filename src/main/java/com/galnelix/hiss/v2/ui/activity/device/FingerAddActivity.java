/*
 * Runs the fingerprint-enrolment screen for one lock slot. init reads the device id, slot type,
 * slot position and optional contact from the launching intent, builds a FingerAddViewModel, and
 * prepares the toolbar, the animated header and the list. initData then asks the view model to
 * fill the page and send the add request. The view model reports back through the FingerAddView
 * callbacks: setData fills the list, and onCompleteClick broadcasts FINISHCONTACT on RxBus before
 * closing, which also closes FingerStressContactActivity when enrolment started from the
 * stress-contact flow.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.adapter.recycler.AddFingerRecyclerAdapter;
import com.galnelix.hiss.v2.bean.ContactBean;
import com.galnelix.hiss.v2.databinding.ActivityAddFingerBinding;
import com.galnelix.hiss.v2.viewmodel.FingerAddView;
import com.galnelix.hiss.v2.viewmodel.FingerAddViewModel;
import com.galnelix.hiss.v2.widget.RecycleViewItemDecoration;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

import java.util.ArrayList;

public class FingerAddActivity extends BaseBindActivity<ActivityAddFingerBinding> implements FingerAddView {


    private ActivityAddFingerBinding mBinding;
    private Context mContext;
    private FingerAddViewModel mViewModel;
    private AddFingerRecyclerAdapter mAdapter;
    private String deviceId;
    private String type;
    private String position;
    private ContactBean contactBean;
    private String deviceStatus;

    @Override
    public void initData() {
        // initData uses mViewModel created in init, so init must run first. The contact is handed
        // over before the add request is sent. It is null when FingerManageActivity opens this
        // screen for a normal slot, because that intent carries no contactBean extra; it is only
        // set when FingerStressContactActivity starts a threat enrolment.
        mViewModel.setPageData();
        mViewModel.setContactBean(contactBean);
        mViewModel.sendAddFingerRequest();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_finger;
    }

    @Override
    public void init(ActivityAddFingerBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        deviceId = getIntent().getStringExtra("deviceId");
        type = getIntent().getStringExtra("type");
        position = getIntent().getStringExtra("position");
        contactBean= getIntent().getParcelableExtra("contactBean");
        deviceStatus=getIntent().getStringExtra("deviceStatus");
        mBinding = viewDataBinding;
        mViewModel = new FingerAddViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);
        mViewModel.setDeviceId(deviceId);
        mViewModel.setType(type);
        mViewModel.setPosition(position);
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        Glide.with(this).load(R.drawable.gif_finger).into(mBinding.topIv);


        // The adapter is created here but is attached to the list only when the first data arrives
        // in setData.
        mAdapter = new AddFingerRecyclerAdapter(this);

        //recyclerView初始化
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycler.setLayoutManager(linearLayoutManager);
        RecycleViewItemDecoration rvDecoration = new RecycleViewItemDecoration();
        // Each row gets a bottom gap of 50 through the item decoration.
        rvDecoration.setBottom(50);
        mBinding.recycler.addItemDecoration(rvDecoration);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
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

    @Override
    public void onCompleteClick() {
        // The event name must match the FINISHCONTACT subscription in FingerStressContactActivity,
        // which finishes that screen as well. The empty string payload carries no data.
        RxBus.get().post("FINISHCONTACT",new String());
        finish();
    }

    @Override
    public void setData(ArrayList<String> fingerData) {
        mAdapter.setmData(fingerData);
        // The first call attaches the adapter and later calls only notify it, so the list keeps a
        // single adapter instance across refreshes.
        if (mBinding.recycler.getAdapter() == null) {
            mBinding.recycler.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }
}
