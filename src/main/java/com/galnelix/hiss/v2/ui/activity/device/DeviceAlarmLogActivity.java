/*
 * Shows a device's alarm records in a list with pull-to-refresh and load-more, filtered by an
 * alarm type chosen from a picker. init reads the device id and device number from the intent and
 * builds the list. initData passes both to the view model and requests all types with mode 0. The
 * picker turns the chosen label into a type code, stores it in type and requests mode 0. Refresh
 * and load-more reuse that stored code with modes 0 and 1. The view model answers through
 * setListData or stopRefresh, which end the refresh animations and show the data.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.adapter.recycler.AlarmRecordRecyclerAdapter;
import com.galnelix.hiss.v2.databinding.ActivityDeviceAlarmLogBinding;
import com.galnelix.hiss.v2.http.rseponse.FindAlarmRecordsPageRS;
import com.galnelix.hiss.v2.viewmodel.DeviceAlarmLogView;
import com.galnelix.hiss.v2.viewmodel.DeviceAlarmLogViewModel;
import com.galnelix.hiss.v2.widget.RecycleViewItemDecoration;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;

import java.util.ArrayList;
import java.util.List;

/*
    设备告警记录界面
 */
public class DeviceAlarmLogActivity extends BaseBindActivity<ActivityDeviceAlarmLogBinding> implements DeviceAlarmLogView {
    private Context mContext;
    private ActivityDeviceAlarmLogBinding mBinding;
    private DeviceAlarmLogViewModel mViewModel;
    private String deviceId;
    /**
     * Rebuilt on every picker open; the picker's selected index points into this list, not into
     * alarmType.
     */
    private List<String> typeList = new ArrayList<String>();
    /**
     * Label of the last chosen filter; it starts as the "all" string and is written to typeTv
     * after each choice.
     */
    private String alarmString;
    /**
     * The order of these labels matters: the picker handler compares against index 0 to 9 to
     * choose the codes 1 to 7, D, E and F.
     */
    private String[] alarmType;
    private AlarmRecordRecyclerAdapter mAdapter;
    /**
     * Replaced by setListData, and item clicks index into it, so it must hold the same list the
     * adapter shows.
     */
    private ArrayList<FindAlarmRecordsPageRS> mAlarmData = new ArrayList<>();
    /**
     * Null until the first picker choice; refresh and load-more pass it to getListData as it is.
     */
    private String type;
    private String deviceNum;

    @Override
    public void initData() {
        // The id and number must be set before the first fetch, and both come from init, so
        // initData has to run after init.
        mViewModel.setDeviceId(deviceId);
        mViewModel.setDeviceNum(deviceNum);
        // An empty type means no filter, and 0 is the same mode that pull-to-refresh uses.
        mViewModel.getListData("",0);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_device_alarm_log;
    }

    @Override
    public void init(ActivityDeviceAlarmLogBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        mViewModel = new DeviceAlarmLogViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);

        deviceId = getIntent().getStringExtra("deviceId");
        // deviceNum is read with startsWith when the picker opens, so it must be non-null by then.
        deviceNum = getIntent().getStringExtra("deviceNum");

        alarmString = getString(R.string.device_type_all);
        // Labels are resolved once here, so the picker compares against the current locale's
        // strings.
        alarmType = new String[]{
                getString(R.string.alarm_state_password),
                getString(R.string.alarm_state_finger),
                getString(R.string.alarm_state_lower_power),
                getString(R.string.alarm_state_stress_finger),
                getString(R.string.alarm_state_device_shake),
                getString(R.string.alarm_state_open_exception),
                getString(R.string.alarm_state_door_timeout),
                getString(R.string.force_password),
                getString(R.string.alarm_state_photo),
                getString(R.string.alarm_state_battery)
        };

