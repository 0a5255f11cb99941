/*
 * Shows a device's admin users and child users in two lists, and lets a child user be frozen,
 * thawed or deleted once a control password is entered. The device comes from the
 * "groupDeviceBean" intent extra. initData reads that device's stored row from the local database
 * by device id and gives its user list to the view model. setAdminList and setNormalList, the
 * UserManageView callbacks, fill the two lists. Tapping a child user builds the sheet labels in
 * ASDialog from the device number and version; the sheet passes the chosen index to a password
 * dialog, and that dialog turns the label back into a view model call.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.trello.rxlifecycle.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.adapter.recycler.UserRecyclerAdapter;
import com.galnelix.hiss.v2.bean.DeviceUserBean;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.dao.GroupDeviceBeanDao;
import com.galnelix.hiss.v2.databinding.ActivityUserManageBinding;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.viewmodel.UserManageView;
import com.galnelix.hiss.v2.viewmodel.UserManageViewModel;
import com.galnelix.hiss.v2.widget.CtrlPwdDialog;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class UserManageActivity extends BaseBindActivity<ActivityUserManageBinding>
        implements UserManageView {

    /**
     * Adapters for the two lists. Only normalAdapter gets a click listener, so tapping an admin
     * row opens no action sheet.
     */
    private UserRecyclerAdapter normalAdapter;
    private UserRecyclerAdapter adminAdapter;
    /**
     * Last list passed to setNormalList. The click handler indexes it with the adapter position,
     * so it must be the same list that normalAdapter shows.
     */
    private ArrayList<DeviceUserBean> mDataNormal;
    private Context mContext;
    private ActivityUserManageBinding mBinding;
    private UserManageViewModel mViewModle;
    private GroupDeviceBean groupDeviceBean;
    private ActionSheetDialog actionSheetDialog;
    /**
     * Labels of the current action sheet. They are rebuilt on each child-user tap and read again
     * by the password dialog to decide what the chosen index means.
     */
    String[] ASDialog;

    @Override
    public void initData() {
        // unique() gives the single row whose DeviceId matches the device passed in; the user list
        // stored on that row feeds the view model.
        GroupDeviceBean unique = HissDbManager.getDaoSession(mContext)
                .getGroupDeviceBeanDao()
                .queryBuilder()
                .where(GroupDeviceBeanDao.Properties.DeviceId.eq(groupDeviceBean.getDeviceId()))
                .unique();
        mViewModle.setUserData(unique.getUserList());
    }

    @Override
    public int getLayout() {
        return R.layout.activity_user_manage;
    }

    @Override
    public void init(ActivityUserManageBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        // Loading, tap handling, adding users and the password actions all read the device from
        // this extra.
        groupDeviceBean = getIntent().getParcelableExtra("groupDeviceBean");
        mBinding = viewDataBinding;
        mViewModle = new UserManageViewModel(this);
        mViewModle.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModle);

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        normalAdapter = new UserRecyclerAdapter(mContext, "normal");
        adminAdapter = new UserRecyclerAdapter(mContext, "admin");
        LinearLayoutManager linearLayoutManagernormal = new LinearLayoutManager(this);
        linearLayoutManagernormal.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerAdmin.setLayoutManager(linearLayoutManagernormal);
        normalAdapter.setOnItemClickListener(position -> {
                    /**
                     * 区分设备和用户版本
                     * 判断设备用户状态
                     */
            String userDeviceStatus = mDataNormal.get(position).getUserDeviceStatus();
            // Devices whose number starts with "YS" skip the version check: status "USE" offers
            // freeze, any other status offers thaw, and both also offer delete.
            if (!groupDeviceBean.getDeviceNum().startsWith("YS")) {
                // With no version, only delete is offered.
                if (!TextUtils.isEmpty(groupDeviceBean.getDeviceVersion())) {
                    // Dots are removed and the trailing digits are read as 4-character blocks.
                    // Those blocks must be digits, or Integer.valueOf throws
                    // NumberFormatException.
                    String replace = groupDeviceBean.getDeviceVersion().replace(".", "");
                    // Versions longer than 12 characters need both the last block and the block
                    // before it to be 1006 or more. Example: "12345.1007.1010" becomes
                    // "1234510071010" (13 characters); the last block is 1010 and the one before
                    // is 1007, so freeze or thaw is offered.
                    if (replace.length() > 12) {
                        if (Integer.valueOf(replace.substring(replace.length() - 4, replace.length())) >= 1006) {
                            if (Integer.valueOf(replace.substring(replace.length() - 8,
                                    replace.length() - 4)) >= 1006) {
                                // In this branch only "DIS" offers thaw; "USE", "SLO" and any
                                // other status offer freeze.
                                if (userDeviceStatus.equals("USE")) {
                                    ASDialog = new String[]{getString(R.string.freeze_user), getString(R.string.delete_user)};
                                } else if (userDeviceStatus.equals("DIS")) {
                                    ASDialog = new String[]{getString(R.string.thaw_the_user), getString(R.string.delete_user)};
                                } else if (userDeviceStatus.equals("SLO")) {
                                    ASDialog = new String[]{getString(R.string.freeze_user), getString(R.string.delete_user)};
                                } else {
                                    ASDialog = new String[]{getString(R.string.freeze_user), getString(R.string.delete_user)};
                                }
                            } else {
                                ASDialog = new String[]{getString(R.string.delete_user)};
                            }
                        } else {
                            ASDialog = new String[]{getString(R.string.delete_user)};
                        }
                    } else {
                        if (replace.length() >= 4 && Integer.valueOf(replace.substring(replace.length() - 4, replace.length())) >= 1006) {
                            if (userDeviceStatus.equals("USE")) {
                                ASDialog = new String[]{getString(R.string.freeze_user), getString(R.string.delete_user)};
                            } else {
                                ASDialog = new String[]{getString(R.string.thaw_the_user), getString(R.string.delete_user)};
                            }
                        } else {
                            ASDialog = new String[]{getString(R.string.delete_user)};
                        }
                    }
                } else {
                    ASDialog = new String[]{getString(R.string.delete_user)};
                }
            } else {
                if (userDeviceStatus.equals("USE")) {
                    ASDialog = new String[]{getString(R.string.freeze_user), getString(R.string.delete_user)};
                } else {
                    ASDialog = new String[]{getString(R.string.thaw_the_user), getString(R.string.delete_user)};
                }
            }
            // The labels are rebuilt on every tap, but the sheet opens only when the view model's
            // isShowAddUser() is true.
            if (mViewModle.isShowAddUser()) {
                showSheetDialog(position);
            }
        });
        LinearLayoutManager linearLayoutManagerforce = new LinearLayoutManager(this);
        linearLayoutManagerforce.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerNormal.setLayoutManager(linearLayoutManagerforce);

        // A "MAINREFRESH" event rereads the device from the database on the main thread;
        // bindUntilEvent ends the subscription on DESTROY.
        RxBus.get().register("MAINREFRESH", String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        initData();
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled: it closes the screen and returns true. Other
        // items return false without calling super.
        boolean result = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                result = true;
                this.finish();
                break;
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking, paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void setAdminList(ArrayList<DeviceUserBean> mDataAdmin) {
        adminAdapter.setmData(mDataAdmin);
        // The first call attaches the adapter; later calls keep it and only notify it of the new
        // data.
        if (mBinding.recyclerAdmin.getAdapter() == null) {
            mBinding.recyclerAdmin.setAdapter(adminAdapter);
        } else {
            adminAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setNormalList(ArrayList<DeviceUserBean> mDataNormal) {
        this.mDataNormal = mDataNormal;
        // The header shows the child count against a fixed 9; for example, three users give
        // "(3/9)".
        mBinding.childUser.setText(getString(R.string.child_user) + " (" +
                mDataNormal.size() + "/" + "9" + ")");
        normalAdapter.setmData(mDataNormal);
        if (mBinding.recyclerNormal.getAdapter() == null) {
            mBinding.recyclerNormal.setAdapter(normalAdapter);
        } else {
            normalAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAddUserClick() {
        // Logs an "add_user" event tagged with the first character of the device number. The add
        // screen receives only the device id.
        MobclickAgent.onEvent(mContext, "add_user", groupDeviceBean.getDeviceNum().substring(0, 1));
        Intent intent = new Intent();
        intent.putExtra("deviceId", groupDeviceBean.getDeviceId());
        intent.setClass(this, DeviceAddUserActivity.class);
        startActivity(intent);
    }

    /**
     * userNo is the tapped row position, carried unchanged to the password dialog and then to the
     * view model.
     */
    private void showSheetDialog(int userNo) {
        actionSheetDialog = new ActionSheetDialog(this, ASDialog, null);
        actionSheetDialog.isTitleShow(false);
        actionSheetDialog.cancelText(getString(R.string.cancel));
        actionSheetDialog.layoutAnimation(null);
        actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both items go to the password dialog with their index; a one-item sheet only
                // yields 0. The sheet is dismissed after the password dialog has been shown.
                if (position == 0) {
                    showCtrlPwdDialog(userNo, position);
                    actionSheetDialog.dismiss();
                } else if (position == 1) {
                    showCtrlPwdDialog(userNo, position);
                    actionSheetDialog.dismiss();
                }
            }
        });
        actionSheetDialog.show();
    }

    private void showCtrlPwdDialog(int userNo, int position) {
        CtrlPwdDialog ctrlPwdDialog = new CtrlPwdDialog(mContext);
        ctrlPwdDialog.setOnCertainClick(new CtrlPwdDialog.OnCertainCLickListener() {
            @Override
            public void onCertainClick(String controlPwd, int type) {
                // The index is turned back into an action by matching ASDialog's label: freeze
                // sends status "DIS", thaw sends "USE", and delete calls deleteUser. For example,
                // with labels [freeze, delete], index 1 deletes the user.
                if (ASDialog[position].equals(getString(R.string.freeze_user))) {
                    mViewModle.lockActivation(userNo, controlPwd, groupDeviceBean.getDeviceId(), "DIS");
                } else if (ASDialog[position].equals(getString(R.string.thaw_the_user)))
                    mViewModle.lockActivation(userNo, controlPwd, groupDeviceBean.getDeviceId(), "USE");
                else if (ASDialog[position].equals(getString(R.string.delete_user))) {
                    mViewModle.deleteUser(userNo, controlPwd, groupDeviceBean.getDeviceId());
                }
            }
        });
        ctrlPwdDialog.show();
        // The keyboard request is posted 10 ms later, after show() has returned, to open input on
        // the password field.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager =
                        (InputMethodManager) mContext.
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(ctrlPwdDialog.getmBinding().pwdEdittext, 0);
            }
        }, 10L);
    }
}
