/*
 * Shows a pull-to-refresh list of one device's records: use records when type is 1 and alarm
 * records for any other type. init reads the arguments set by getInstance and hands deviceId and
 * type to a DeviceLogFragmentViewModel, which fetches the list and calls back setUseData or
 * setAlarmData. RxBus events for the date range, the record-type filter, refresh requests and tab
 * changes update the view model's query and reload, and each subscription ends when the fragment
 * is destroyed. Tapping a row opens DeviceRecordInfoActivity with that record's file URLs.
 */
package com.galnelix.hiss.v2.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle.FragmentEvent;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.adapter.recycler.AlarmRecordRecyclerAdapter;
import com.galnelix.hiss.v2.adapter.recycler.UseRecordRecyclerAdapter;
import com.galnelix.hiss.v2.databinding.FragmentDeviceLogBinding;
import com.galnelix.hiss.v2.http.rseponse.FindAlarmRecordByTypeRS;
import com.galnelix.hiss.v2.http.rseponse.FindUseRecordByTypeRS;
import com.galnelix.hiss.v2.ui.activity.device.DeviceRecordInfoActivity;
import com.galnelix.hiss.v2.utils.ActivityUtil;
import com.galnelix.hiss.v2.viewmodel.DeviceLogFragmentView;
import com.galnelix.hiss.v2.viewmodel.DeviceLogFragmentViewModel;
import com.galnelix.hiss.v2.widget.RecycleViewItemDecoration;
import com.galnelix.smarthiss.v3.common.base.BaseBindFragment;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.TimeUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;

public class DeviceLogFragment extends BaseBindFragment<FragmentDeviceLogBinding> implements DeviceLogFragmentView {

    private UseRecordRecyclerAdapter mUseAdapter;
    private AlarmRecordRecyclerAdapter mAlarmAdapter;
    /**
     * Lists last delivered by setUseData and setAlarmData; item clicks look up the record here by
     * adapter position, so this list must stay in step with the copy the adapter shows.
     */
    private ArrayList<FindUseRecordByTypeRS> mUseData;
    private ArrayList<FindAlarmRecordByTypeRS> mAlarmData;
    private String mTitle;
    private FragmentDeviceLogBinding mBinding;
    private DeviceLogFragmentViewModel mViewModel;
    private String deviceId;
    private int type;
    /**
     * Set in onCreate so that setUserVisibleHint, which can run before the fragment is created,
     * only reports analytics page events once creation has happened.
     */
    private boolean isCreated = false;

    @Override
    public int getLayout() {
        return R.layout.fragment_device_log;
    }

