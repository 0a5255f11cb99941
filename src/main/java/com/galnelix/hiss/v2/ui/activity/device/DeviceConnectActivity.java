/*
 * Shows the devices that can be linked to one device, whose id arrives as the "deviceId" extra,
 * and submits whichever device the user checks. init builds the view model, adapter, toolbar and
 * list layout. initData depends on the view model that init created: it loads the group device and
 * its user device list, then writes a reminder naming the device's nickname. The DeviceConnectView
 * callbacks complete the flow: setDeviceListData fills the list and onCommitClick closes the
 * screen.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.adapter.recycler.GroupDeviceRecyclerAdapter;
import com.galnelix.hiss.v2.bean.DeviceSelectedBean;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.databinding.ActivityDeviceConnectBinding;
import com.galnelix.hiss.v2.viewmodel.DeviceConnectView;
import com.galnelix.hiss.v2.viewmodel.DeviceConnectViewModel;
import com.galnelix.hiss.v2.widget.RecycleViewItemDecoration;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;

import java.util.ArrayList;

public class DeviceConnectActivity extends BaseBindActivity<ActivityDeviceConnectBinding> implements DeviceConnectView {
    private ActivityDeviceConnectBinding mBinding;
    private DeviceConnectViewModel mViewModel;
    private Context mContext;
    private GroupDeviceRecyclerAdapter mAdapter;
    /**
     * Read from the launching intent in init; null when the extra is absent.
     */
    private String deviceId;
    private GroupDeviceBean groupDeviceBean;

    @Override
    public void initData() {
        // setDeviceData runs before getGroupDeviceBean. The user device query then takes the
        // bean's own device id, not the raw extra.
        mViewModel.setDeviceData(deviceId);
        groupDeviceBean = mViewModel.getGroupDeviceBean();
        mViewModel.getUserDeviceData(groupDeviceBean.getDeviceId());
        // The language comes from the stored HISS_LANGUAGE preference and defaults to "cn" when
        // unset. Any value other than "cn" shows the English text.
        if (SPUtils.getInstance().getValue(mContext, "HISS_LANGUAGE", "cn").equals("cn")) {
            // The Chinese reminder gives the same message as the English branch, with the nickname
            // inserted twice.
            mBinding.remindTv.setText("您选择的设备将与  " + groupDeviceBean.getDeviceNickname() + "  产生关联,"
                    + "当  " + groupDeviceBean.getDeviceNickname() + "  报警时,此设备的所有功能将被锁定");

        } else {
            mBinding.remindTv.setText("The Equipments you selected will be connected to  " + groupDeviceBean.getDeviceNickname() + "  The Equipments will be Locked " +
                    "when  " + groupDeviceBean.getDeviceNickname() + "  is Alarming");
        }


    }

    @Override
    public int getLayout() {
        return R.layout.activity_device_connect;
    }

    @Override
    public void init(ActivityDeviceConnectBinding viewDataBinding, Bundle savedInstanceState) {
        // Read before the view model is built, because the constructor takes it.
        deviceId = getIntent().getStringExtra("deviceId");
        mContext = this;
        mBinding = viewDataBinding;
        mViewModel = new DeviceConnectViewModel(this, deviceId);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);
        mAdapter = new GroupDeviceRecyclerAdapter(mContext);
        // Each checked entry goes straight to commitDevice; the activity keeps no selection state
        // of its own.
        mAdapter.setOnCheckedListener(mData -> {
            mViewModel.commitDevice(mData);

        });
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycler.setLayoutManager(linearLayoutManager);
        RecycleViewItemDecoration decoration = new RecycleViewItemDecoration();
        // The bottom spacing of 30 is passed as is, not scaled through AutoUtils as in the
        // double-mode screen.
        decoration.setBottom(30);
        mBinding.recycler.addItemDecoration(decoration);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled. Any other item returns false without calling
        // super.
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
        // Analytics session tracking, paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void setDeviceListData(ArrayList<DeviceSelectedBean> mData) {
        // The adapter is attached on the first delivery only. Later deliveries replace its data
        // and notify the adapter that is already attached.
        mAdapter.setmData(mData);
        if (mBinding.recycler.getAdapter() == null) {
            mBinding.recycler.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCommitClick() {
        // A completed commit ends this screen.
        finish();
    }
}
