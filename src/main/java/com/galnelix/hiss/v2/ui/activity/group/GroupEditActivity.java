/*
 * Lets the user choose which devices belong to one group using checkboxes. init reads the group
 * id, name and current device list from the intent extras sent by GroupManagerActivity. initData
 * hands that list to a GroupEditViewModel, which returns checkbox rows through setDeviceListData.
 * Each checkbox change commits the selection at once, and back() closes this screen and signals
 * GroupManagerActivity over the bus to close too.
 */
package com.galnelix.hiss.v2.ui.activity.group;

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
import com.galnelix.hiss.v2.databinding.ActivityGroupEditBinding;
import com.galnelix.hiss.v2.viewmodel.GroupEditView;
import com.galnelix.hiss.v2.viewmodel.GroupEditViewModel;
import com.galnelix.hiss.v2.widget.RecycleViewItemDecoration;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

import java.util.ArrayList;

/**
 * Description: 组内设备编辑页面
 */
public class GroupEditActivity extends BaseBindActivity<ActivityGroupEditBinding> implements GroupEditView {
    private Context mContext;
    private ArrayList<GroupDeviceBean> groupDevice;
    private String groupId;
    private String groupName;
    private GroupDeviceRecyclerAdapter mAdapter;
    private GroupEditViewModel mViewModel;

    private ActivityGroupEditBinding mBinding;

    @Override
    public void initData() {
        //初始化组内所有设备的checkbox状态
        mViewModel.getDeviceData(groupDevice);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_group_edit;
    }

    /**
     * 初始化
     *
     * @param binding            数据绑定
     * @param savedInstanceState 恢复参数
     */
    @Override
    public void init(ActivityGroupEditBinding binding, Bundle savedInstanceState) {
        //获取传递过来的参数
        groupId = getIntent().getStringExtra("groupId");
        // This is the list GroupManagerActivity last loaded for the group, so the checkbox states
        // start from its current members.
        groupDevice = getIntent().getParcelableArrayListExtra("groupDeviceBean");
        groupName = getIntent().getStringExtra("groupName");

        mContext = GroupEditActivity.this;
        mBinding = binding;
        mViewModel = new GroupEditViewModel(this, groupId);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);

        //初始化adapter
        mAdapter = new GroupDeviceRecyclerAdapter(mContext);
        // Every toggle sends the adapter's current selection straight to the view model; this
        // screen has no separate save step.
        mAdapter.setOnCheckedListener(mData -> {
            //checkbox 点击事件监听获取到已经选中的设备，提交处理
            mViewModel.commitDevice(mData);
        });

        // The hint is built by plain concatenation: the move_device text, then the group name,
        // then the group text.
        mBinding.remindTv.setText(this.getString(R.string.move_device) + groupName + this.getString(R.string.group));

        //设置标题
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(GroupEditActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycler.setLayoutManager(linearLayoutManager);
        RecycleViewItemDecoration itemDecoration = new RecycleViewItemDecoration();
        // Adds a bottom spacing of 30 below each row, the same setting GroupManagerActivity uses
        // for its list.
        itemDecoration.setBottom(30);
        mBinding.recycler.addItemDecoration(itemDecoration);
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


    /**
     * 获取数据，并填充显示界面
     *
     * @param mData
     */
    @Override
    public void setDeviceListData(ArrayList<DeviceSelectedBean> mData) {
        mAdapter.setmData(mData);
        // The first delivery attaches the adapter; later deliveries only notify it of a full
        // change.
        if (mBinding.recycler.getAdapter() == null) {
            mBinding.recycler.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 关闭页面，并通过rxbus通知GroupManagerActivity关闭
     */
    @Override
    public void back() {
        finish();
        // finish() runs before the post. The subscriber in GroupManagerActivity ignores the view
        // model payload and simply finishes, so both screens close and the user lands on the
        // screen that opened the group's device list.
        RxBus.get().post("BACK_TO_GROUPEDITACTIVITY", mViewModel);
    }
}