    /**
     * Values go into the arguments Bundle rather than fields so they survive the fragment being
     * recreated; init reads them back with the same keys.
     */
    public static DeviceLogFragment getInstance(String title, String deviceId, int type){
        DeviceLogFragment sf = new DeviceLogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("deviceId",deviceId);
        bundle.putInt("type",type);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void init(FragmentDeviceLogBinding binding) {

        mBinding = binding;

        // Needs the arguments set by getInstance; a fragment built any other way has no Bundle
        // here.
        mTitle = getArguments().getString("title");
        deviceId = getArguments().getString("deviceId");
        type = getArguments().getInt("type");
        // The fragment is both the view-model's callback view and its RxFragment; deviceId and
        // type are set before any getListData call, so the first request already uses them.
        mViewModel = new DeviceLogFragmentViewModel(this);
        mViewModel.setRxFragment(this);
        binding.setMViewModel(mViewModel);
        mViewModel.setDeviceId(deviceId);
        mViewModel.setType(type);

        mUseAdapter = new UseRecordRecyclerAdapter(getContext());
        mUseAdapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes mUseData because the adapter was filled from a copy of that
                // same list in setUseData.
                FindUseRecordByTypeRS findUseRecordByTypeRS = mUseData.get(position);
                Intent intent = new Intent();
                intent.setClass(getContext(), DeviceRecordInfoActivity.class);
                intent.putParcelableArrayListExtra("fileUrls",findUseRecordByTypeRS.getFileUrls());
                startActivity(intent);
            }
        });

        mAlarmAdapter = new AlarmRecordRecyclerAdapter(getContext());
        mAlarmAdapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                FindAlarmRecordByTypeRS findAlarmRecordByTypeRS = mAlarmData.get(position);
                Intent intent = new Intent();
                intent.setClass(getContext(), DeviceRecordInfoActivity.class);
                intent.putParcelableArrayListExtra("fileUrls",findAlarmRecordByTypeRS.getFileUrls());
                startActivity(intent);
            }
        });

        // Vertical list with 3 units of spacing under each row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycler.setLayoutManager(linearLayoutManager);
        RecycleViewItemDecoration recycleViewItemDecoration = new RecycleViewItemDecoration();
        recycleViewItemDecoration.setBottom(3);
        mBinding.recycler.addItemDecoration(recycleViewItemDecoration);

        // Only pull-down refresh is offered; it reloads the whole list, and the result arrives
        // through setUseData or setAlarmData, which stop the refresh indicator.
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mViewModel.getListData();
            }
        });

        // A new start date from the filter is converted with TimeUtils before being stored in the
        // view model, and the list reloads at once with the new range.
        RxBus.get().register("LOGSTARTTIME", String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<String>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(startTime -> {
                    mViewModel.setStartTime(TimeUtils.getInstance().timeStrToSecondYearMounthDay(startTime));
                    mViewModel.getListData();
                });

        // The end date works the same way as the start date, and every change triggers a fresh
        // load.
        RxBus.get().register("LOGENDTIME", String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<String>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(endTime -> {
                    mViewModel.setEndTime(TimeUtils.getInstance().timeStrToSecondYearMounthDay(endTime));
                    mViewModel.getListData();
                });

        // Type 1 listens only on the use-record filter channel and every other type on the alarm
        // channel, so each list reacts only to the filter for its own kind of record.
        if(type == 1){
            RxBus.get().register("DEVICE_LOG_USE", String.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<String>bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(logtype -> {
                        mViewModel.setUseType(logtype);
                        mViewModel.getListData();
                    });
        }else{
            RxBus.get().register("DEVICE_LOG_ALARM", String.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<String>bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(logtype -> {
                        mViewModel.setAlarmType(logtype);
                        mViewModel.getListData();
                    });
        }

        // Outside refresh requests call autoRefresh, which shows the refresh header and runs the
        // onRefresh listener, and that listener calls getListData.
        if(type == 1){
            RxBus.get().register("DEVICE_LOG_REFRESH_USE", String.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<String>bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(logtype -> {
                        mBinding.refresh.autoRefresh();
                    });
        }else{
            RxBus.get().register("DEVICE_LOG_REFRESH_ALARM", String.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<String>bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(logtype -> {
                        mBinding.refresh.autoRefresh();
                    });
        }

        // A tab change reloads the list whatever the type.
        RxBus.get().register("DEVICE_TAB_CHANGED", String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<String>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(logtype -> {
                    mViewModel.getListData();
                });

    }

    /**
     * Runs the first load with the deviceId and type set on the view model in init.
     */
    @Override
    public void initData() {
        mViewModel.getListData();
    }

    @Override
    public void setAlarmData(ArrayList<FindAlarmRecordByTypeRS> mAlarmData) {
        // The refresh indicator is stopped before the list is swapped, so it closes on every
        // delivery, including an empty one.
        mBinding.refresh.finishRefresh();
        this.mAlarmData = mAlarmData;
        // The adapter gets its own copy, while mAlarmData keeps the delivered list for click
        // lookups.
        mAlarmAdapter.setmData(new ArrayList<>(mAlarmData));
        // The first delivery attaches the adapter to the recycler; later ones only notify the
        // adapter that its data changed.
        if(mBinding.recycler.getAdapter() == null){
            mBinding.recycler.setAdapter(mAlarmAdapter);
        }else {
            mAlarmAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUseData(ArrayList<FindUseRecordByTypeRS> mUseData) {
        // Mirrors setAlarmData for use records: it stops the refresh, keeps the list for clicks,
        // gives the adapter a copy and attaches it on first delivery.
        mBinding.refresh.finishRefresh();
        this.mUseData = mUseData;
        mUseAdapter.setmUseData(new ArrayList<>(mUseData));
        if(mBinding.recycler.getAdapter() == null){
            mBinding.recycler.setAdapter(mUseAdapter);
        }else {
            mUseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isCreated) {
            if (isVisibleToUser) {
                MobclickAgent.onPageStart(ActivityUtil.getCurrentFragmentName(this));
            } else {
                MobclickAgent.onPageEnd(ActivityUtil.getCurrentFragmentName(this));
            }
        }
    }
}
