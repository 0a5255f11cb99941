/*
 * Shows a list of update-content strings for a device and reacts to how the update ends. init
 * stores deviceId and deviceNum in the view model, loads the animated top image, and prepares the
 * recycler without attaching an adapter. initData calls getdeviceData. The view model then calls
 * back with setData to fill the list, with updateFailure to show a one-button dialog that closes
 * the screen, or with wakeUpDevice to show a prompt chosen by the device number prefix. The
 * complete and failure clicks leave for MainActivity or simply finish.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.adapter.recycler.DeviceUpdateRecyclerAdapter;
import com.galnelix.hiss.v2.databinding.ActivityDeviceUpdateBinding;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.viewmodel.DeviceUpdateView;
import com.galnelix.hiss.v2.viewmodel.DeviceUpdateViewModel;
import com.galnelix.hiss.v2.widget.RecycleViewItemDecoration;
import com.galnelix.hiss.v2.widget.TextViewDialog;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.GlideUtils;

import java.util.ArrayList;

public class DeviceUpdateActivity extends BaseBindActivity<ActivityDeviceUpdateBinding> implements DeviceUpdateView{

    private ActivityDeviceUpdateBinding mBinding;
    private DeviceUpdateViewModel mViewModel;
    private Context mContext;
    private DeviceUpdateRecyclerAdapter   mAdapter;//更新内容适配器
    private String deviceId,deviceNum;
    /**
     * Held as a field so the confirm and cancel lambdas can dismiss it; once created it stays set
     * for later wakeUpDevice calls.
     */
    private TextViewDialog textViewDialog;//唤醒设备Dialog

    @Override
    public int getLayout() {
        return R.layout.activity_device_update;
    }

    @Override
    public void init(ActivityDeviceUpdateBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        deviceId = getIntent().getStringExtra("deviceId");
        deviceNum = getIntent().getStringExtra("deviceNum");
        mViewModel = new DeviceUpdateViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mViewModel.setDeviceId(deviceId);
        mViewModel.setDeviceNum(deviceNum);
        mBinding.setMViewModel(mViewModel);
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // Loaded through GlideUtils rather than setImageResource, presumably so the animated
        // drawable plays.
        GlideUtils.getinstance().loadImage(mContext,R.drawable.gif_upgrade, mBinding.topIv);
        //创建并设置Adapter
        mAdapter = new DeviceUpdateRecyclerAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycler.setLayoutManager(linearLayoutManager);
        RecycleViewItemDecoration decoration = new RecycleViewItemDecoration();
        // Adds bottom spacing of 50 after each update item, in whatever unit
        // RecycleViewItemDecoration applies.
        decoration.setBottom(50);
        mBinding.recycler.addItemDecoration(decoration);
    }

    @Override
    public void initData() {
        mViewModel.getdeviceData();
    }

    @Override
    public void onCompleteClick() {
        startActivity(MainActivity.class);
    }

    @Override
    public void setData(ArrayList<String> updateData) {
        mAdapter.setmData(updateData);
        // The first delivery attaches the adapter; later deliveries only refresh it, because the
        // recycler is already observing this adapter.
        if (mBinding.recycler.getAdapter() == null) {
            mBinding.recycler.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateFailure() {
        // The single button both dismisses the dialog and finishes the activity, so a failed
        // update always leaves this screen.
        NormalDialog normalDialog = new NormalDialog(this);
        normalDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                normalDialog.dismiss();
                finish();
            }
        });
        normalDialog.btnNum(1).widthScale(0.65f).content(getResources().getString(R.string.device_update_failed)).isTitleShow(false)
                .showAnim(null).contentTextColor(getResources().getColor(R.color.text_blue)).btnText(getResources().getString(R.string.confirm));
        normalDialog.show();
    }

    @Override
    public void onFailureClick() {
        finish();
    }

    @Override
    public void wakeUpDevice(){
        //唤醒设备Dialog
        if (deviceNum.startsWith("SL")){
            textViewDialog = new TextViewDialog(mContext,getResources().getString(R.string.warm_prompt),
                    getResources().getString(R.string.device_net_unlink_wakeup));
            textViewDialog.setConfirmText(getResources().getString(R.string.had_wake_up));
        }else if (deviceNum.startsWith("OS")){
            textViewDialog = new TextViewDialog(mContext,getResources().getString(R.string.warm_prompt),
                    getResources().getString(R.string.device_net_unlink_connect_wifi));
            textViewDialog.setConfirmText(getResources().getString(R.string.had_connect));
        }
        // With an unmatched prefix and no dialog from an earlier call, nothing is shown and the
        // method returns.
        if (textViewDialog == null){
            return;
        }
        // Confirming repeats the same getdeviceData request that initData makes, so the update
        // check runs again once the user says the device is reachable.
        textViewDialog.setOnDialogConfirmClickListener(()->{
            textViewDialog.dismiss();
            mViewModel.getdeviceData();
        });
        // Cancelling dismisses the prompt and closes the screen.
        textViewDialog.setOnDialogCancelClickListener(()->{
            textViewDialog.dismiss();
            finish();
        });
        // The isShowing check stops a second show when a prompt from an earlier call is still on
        // screen.
        if (textViewDialog != null && !textViewDialog.isShowing()){
            textViewDialog.show();
        }
    }

}
