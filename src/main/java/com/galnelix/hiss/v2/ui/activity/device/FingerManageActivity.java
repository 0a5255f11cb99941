/*
 * Shows a lock's fingerprint slots in two lists, four normal slots and one threat slot, and routes
 * taps either to enrolment or to deletion. Slot states come from the "finger" string: its first
 * four characters are the normal slots, the fifth is the threat slot, and '0' means empty. init
 * splits the string, initData hands both parts to FingerManageViewModel, and the view model
 * answers through setListData. Tapping an empty slot opens FingerAddActivity (normal) or
 * FingerStressContactActivity (threat), tapping a filled one offers deletion behind a
 * control-password dialog, and a MAINREFRESH event reloads the string from the local database and
 * rebuilds the lists.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.trello.rxlifecycle.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.adapter.recycler.FingerReyclerAdapter;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.bean.recyclerbean.FingerBean;
import com.galnelix.hiss.v2.dao.GroupDeviceBeanDao;
import com.galnelix.hiss.v2.databinding.ActivityFingerManageBinding;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.viewmodel.FingerManageView;
import com.galnelix.hiss.v2.viewmodel.FingerManageViewModel;
import com.galnelix.hiss.v2.widget.CtrlPwdDialog;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.base.BaseRecyclerviewAdapter;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;

public class FingerManageActivity extends BaseBindActivity<ActivityFingerManageBinding> implements FingerManageView {
    private ActivityFingerManageBinding mBinding;
    private Context mContext;
    private FingerManageViewModel mViewModel;
    private FingerReyclerAdapter normalAdapter;
    private FingerReyclerAdapter threatAdapter;
    private String deviceId;
    /**
     * Holds one char per normal slot, indexed by adapter position 0 to 3; the whole array is
     * replaced on each refresh.
     */
    private char[] norFinger;
    private String finger;
    /**
     * Single-character string for the threat slot, which is slot 5.
     */
    private String threatFinger;
    private String deviceStatus;

    /**
     * Items for the action sheet. There is only a delete entry, so any item click means delete.
     */
    String[] ASDialog;
    private ActionSheetDialog actionSheetDialog;


    @Override
    public void initData() {
        mViewModel.getFingerData(norFinger, threatFinger);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_finger_manage;
    }

    @Override
    public void init(ActivityFingerManageBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        ASDialog = new String[]{getString(R.string.delete_finger)};
        deviceId = getIntent().getStringExtra("deviceId");
        finger = getIntent().getStringExtra("finger");
        deviceStatus = getIntent().getStringExtra("deviceStatus");
        // The "finger" extra must hold at least five characters, or substring throws. Example:
        // "10100" gives norFinger ['1','0','1','0'] and threatFinger "0".
        norFinger = finger.substring(0, 4).toCharArray();
        threatFinger = finger.substring(4, 5);
        mBinding = viewDataBinding;
        mViewModel = new FingerManageViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);

        mViewModel.setDeviceId(deviceId);
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        // Two separate adapter instances keep the normal and threat lists independent, each with
        // its own click handler.
        normalAdapter = new FingerReyclerAdapter();
        threatAdapter = new FingerReyclerAdapter();
        LinearLayoutManager linearLayoutManagernormal = new LinearLayoutManager(this);
        linearLayoutManagernormal.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.normalRecycler.setLayoutManager(linearLayoutManagernormal);
        mBinding.normalRecycler.setNestedScrollingEnabled(false);


        LinearLayoutManager linearLayoutManagerforce = new LinearLayoutManager(this);
        linearLayoutManagerforce.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.forceRecycler.setLayoutManager(linearLayoutManagerforce);
        mBinding.forceRecycler.setNestedScrollingEnabled(false);

        normalAdapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A device in status "SLO" blocks both adding and deleting, and only a toast is
                // shown.
                if(deviceStatus.equals("SLO")){
                    ToastUtils.getInstance().showToast(getApplicationContext(),getString(R.string.device_is_slo_please_unlock_and_add_finger));
                }else {
                    // Adapter positions are 0-based while the slot numbers sent onward are
                    // 1-based. With norFinger ['1','0','1','0'], tapping row 1 finds '0' and opens
                    // enrolment for position "2"; tapping row 0 finds '1' and offers deletion of
                    // slot "1".
                    if (String.valueOf(norFinger[position]).equals("0")) {
                        Intent intent = new Intent();
                        intent.putExtra("deviceId", deviceId);
                        intent.putExtra("type", "nor");
                        intent.putExtra("position", String.valueOf(position + 1));
                        intent.putExtra("deviceStatus",deviceStatus);
                        intent.setClass(FingerManageActivity.this, FingerAddActivity.class);
                        startActivity(intent);
                    } else {
                        showSheetDialog("nor", String.valueOf(position + 1));
                    }
                }

            }
        });
        threatAdapter.setOnItemClickListener(new BaseRecyclerviewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if(deviceStatus.equals("SLO")){
                    ToastUtils.getInstance().showToast(getApplicationContext(),getString(R.string.device_is_slo_please_unlock_and_add_finger));
                }else {
                    // An empty threat slot goes first to the contact screen with fromActivity
                    // "finger", which later starts FingerAddActivity with type "threat" and
                    // position "5".
                    if (threatFinger.equals("0")) {
                        Intent intent = new Intent();
                        intent.putExtra("deviceId", deviceId);
                        intent.putExtra("type", "threat");
                        intent.putExtra("position", "5");
                        intent.putExtra("fromActivity", "finger");//表示从finger页面进入紧急联系人页面
                        intent.setClass(FingerManageActivity.this, FingerStressContactActivity.class);
                        startActivity(intent);
                    } else {
                        // For deletion, the threat slot is identified by type "threatFinger" and
                        // number "5".
                        showSheetDialog("threatFinger", String.valueOf(5));
                    }
                }

            }
        });
        //收到刷新事件后从数据库重新读取指纹状态并刷新列表
        RxBus.get().register("MAINREFRESH", String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(s -> {
                    // Re-reads the single record for this device; greenDAO's unique() expects at
                    // most one matching row. The new string is split exactly as in init, so the
                    // same five-character rule applies.
                    GroupDeviceBean deviceBean = HissDbManager.getDaoSession(mContext).getGroupDeviceBeanDao().queryBuilder()
                            .where(GroupDeviceBeanDao.Properties.DeviceId.eq(deviceId))
                            .unique();

                    finger = deviceBean.getFinger();
                    norFinger = finger.substring(0, 4).toCharArray();
                    threatFinger = finger.substring(4, 5);
                    mViewModel.getFingerData(norFinger, threatFinger);
                });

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
    public void setListData(ArrayList<FingerBean> mNorData, ArrayList<FingerBean> mThreatData) {
        // Both adapters get their data before the first attach, so the initial layout already
        // shows it; later calls only notify the attached adapters.
        normalAdapter.setmData(mNorData);
        threatAdapter.setmData(mThreatData);

        if (mBinding.normalRecycler.getAdapter() == null) {
            mBinding.normalRecycler.setAdapter(normalAdapter);
        } else {
            normalAdapter.notifyDataSetChanged();
        }
        if (mBinding.forceRecycler.getAdapter() == null) {
            mBinding.forceRecycler.setAdapter(threatAdapter);
        } else {
            threatAdapter.notifyDataSetChanged();
        }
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


    private void showSheetDialog(String type, String fingerNo) {
        actionSheetDialog = new ActionSheetDialog(this, ASDialog, null);
        // A separate cancel label is set only when the locale country is not CN; otherwise the
        // sheet keeps its default cancel text.
        if (!getResources().getConfiguration().locale.getCountry().equals("CN")) {
            actionSheetDialog.cancelText(getString(R.string.cancel));
        }
        actionSheetDialog.isTitleShow(false);
        actionSheetDialog.layoutAnimation(null);
        actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Deletion always goes through the control-password dialog. The sheet item's
                // position is ignored because the sheet has a single entry.
                CtrlPwdDialog ctrlPwdDialog = new CtrlPwdDialog(mContext);

                ctrlPwdDialog.setOnCertainClick(new CtrlPwdDialog.OnCertainCLickListener() {
                    @Override
                    public void onCertainClick(String controlPwd, int position) {
                        // fingerNo and type are captured from the showSheetDialog call, so each
                        // password dialog deletes the slot it was opened for.
                        mViewModel.deleteFinger(fingerNo, type, controlPwd);
                    }
                });
                ctrlPwdDialog.show();
                // The keyboard request is posted 10 ms after show(), so it runs after the dialog
                // has been shown and targets its password field.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.showSoftInput(ctrlPwdDialog.getmBinding().pwdEdittext, 0);
                    }
                }, 10);
                // The sheet is dismissed right after the password dialog opens, leaving only the
                // password dialog on screen.
                actionSheetDialog.dismiss();
            }
        });
        actionSheetDialog.show();
    }
}
