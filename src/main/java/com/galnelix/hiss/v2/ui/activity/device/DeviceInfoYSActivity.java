/*
 * Shows a device's details from a GroupDeviceBean in the intent, and lets the user rename the
 * device and open its QR code. init builds the view model and reads the bean. It also subscribes
 * to "DEVICE_IMAGE" on RxBus, and each value received is loaded with Glide into deviceImage.
 * initData pushes the bean into the view model and fills the page. Renaming goes through
 * EditTextDialog to changeNickName, and the view model supplies the device number for the QR
 * screen.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.databinding.ActivityDeviceInfoYsBinding;
import com.galnelix.hiss.v2.viewmodel.DeviceInfoYSView;
import com.galnelix.hiss.v2.viewmodel.DeviceInfoYSViewModel;
import com.galnelix.hiss.v2.widget.EditTextDialog;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class DeviceInfoYSActivity extends BaseBindActivity<ActivityDeviceInfoYsBinding> implements DeviceInfoYSView {

    private ActivityDeviceInfoYsBinding mBinding;
    private Context mContext;
    private DeviceInfoYSViewModel mViewModel;
    private GroupDeviceBean groupDeviceBean;

    @Override
    public int getLayout() {
        return R.layout.activity_device_info_ys;
    }

    @Override
    public void init(ActivityDeviceInfoYsBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        mViewModel = new DeviceInfoYSViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);
        // Read after the view model exists but only used in initData; a missing extra stays null
        // until then.
        groupDeviceBean = getIntent().getParcelableExtra("groupDeviceBean");

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        // The subscription ends at DESTROY and runs on the main thread because it writes into an
        // ImageView. Each event replaces the current image, so the latest cover wins.
        RxBus.get().register("DEVICE_IMAGE", String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String deviceCover) {
                        // Glide.with(mContext) ties the load to this activity, so it is dropped
                        // when the activity is destroyed.
                        Glide.with(mContext).load(deviceCover).into(mBinding.deviceImage);
                    }
                });
    }

    @Override
    public void initData() {
        // The device bean is handed to the view model before setPageData and setYSinfo are called;
        // setYSinfo reads the serial that setPageData sets.
        mViewModel.setDeviceData(groupDeviceBean);
        mViewModel.setPageData();
        mViewModel.setYSinfo();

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
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onChangeDeviceNickNameClick() {
        // Titled with the change-nickname string and hinted with the enter-new-nickname string.
        EditTextDialog editTextDialog = new EditTextDialog(this, getString(R.string.change_device_nickname),
                getString(R.string.please_enter_new_device_nickname));
        editTextDialog.setOnDialogConfirmClickListener(new EditTextDialog.OnDialogConfirmClickListener() {
            @Override
            public void onConfirmCLick(String content) {
                // The typed text goes to the view model unchanged; nothing here checks for empty
                // or repeated names.
                mViewModel.changeNickName(content);
            }
        });
        editTextDialog.show();
        // Posted 10 ms after show so the dialog's input field exists on screen before the keyboard
        // is requested for it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(editTextDialog.getContent_et(), 0);
            }
        }, 10);
    }

    @Override
    public void onQrCodeClick(String deviceNum) {
        Intent intent = new Intent();
        intent.putExtra("deviceNum", deviceNum);
        intent.setClass(mContext, DeviceQrcodeActivity.class);
        startActivity(intent);
    }
}
