/*
 * Shows the devices of one group, chosen by the groupId intent extra, with pull-to-refresh and
 * actions for opening all devices, renaming the group and managing membership. init wires a
 * GroupManagerViewModel whose results return through getDeviceData, which stops the refresh
 * spinner, keeps the list and refreshes the adapter. The id "ALL" is special: the manage button is
 * hidden, and onManagerClick starts a scanner instead of the edit screen. Two bus subscriptions,
 * both dropped on destroy, reload the list on a refresh event and close this screen when
 * GroupEditActivity finishes.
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
import com.galnelix.hiss.v2.adapter.recycler.GroupManagerRecyclerAdapter;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.databinding.ActivityGroupManagerBinding;
import com.galnelix.hiss.v2.utils.ZxingUtils;
import com.galnelix.hiss.v2.viewmodel.GroupEditViewModel;
import com.galnelix.hiss.v2.viewmodel.GroupManagerView;
import com.galnelix.hiss.v2.viewmodel.GroupManagerViewModel;
import com.galnelix.hiss.v2.widget.EditTextDialog;
import com.galnelix.hiss.v2.widget.PasswordEditTextDialog;
import com.galnelix.hiss.v2.widget.RecycleViewItemDecoration;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Description: 分组内设备管理页面
 */
public class GroupManagerActivity extends BaseBindActivity<ActivityGroupManagerBinding> implements GroupManagerView {
    private Context mContext;
    /**
     * Null until the first getDeviceData call; this is the list passed on to GroupEditActivity in
     * onManagerClick.
     */
    private ArrayList<GroupDeviceBean> mData;
    private GroupManagerRecyclerAdapter mAdapter;
    private GroupManagerViewModel mViewModel;
    private String groupId;

    private ActivityGroupManagerBinding mBinding;

    @Override
    public void initData() {
        mViewModel.getDeviceData(groupId);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_group_manager;
    }

    /**
     * 初始化
     *
     * @param binding            数据绑定
     * @param savedInstanceState 恢复参数
     */
    @Override
    public void init(ActivityGroupManagerBinding binding, Bundle savedInstanceState) {
        mContext = GroupManagerActivity.this;
        // The extra must be present, because equals is called on it both in init and in
        // onManagerClick.
        groupId = getIntent().getStringExtra("groupId");
        mBinding = binding;
        mViewModel = new GroupManagerViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);
        //初始化adapter
        mAdapter = new GroupManagerRecyclerAdapter();

        //设置标题
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        //根据所传递过来的分组ID进行相应操作
        //若为ALL分组，组内设备管理键不显示
        if (groupId.equals("ALL")) {
            // For ALL only the visibility changes; onManagerClick still has its own branch for
            // this id.
            mBinding.manager.setVisibility(View.GONE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(GroupManagerActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycler.setLayoutManager(linearLayoutManager);
        //为recycler设置空布局
        mBinding.recycler.setEmptyView(mBinding.emptyView);

        RecycleViewItemDecoration itemDecoration = new RecycleViewItemDecoration();
        itemDecoration.setBottom(30);
        mBinding.recycler.addItemDecoration(itemDecoration);

        // Only pull-down refresh is used. Inside this class the spinner is stopped only by
        // finishRefresh in getDeviceData, so each pull relies on a reply from the view model.
        mBinding.smartRefresh.setEnableLoadMore(false);
        mBinding.smartRefresh.setOnRefreshListener(refreshlayout -> {
            //设备数据刷新
            mViewModel.getDeviceData(groupId);
        });

        //GroupEditActivity返回时关闭当前页面
                RxBus.get().register("BACK_TO_GROUPEDITACTIVITY", GroupEditViewModel.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(groupEditViewModel -> {
                            // Runs when GroupEditActivity.back() posts under this key; the posted
                            // view model is not used.
                            finish();
                        });
                //收到刷新事件后重新请求组内设备数据
        RxBus.get().register("MAINREFRESH", String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(groupManagerViewModel -> {
                    // Performs the same reload as pull-to-refresh, but it is driven by a bus event
                    // and delivered on the main thread.
                    mViewModel.getDeviceData(groupId);
                });

    }

    @Override
    public void onOpenAllClick() {
        PasswordEditTextDialog dialog = new PasswordEditTextDialog(
                this,
                getString(R.string.open_all),
                getResources().getString(R.string.please_enter_login_password));

        dialog.setOnDialogConfirmClickListener(new PasswordEditTextDialog.OnDialogConfirmClickListener() {
            @Override
            public void onConfirmCLick(String content) {
                // The entered password text is passed unchanged to the view model, which carries
                // out the open-all request.
                mViewModel.openAll(content);
            }
        });
        dialog.showAnim(null);
        dialog.show();
    }

    /**
     * 获取数据，并填充显示界面
     *
     * @param mData
     */
    @Override
    public void getDeviceData(ArrayList<GroupDeviceBean> mData) {
        this.mData = mData;
        // Every delivery ends the refresh state, whether initData, the pull gesture or the bus
        // event asked for the data.
        mBinding.smartRefresh.finishRefresh();
        mAdapter.setmData(mData);
        // The adapter is attached on the first delivery and only notified of changes afterwards.
        if (mBinding.recycler.getAdapter() == null) {
            mBinding.recycler.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 编辑分组名字
     */
    @Override
    public void onEditGroupNameCLick() {
        EditTextDialog editTextDialog = new EditTextDialog(this, getString(R.string.change_groupname), getString(R.string.please_enter_groupname));
        // The confirmed text goes to changeGroupName exactly as typed.
        editTextDialog.setOnDialogConfirmClickListener(groupName -> mViewModel.changeGroupName(groupName));
        editTextDialog.show();
        //dialog显示键盘
        Handler handler = new Handler();
        // Delayed by 10 ms so the keyboard request runs after show() has returned and the dialog's
        // field is displayed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) (mContext.getSystemService(Context.INPUT_METHOD_SERVICE));
                imm.showSoftInput(editTextDialog.getContent_et(), 0);
            }
        }, 10);
    }

    /**
     * ALL分组启动扫码，其他分组填写页面参数，进入GroupEditActivity
     */
    @Override
    public void onManagerClick(String groupName) {
        if (groupId.equals("ALL")) {
            // The scan request passes an empty string and this activity; no group data is sent
            // along with it.
            ZxingUtils.getInstance().startZxing("", this);
        } else {
            Intent intent = new Intent();
            intent.setClass(GroupManagerActivity.this, GroupEditActivity.class);
            intent.putExtra("groupId", groupId);
            intent.putExtra("groupName", groupName);
            // Passes the last loaded list so GroupEditActivity can start its checkboxes from the
            // current members; groupName comes from the caller, not from a field of this activity.
            intent.putParcelableArrayListExtra("groupDeviceBean", mData);
            startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Unhandled items return false without calling the superclass.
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
