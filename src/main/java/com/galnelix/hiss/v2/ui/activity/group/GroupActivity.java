/*
 * Lists the user's groups and opens a group's device screen when a row is tapped. init builds a
 * GroupViewModel that reports back through the GroupView callbacks, along with the adapter and a
 * bus subscription. initData asks the view model for groups, and setListData stores the reply in
 * mData and feeds the adapter. The same list backs row clicks, so mData and the adapter's rows
 * stay in step. New groups are named in a dialog whose confirmed text goes to the view model.
 */
package com.galnelix.hiss.v2.ui.activity.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.trello.rxlifecycle.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.adapter.recycler.GroupRecyclerAdapter;
import com.galnelix.hiss.v2.bean.GroupBean;
import com.galnelix.hiss.v2.databinding.ActivityGroupBinding;
import com.galnelix.hiss.v2.viewmodel.GroupView;
import com.galnelix.hiss.v2.viewmodel.GroupViewModel;
import com.galnelix.hiss.v2.widget.GroupNameDialog;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Description: 分组页面
 */
public class GroupActivity extends BaseBindActivity<ActivityGroupBinding> implements GroupView {
    private Context mContext;
    private ArrayList<GroupBean> mData = new ArrayList<>();
    private GroupRecyclerAdapter mAdapter;
    private GroupViewModel mViewModel;
    private ActivityGroupBinding mBinding;

    @Override
    public void initData() {
        //请求分组数据
        mViewModel.getGroupData();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_group;
    }

    /**
     * 初始化
     *
     * @param binding            数据绑定
     * @param savedInstanceState 恢复参数
     */
    @Override
    public void init(ActivityGroupBinding binding, Bundle savedInstanceState) {
        mContext = GroupActivity.this;
        mBinding = binding;
        // The activity is passed in as the GroupView, so replies arrive in setListData; initData
        // needs this field to be set here first.
        mViewModel = new GroupViewModel(mContext, this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);

        //初始化adapter
        mAdapter = new GroupRecyclerAdapter(mContext, mViewModel);

        //设置标题
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(GroupActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycler.setLayoutManager(linearLayoutManager);
        //为recycler设置空布局
        mBinding.recycler.setEmptyView(mBinding.emptyView);
        //recycler 点击事件处理
        mAdapter.setOnItemClickListener((position) -> {
            Intent intent = new Intent();
            // position comes from the adapter, which holds the same list as mData, so the index
            // matches the tapped row. GroupManagerActivity reads this groupId extra and treats the
            // value "ALL" specially.
            intent.putExtra("groupId", mData.get(position).getGroupId());
            intent.setClass(GroupActivity.this, GroupManagerActivity.class);
            startActivity(intent);
        });

        //收到刷新事件后重新请求分组数据
        RxBus.get().register("MAINREFRESH", String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(groupManagerViewModel -> {
                    // The String payload is ignored and only triggers a reload. Observing on the
                    // main thread keeps the resulting UI work there, and the DESTROY binding ends
                    // the subscription along with the activity.
                    mViewModel.getGroupData();
                });
    }

    /**
     * 获取数据，并填充显示界面
     *
     * @param mData
     */
    @Override
    public void setListData(ArrayList<GroupBean> mData) {
        //数据为空时隐藏添加分组按钮
        if (mData.size() == 0) {
            // The add-group row is hidden while the list is empty and shown again once groups
            // arrive.
            mBinding.addGroupLl.setVisibility(View.GONE);
        } else {
            mBinding.addGroupLl.setVisibility(View.VISIBLE);
        }
        // Pointing the field at the same list given to the adapter keeps click positions aligned
        // with the rows on screen.
        this.mData = mData;
        mAdapter.setmData(mData);
        // The adapter is attached on the first delivery only; later reloads reuse it and signal a
        // full data change.
        if (mBinding.recycler.getAdapter() == null) {
            mBinding.recycler.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加分组
     */
    @Override
    public void onAddGroupClick() {
        //弹出参数为"添加分组"的dialog
        GroupNameDialog addGroupDialog = new GroupNameDialog(this, mViewModel, this.getString(R.string.add_group));
        addGroupDialog.setOnDialogConfirmClickListener(groupName -> mViewModel.addGroup(groupName));
        addGroupDialog.show();
        //dialog显示键盘
        Handler handler = new Handler();
        // The keyboard request is posted 10 ms later so that it runs after show() has returned and
        // the dialog's text field is on screen.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) (mContext.getSystemService(Context.INPUT_METHOD_SERVICE));
                imm.showSoftInput(addGroupDialog.getContent_et(), 0);

            }
        }, 10);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Other menu items are reported as not handled, and the superclass is not consulted.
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
}