        mAdapter = new AlarmRecordRecyclerAdapter(this);
        mAdapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                FindAlarmRecordsPageRS findAlarmRecordsPageRS = mAlarmData.get(position);
                // Only records with at least one file URL open the detail screen; records without
                // files ignore the tap.
                if(findAlarmRecordsPageRS.getFileUrls()!=null&&findAlarmRecordsPageRS.getFileUrls().size()>0){ //有文件的话才跳转界面
                    Intent intent = new Intent();
                    intent.setClass(mContext,DeviceRecordInfoActivity.class);
                    // The URL list goes through a cast to an ArrayList of Parcelable, so its
                    // runtime type must match for the extra to be attached.
                    intent.putParcelableArrayListExtra("fileUrls",(ArrayList<? extends Parcelable>) findAlarmRecordsPageRS.getFileUrls());
                    startActivity(intent);
                }
            }
        });

        mBinding.smartRefresh.setEnableLoadMore(true);
        mBinding.smartRefresh.setEnableRefresh(true);
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the current filter and uses mode 1, while refresh uses mode 0.
                mViewModel.getListData(type,1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mViewModel.getListData(type,0);
            }
        });
        // The empty view takes over when the list has no items.
        mBinding.recycler.setEmptyView(mBinding.emptyView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycler.setLayoutManager(linearLayoutManager);
        RecycleViewItemDecoration mRecycleViewItemDecoration = new RecycleViewItemDecoration();
        // Adds bottom spacing of 10 under each item through the decoration.
        mRecycleViewItemDecoration.setBottom(10);
        mBinding.recycler.addItemDecoration(mRecycleViewItemDecoration);

        //返回按钮
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    //下拉列表
    @Override
    public void onTypeSelectClick() {
        // Clearing first stops repeated opens from stacking duplicates; index 0 is always the
        // "all" entry.
        typeList.clear();
        typeList.add(getString(R.string.device_type_all));
        // The device number's prefix decides which alarm labels are offered. For example, "AC…"
        // gives all, low power, photo and battery, while an unknown prefix gets all ten labels.
        if (deviceNum.startsWith("OS")) {
            typeList.add(alarmType[1]);
            typeList.add(alarmType[2]);
            typeList.add(alarmType[3]);
            typeList.add(alarmType[4]);
            typeList.add(alarmType[5]);
            typeList.add(alarmType[6]);
        } else if (deviceNum.startsWith("SL")) {
            typeList.add(alarmType[0]);
            typeList.add(alarmType[1]);
            typeList.add(alarmType[2]);
            typeList.add(alarmType[3]);
            typeList.add(alarmType[6]);
            typeList.add(alarmType[7]);
        }else if (deviceNum.startsWith("PD")) {
            typeList.add(alarmType[0]);
            typeList.add(alarmType[2]);
            typeList.add(alarmType[3]);
            typeList.add(alarmType[4]);
            typeList.add(alarmType[5]);
            typeList.add(alarmType[6]);
            typeList.add(alarmType[7]);
        }else if (deviceNum.startsWith("AC")) {
            typeList.add(alarmType[2]);
            typeList.add(alarmType[8]);
            typeList.add(alarmType[9]);
        }else {
            for (int i = 0;i<alarmType.length;i++){
                typeList.add(alarmType[i]);
            }
        }
        OptionsPickerView typePicker = new OptionsPickerBuilder(DeviceAlarmLogActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The code is chosen by matching label text, because positions differ per device.
                // For example, on an "SL" device position 1 is alarmType[0], which gives code "1".
                // If two labels had the same text, the first matching branch would win.
                alarmString = typeList.get(options1);
                if (alarmString.equals(alarmType[0])){ //密码报警
                    type = "1";
                    mViewModel.getListData("1",0);
                }else if (alarmString.equals(alarmType[1])){ //指纹报警
                    type = "2";
                    mViewModel.getListData("2",0);
                }else if (alarmString.equals(alarmType[2])){ //电量低报警
                    type = "3";
                    mViewModel.getListData("3",0);
                }else if (alarmString.equals(alarmType[3])){ //胁迫指纹
                    type = "4";
                    mViewModel.getListData("4",0);
                }else if (alarmString.equals(alarmType[4])){ //设备震动
                    type = "5";
                    mViewModel.getListData("5",0);
                }else if (alarmString.equals(alarmType[5])){ //开锁异常
                    type = "6";
                    mViewModel.getListData("6",0);
                }else if (alarmString.equals(alarmType[6])){ //门超时未锁
                    type = "7";
                    mViewModel.getListData("7",0);
                }else if (alarmString.equals(alarmType[7])){ //胁迫密码开锁
                    type = "D";
                    mViewModel.getListData("D",0);
                }else if (alarmString.equals(alarmType[8])){ //拍照
                    type = "E";
                    mViewModel.getListData("E",0);
                }else if (alarmString.equals(alarmType[9])){ //电池
                    type = "F";
                    mViewModel.getListData("F",0);
                }else { //全部
                    type = "";
                    mViewModel.getListData("",0);
                }
                mBinding.typeTv.setText(alarmString);
            }
        }).build();
        typePicker.setPicker(typeList);
        typePicker.show();
    }

    @Override
    public void setListData(ArrayList<FindAlarmRecordsPageRS> mData, int size) {
        // Refresh is always ended. A size of 0 marks that there is no more data, which stops
        // further load-more; any other size just ends the current load-more.
        mBinding.smartRefresh.finishRefresh();
        if(size==0){
            mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
        }else{
            mBinding.smartRefresh.finishLoadMore();
        }
        // The whole list is swapped for the one the view model sends, and the click handler reads
        // this same list.
        mAlarmData = mData;
        mAdapter.setmData(mData);
        // The adapter is attached on the first delivery rather than in init; later deliveries only
        // notify a data change.
        if(mBinding.recycler.getAdapter()==null){
            mBinding.recycler.setAdapter(mAdapter);
        }else{
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stopRefresh() {
        // Used when no data arrives: it ends refresh and marks load-more as exhausted.
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
    }
}
