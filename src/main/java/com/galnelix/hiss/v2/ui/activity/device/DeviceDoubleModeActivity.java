/*
 * Lists the double-control entries for one device and toggles that device's double-control mode.
 * init wires the switch, the list adapter and a subscription to the "MAINREFRESH" bus event.
 * initData needs the view model made in init; it sets the device id, then requests the device data
 * and the double-control list. setDoubleListData keeps the delivered list, so a tapped row can be
 * mapped back to its entry id when DoubleModeInfoActivity opens. Each MAINREFRESH message runs
 * initData again until the activity is destroyed.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.widget.CompoundButton;

import com.trello.rxlifecycle.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.adapter.recycler.DoubleControlRecyclerAdapter;
import com.galnelix.hiss.v2.bean.DoubleControlItemBean;
import com.galnelix.hiss.v2.databinding.ActivityDeviceDoubleModeBinding;
import com.galnelix.hiss.v2.viewmodel.DeviceDoubleModeView;
import com.galnelix.hiss.v2.viewmodel.DeviceDoubleModeViewModel;
import com.galnelix.hiss.v2.widget.RecycleViewItemDecoration;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;

public class DeviceDoubleModeActivity extends BaseBindActivity<ActivityDeviceDoubleModeBinding> implements DeviceDoubleModeView {
    private ActivityDeviceDoubleModeBinding mBinding;
    private DeviceDoubleModeViewModel mViewModel;
    private Context mContext;
    private DoubleControlRecyclerAdapter mAdapter;
    private String deviceId;
    /**
     * The last list given to setDoubleListData. The click handler indexes it by adapter position,
     * so it must hold the same list the adapter shows.
     */
    private ArrayList<DoubleControlItemBean> data;

    @Override
    public void initData() {
        // The id must be set first, because the two requests that follow take no arguments.
        mViewModel.setDeviceId(deviceId);
        mViewModel.getDeviceData();
        mViewModel.getDoubleControlExamine();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_device_double_mode;
    }

    @Override
    public void init(ActivityDeviceDoubleModeBinding viewDataBinding, Bundle bundle) {
        mContext = this;
        mBinding = viewDataBinding;
        mViewModel = new DeviceDoubleModeViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);
        // Unlike the connect screen, the id is not given to the constructor; initData passes it in
        // through setDeviceId.
        deviceId = getIntent().getStringExtra("deviceId");
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        mBinding.switchButton.setBackColorRes(R.color.custom_back_color);
        mBinding.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked maps to "1" and unchecked to "0". The flag is stored before
                // setDoubleMode is called, so that call sees the new value.
                if (isChecked) {
                    mViewModel.setDoubleControl("1");
                } else {
                    mViewModel.setDoubleControl("0");
                }
                mViewModel.setDoubleMode();
            }
        });
        mAdapter = new DoubleControlRecyclerAdapter(this);
        mAdapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap at position 2 opens the entry data.get(2), passing its id along with this
                // screen's deviceId.
                Intent intent = new Intent();
                intent.putExtra("id", data.get(position).getId());
                intent.putExtra("deviceId", deviceId);
                intent.setClass(mContext, DoubleModeInfoActivity.class);
                startActivity(intent);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycler.setLayoutManager(linearLayoutManager);
        RecycleViewItemDecoration recycleViewItemDecoration = new RecycleViewItemDecoration();
        // The bottom spacing of 20 is scaled to the screen through AutoUtils' percent-height
        // sizing.
        recycleViewItemDecoration.setBottom(AutoUtils.getPercentHeightSize(20));
        mBinding.recycler.addItemDecoration(recycleViewItemDecoration);
        // Messages are observed on the main thread because the refresh updates the UI.
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed.
        RxBus.get().register("MAINREFRESH", String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(s -> {
                    initData();
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled; other items return false without calling super.
        boolean b = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                b = true;
                break;
        }
        return b;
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
    public void setDoubleListData(ArrayList<DoubleControlItemBean> data) {
        // Stored before the adapter receives it, so clicks on the new rows index the same list.
        this.data = data;
        mAdapter.setData(data);
        // Attach on the first delivery, otherwise refresh the attached adapter.
        if (mBinding.recycler.getAdapter() == null) {
            mBinding.recycler.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }
}
