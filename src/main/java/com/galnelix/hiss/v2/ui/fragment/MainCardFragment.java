/*
 * Shows the device cards of one group, or of every device when groupId is "ALL", as a
 * pull-to-refresh list filled by MainCardViewModel through getListData. Pull-to-refresh does not
 * load anything itself: it posts REFRESH_MAIN_DATA on RxBus, and the list reloads through initData
 * when a MAINREFRESH event arrives. Tapping a card chooses a screen from the device status and the
 * device number prefix. The add-device action either starts the QR scanner or opens the group
 * editor.
 */
package com.galnelix.hiss.v2.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle.FragmentEvent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.adapter.recycler.MainCardRecyclerAdapter;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.databinding.FragmentMainCardBinding;
import com.galnelix.hiss.v2.ui.activity.camera.CameraYSActivity;
import com.galnelix.hiss.v2.ui.activity.device.DeviceMainActivity;
import com.galnelix.hiss.v2.ui.activity.group.GroupEditActivity;
import com.galnelix.hiss.v2.ui.activity.mainpage.DeleteDeviceActivity;
import com.galnelix.hiss.v2.utils.ZxingUtils;
import com.galnelix.hiss.v2.viewmodel.MainCardView;
import com.galnelix.hiss.v2.viewmodel.MainCardViewModel;
import com.galnelix.hiss.v2.widget.FrozeeTextviewDialog;
import com.galnelix.hiss.v2.widget.RecycleViewItemDecoration;
import com.galnelix.smarthiss.v3.common.base.BaseBindFragment;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MainCardFragment extends BaseBindFragment<FragmentMainCardBinding> implements MainCardView {

    private Context mContext;
    private String mTitle;
    private FragmentMainCardBinding mBinding;
    private MainCardRecyclerAdapter mAdapter;
    private MainCardViewModel mainCardViewModel;
    private String groupId;
    /**
     * The same list instance given to the adapter, so a click position indexes straight into it.
     */
    private ArrayList<GroupDeviceBean> mData;

    @Override
    public int getLayout() {
        return R.layout.fragment_main_card;
    }

    public static MainCardFragment getInstance(String title,String groupId){
        MainCardFragment sf = new MainCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("groupId",groupId);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void init(FragmentMainCardBinding binding) {

        mContext = getContext();
        mTitle = getArguments().getString("title");
        groupId = getArguments().getString("groupId");
        mBinding = binding;
        mAdapter = new MainCardRecyclerAdapter(mContext);
        // A card tap routes by status: DEL and any unlisted status do nothing, DIS shows the
        // frozen-device dialog, and SLO and USE open a device screen.
        mAdapter.setOnItemClickListener((position) -> {
            GroupDeviceBean groupDeviceBean = mData.get(position);
            // The tapped device's id is stored globally before the status check, so it is set even
            // when the tap leads nowhere.
            HissApplication.deviceMainId = groupDeviceBean.getDeviceId();
            String deviceStatus = groupDeviceBean.getDeviceStatus();
            if(!deviceStatus.equals("DEL")){
                if(deviceStatus.equals("DIS")){
                    // The dialog has an empty title; its cancel button leads on to
                    // DeleteDeviceActivity for this device.
                    FrozeeTextviewDialog frozeeTextviewDialog = new FrozeeTextviewDialog(mContext,"",getResources().getString(R.string.device_has_bean_frozen_please));
                    frozeeTextviewDialog.setOnDialogCancelClickListener(new FrozeeTextviewDialog.OnDialogCancelClickListener() {
                        @Override
                        public void onCancelCLick() {
                            Intent intent = new Intent();
                            intent.putExtra("deviceId",groupDeviceBean.getDeviceId());
                            intent.setClass(getContext(), DeleteDeviceActivity.class);
                            startActivity(intent);
                        }
                    });
                    frozeeTextviewDialog.show();
                }else if(deviceStatus.equals("SLO")){
                    // A device number starting with "YS01" opens CameraYSActivity; any other
                    // number opens DeviceMainActivity, and both get the deviceId extra.
                    if(mData.get(position).getDeviceNum().startsWith("YS01")){
                        Intent intent = new Intent();
                        intent.putExtra("deviceId",mData.get(position).getDeviceId());
                        intent.setClass(getActivity(), CameraYSActivity.class);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent();
                        intent.putExtra("deviceId",mData.get(position).getDeviceId());
                        intent.setClass(getActivity(), DeviceMainActivity.class);
                        startActivity(intent);
                    }
                }else if(deviceStatus.equals("USE")){
                    if(mData.get(position).getDeviceNum().startsWith("YS01")){
                        Intent intent = new Intent();
                        intent.putExtra("deviceId",mData.get(position).getDeviceId());
                        intent.setClass(getActivity(), CameraYSActivity.class);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent();
                        intent.putExtra("deviceId",mData.get(position).getDeviceId());
                        intent.setClass(getActivity(), DeviceMainActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
        mainCardViewModel = new MainCardViewModel(this);
        mainCardViewModel.setRxFragment(this);
        binding.setMViewModel(mainCardViewModel);
        binding.setTitle(mTitle);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(linearLayoutManager);
        // binding.emptyView is registered as the recycler's empty view for when it has no cards.
        binding.recycler.setEmptyView(binding.emptyView);
        RecycleViewItemDecoration recycleViewItemDecoration = new RecycleViewItemDecoration();
        // The gap under each card is 20 design units scaled to the screen height by AutoUtils.
        recycleViewItemDecoration.setBottom(AutoUtils.getPercentHeightSize(20));
        binding.recycler.addItemDecoration(recycleViewItemDecoration);

        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The event is posted with an empty string. The indicator keeps spinning until
                // getListData calls finishRefresh, so it only stops once new data is delivered.
                RxBus.get().post("REFRESH_MAIN_DATA",new String());
            }
        });

        // A MAINREFRESH event reloads this fragment's group through initData; the subscription
        // ends when the fragment is destroyed.
        RxBus.get().register("MAINREFRESH", String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<String>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        initData();
                    }
                });
    }

    @Override
    public void getListData(ArrayList<GroupDeviceBean> data) {
        // The list is kept, not copied, and the adapter gets the same instance before the refresh
        // indicator is stopped.
        this.mData = data;
        mAdapter.setmData(data);
        mBinding.smartRefresh.finishRefresh();
        // The first delivery attaches the adapter; later ones only tell it that its data changed.
        if(mBinding.recycler.getAdapter() == null){
            mBinding.recycler.setAdapter(mAdapter);
        }else{
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAddDeviceClick(String groupName) {
        // For the all-devices list, adding a device starts the QR scanner with an empty argument;
        // for a named group it opens GroupEditActivity with the group's id, its name and an empty
        // device list.
        if(groupId.equals("ALL")){
            ZxingUtils.getInstance().startZxing("",getActivity());
        }else{
            Intent intent = new Intent();
            intent.putExtra("groupId",groupId);
            intent.putExtra("groupName",groupName);
            intent.setClass(getActivity(), GroupEditActivity.class);
            intent.putParcelableArrayListExtra("groupDeviceBean",new ArrayList<GroupDeviceBean>());
            startActivity(intent);
        }
    }

    @Override
    public void initData() {
        // Loads the cards for the groupId read from the arguments in init, so init must run first.
        mainCardViewModel.getListData(groupId);
    }
}
