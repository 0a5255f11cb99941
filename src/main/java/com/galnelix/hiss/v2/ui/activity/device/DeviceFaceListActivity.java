/*
 * Shows a paged, pull-to-refresh list of face entries for one device, and opens DeviceFaceActivity
 * to add a face or edit one. init reads deviceId and model from the intent and wires up the view
 * model, toolbar, recycler and refresh layout. initData passes the device info to the view model
 * and requests "0". The view model reports back through setListData or stopRefresh, and both end
 * the refresh layout's spinners. A "MAINREFRESH" event on RxBus also reloads with "0", and
 * faceData keeps the latest list so an item click can hand its entry on.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.adapter.recycler.FaceListRecyclerAdapter;
import com.galnelix.hiss.v2.databinding.ActivityDeviceFaceListBinding;
import com.galnelix.hiss.v2.http.rseponse.FindUserDeviceFacialPageRS;
import com.galnelix.hiss.v2.viewmodel.DeviceFaceListView;
import com.galnelix.hiss.v2.viewmodel.DeviceFaceListViewModel;
import com.galnelix.hiss.v2.widget.RecycleViewItemDecoration;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;

public class DeviceFaceListActivity extends BaseBindActivity<ActivityDeviceFaceListBinding> implements DeviceFaceListView, BaseRecyclerviewAdapter.OnItemClickListener {
    private ActivityDeviceFaceListBinding mBinding;
    private Context mContext;
    private DeviceFaceListViewModel mViewModel;
    private FaceListRecyclerAdapter mAdapter;
    private String deviceId;
    private String model;
    /**
     * Replaced as a whole by setListData and indexed by adapter position in onItemClick, so it
     * must stay the same list the adapter shows.
     */
    private ArrayList<FindUserDeviceFacialPageRS> faceData = new ArrayList<>();

    @Override
    public void initData() {
        // Must run before getFaceListData so the request targets this device; it relies on init
        // having created mViewModel and read the two extras.
        mViewModel.setDeviceInfo(deviceId, model);
        // Uses the same argument onRefresh sends, so the first load behaves like a
        // pull-to-refresh.
        mViewModel.getFaceListData("0");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_device_face_list;
    }

    @Override
    public void init(ActivityDeviceFaceListBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        mViewModel = new DeviceFaceListViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);

        // Either extra is null if the caller left it out; both are forwarded unchanged to the view
        // model and to DeviceFaceActivity.
        deviceId = getIntent().getStringExtra("deviceId");
        model = getIntent().getStringExtra("model");

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        mAdapter = new FaceListRecyclerAdapter(getApplicationContext());
        mAdapter.setOnItemClickListener(this);
        mBinding.recycler.setEmptyView(mBinding.emptyView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycler.setLayoutManager(linearLayoutManager);
        RecycleViewItemDecoration recycleViewItemDecoration = new RecycleViewItemDecoration();
        recycleViewItemDecoration.setBottom(20);
        mBinding.recycler.addItemDecoration(recycleViewItemDecoration);

        mBinding.smartRefresh.setEnableLoadMore(true);
        mBinding.smartRefresh.setEnableRefresh(true);
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载
                mViewModel.getFaceListData("1");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新
                mViewModel.getFaceListData("0");
            }
        });

        // The subscription ends at DESTROY, so no reload reaches a destroyed screen. Events are
        // observed on the main thread because the reload ends in view updates. The String payload
        // is ignored.
        RxBus.get().register("MAINREFRESH", String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(s -> {
                    mViewModel.getFaceListData("0");
                });
    }

    @Override
    public void onAddUserClick() {
        // Carries only the device extras and no faceData or faceId, unlike onItemClick.
        Intent intent = new Intent();
        intent.setClass(this, DeviceFaceActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("model", model);
        startActivity(intent);
    }

    @Override
    public void setListData(ArrayList<FindUserDeviceFacialPageRS> mData, int size) {
        // Keeps the reference the view model passed in, so positions clicked later index the same
        // entries.
        faceData = mData;
        // Finishes the refresh spinner in every case, since this callback doesn't say whether a
        // refresh or a load-more started it. When size is 0, load-more switches to its
        // no-more-data state; for example, size 5 only ends the load-more spinner.
        mBinding.smartRefresh.finishRefresh();
        if (size == 0) {
            mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
        } else {
            mBinding.smartRefresh.finishLoadMore();
        }
        mAdapter.setmData(mData);
        // The adapter is attached on the first result; later results only notify it, so the
        // recycler keeps one adapter.
        if (mBinding.recycler.getAdapter() == null) {
            mBinding.recycler.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stopRefresh() {
        // Used when there is no list to show: it stops both spinners and blocks further load-more.
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent();
        intent.setClass(this, DeviceFaceActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("model", model);
        // Passes both the whole entry and its id; position must be within faceData or get throws.
        intent.putExtra("faceData", faceData.get(position));
        intent.putExtra("faceId", faceData.get(position).getId());
        startActivity(intent);
    }
}
