/*
 * Lists a device's usage records with pull-to-refresh, load-more and a record-type filter. init
 * wires the view model, adapter, refresh listeners and recycler. initData passes deviceId and
 * deviceNum to the view model and requests the first page with an empty type. The filter picker
 * builds its options from the deviceNum prefix and maps the chosen label to a type code kept in
 * type, which later refresh and load-more requests reuse. The view model answers through
 * setListData or stopRefresh, and tapping a record that has file URLs opens
 * DeviceRecordInfoActivity with them.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.adapter.recycler.UseRecordRecyclerAdapter;
import com.galnelix.hiss.v2.databinding.ActivityDeviceUseLogBinding;
import com.galnelix.hiss.v2.http.rseponse.FindUseRecordsPageRS;
import com.galnelix.hiss.v2.viewmodel.DeviceUseLogView;
import com.galnelix.hiss.v2.viewmodel.DeviceUseLogViewModel;
import com.galnelix.hiss.v2.widget.RecycleViewItemDecoration;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用记录
 */
public class DeviceUseLogActivity extends BaseBindActivity<ActivityDeviceUseLogBinding> implements DeviceUseLogView {

    private ActivityDeviceUseLogBinding mBinding;
    private Context mContext;
    private DeviceUseLogViewModel mViewModel;
    private UseRecordRecyclerAdapter mAdapter;//使用记录适配器
    private String deviceId;
    private String deviceNum;
    /**
     * Rebuilt on each onTypeSelectClick; the first entry is always the "all" label.
     */
    private List<String> typeList = new ArrayList<>();//全部类型列表
    /**
     * Order matters: index 0 remote, 1 password, 2 fingerprint, 3 face. Both the prefix-based
     * option lists and the label-to-code mapping index into this array.
     */
    private String[] useType;             //使用类型数组
    /**
     * Starts as the "all" label; after a pick it holds the selected label, which is compared
     * against useType to find the type code.
     */
    private String useString;                                  //选中类型
    /**
     * Replaced on each setListData so that click positions index the same list the adapter is
     * showing.
     */
    private ArrayList<FindUseRecordsPageRS> useData = new ArrayList<>();//使用记录数据
    /**
     * Null until a filter is chosen; after that it holds "" for all or one of the codes set in
     * onTypeSelectClick.
     */
    private String type;//筛选类型

    @Override
    public void initData() {
        mViewModel.setDeviceId(deviceId);
        mViewModel.setDeviceNum(deviceNum);
        // The second argument is 0 for a fresh first page and 1 for the next page, matching the
        // refresh and load-more listeners below; the empty type requests every type.
        mViewModel.getListData("",0);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_device_use_log;
    }

    @Override
    public void init(ActivityDeviceUseLogBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        //创建并设置ViewModel
        mViewModel = new DeviceUseLogViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);
        deviceId = getIntent().getStringExtra("deviceId");
        deviceNum = getIntent().getStringExtra("deviceNum");
        //类型列表
        useString = getString(R.string.device_type_all);
        useType = new String[]{getString(R.string.open_remote),getString(R.string.open_password),
                getString(R.string.open_finger),getString(R.string.open_face)};
        //创建并设置Adapter
        mAdapter = new UseRecordRecyclerAdapter(this);
        mAdapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position){
                // position indexes useData. A record with a null or empty file URL list does
                // nothing on tap, and otherwise its list is passed under the "fileUrls" extra.
                FindUseRecordsPageRS findUseRecordsPageRS = useData.get(position);
                if (findUseRecordsPageRS.getFileUrls() == null || findUseRecordsPageRS.getFileUrls().size() <= 0){
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(mContext, DeviceRecordInfoActivity.class);
                intent.putParcelableArrayListExtra("fileUrls", (ArrayList) findUseRecordsPageRS.getFileUrls());
                startActivity(intent);
            }
        });
        //刷新控件
        mBinding.smartRefresh.setEnableLoadMore(true);
        mBinding.smartRefresh.setEnableRefresh(true);
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Both directions reuse the current type filter; only the page flag differs, 1 to
                // append and 0 to reload.
                mViewModel.getListData(type,1);//上拉加载
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mViewModel.getListData(type,0);//下拉刷新
            }
        });
        //设置emptyView
        mBinding.recycler.setEmptyView(mBinding.emptyView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycler.setLayoutManager(linearLayoutManager);
        RecycleViewItemDecoration recycleViewItemDecoration = new RecycleViewItemDecoration();
        recycleViewItemDecoration.setBottom(10);
        mBinding.recycler.addItemDecoration(recycleViewItemDecoration);
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void onTypeSelectClick() {
        // Cleared first so that opening the picker again does not duplicate entries.
        typeList.clear();
        typeList.add(getString(R.string.device_type_all));
        // For example, a deviceNum starting "PD" gives all, remote, password and face, and "AC"
        // gives all, remote and face; an unmatched prefix gets all four types.
        if (deviceNum.startsWith("OS")){
            typeList.add(useType[0]);
            typeList.add(useType[1]);
            typeList.add(useType[2]);
        } else if (deviceNum.startsWith("PD")){
            typeList.add(useType[0]);
            typeList.add(useType[1]);
            typeList.add(useType[3]);
        } else if (deviceNum.startsWith("AC")){
            typeList.add(useType[0]);
            typeList.add(useType[3]);
        } else if (deviceNum.startsWith("SL")){
            typeList.add(useType[0]);
            typeList.add(useType[1]);
            typeList.add(useType[2]);
        } else {
            for (int i = 0; i < useType.length; i++){
                typeList.add(useType[i]);
            }
        }

        //创建并设置类型选择框
        OptionsPickerView<String> typePicker =
                new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 indexes typeList, and the label is then matched against
                        // useType. Choosing the face label sets type "5" and calls
                        // getListData("5",0); choosing the "all" label falls through to the else
                        // branch with "".
                        useString = typeList.get(options1);
                        if (useString.equals(useType[0])) {//远程
                            type = "1";
                            mViewModel.getListData("1",0);
                        } else if (useString.equals(useType[1])) {//密码
                            type = "2";
                            mViewModel.getListData("2",0);
                        } else if (useString.equals(useType[2])) {//指纹
                            type = "3";
                            mViewModel.getListData("3",0);
                        } else if (useString.equals(useType[3])) {//人脸
                            type = "5";
                            mViewModel.getListData("5",0);
                        }else {//全部
                            type = "";
                            mViewModel.getListData("",0);
                        }
                        // The filter label is updated after the request is issued, so it shows the
                        // current selection.
                        mBinding.typeTv.setText(useString);
                    }
                }).build();
        typePicker.setPicker(typeList);
        typePicker.show();
    }

    @Override
    public void setListData(ArrayList<FindUseRecordsPageRS> data, int size) {
        // finishRefresh runs on every delivery, whether it came from a refresh or a load-more. A
        // size of 0 switches the footer to its no-more-data state, so further pulls stop loading.
        mBinding.smartRefresh.finishRefresh();//完成刷新
        if (size == 0){//没有更多数据
            mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
        } else {
            mBinding.smartRefresh.finishLoadMore();//完成加载
        }
        // The delivered list replaces the previous one entirely, both here and in the adapter,
        // rather than being appended.
        useData = data;
        mAdapter.setmUseData(data);
        if (mBinding.recycler.getAdapter() == null) {
            mBinding.recycler.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stopRefresh() {
        // Ends both indicators, leaving load-more in its no-more-data state until the footer is
        // reset.
        mBinding.smartRefresh.finishRefresh();//完成刷新
        mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
    }

}
