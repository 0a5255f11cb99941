/*
 * Shows one shared-device message, identified by dataId, and lets the user accept or refuse the
 * share. init reads dataId from the launching intent, and initData asks ShareDeviceViewModel to
 * load that item. Refusing asks for confirmation before the view model's refushShare runs.
 * Accepting copies the device id and number from the view model into static HissApplication fields
 * and opens BindDeviceActivity with a share flag and the dataId. A "MESSAGE_CENTER_REFRESH" post
 * replaces dataId with its payload and reloads.
 */
package com.galnelix.hiss.v2.ui.activity.drawer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.trello.rxlifecycle.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.databinding.ActivityShareDeviceBinding;
import com.galnelix.hiss.v2.ui.activity.wifi.BindDeviceActivity;
import com.galnelix.hiss.v2.viewmodel.ShareDeviceView;
import com.galnelix.hiss.v2.viewmodel.ShareDeviceViewModel;
import com.galnelix.hiss.v2.widget.TextViewDialog;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

import rx.android.schedulers.AndroidSchedulers;

//消息
public class ShareDeviceActivity extends BaseBindActivity<ActivityShareDeviceBinding> implements ShareDeviceView {

    private ActivityShareDeviceBinding mBinding;
    private ShareDeviceViewModel mViewModel;
    private Context mContext;
    /**
     * Set from the intent in init and overwritten by each RxBus post; both initData and
     * onAcceptClick read its current value.
     */
    private String dataId;

    @Override
    public void initData() {
        mViewModel.getItemInfo(dataId);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_share_device;
    }

    @Override
    public void init(ActivityShareDeviceBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        mViewModel = new ShareDeviceViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);

        // getStringExtra gives null when the launcher sent no "dataId" extra;
        // MessageCenterActivity fills it from the tapped record.
        dataId = getIntent().getStringExtra("dataId");
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();

        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // Shares its key with MessageCenterActivity's listener, but here the String payload
        // becomes the new dataId before reloading, so one post refreshes the message list there
        // and switches this screen to that item. The subscription ends at DESTROY.
        RxBus.get().register("MESSAGE_CENTER_REFRESH", String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(s -> {
                    dataId = s;
                    initData();
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case (android.R.id.home):
                finish();
                break;
            default:
                // Returning false leaves every item other than the up arrow to the framework.
                result = false;
        }
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRefuseClick() {
        TextViewDialog textViewDialog = new TextViewDialog(this, getString(R.string.prompt), getString(R.string.are_you_sure_refuse_this_share));
        // Only the confirm callback calls refushShare, so the share is refused only after the user
        // confirms in the dialog.
        textViewDialog.setOnDialogConfirmClickListener(new TextViewDialog.OnDialogConfirmClickListener() {
            @Override
            public void onConfirmCLick() {
                mViewModel.refushShare();
            }
        });
        textViewDialog.show();
    }

    @Override
    public void onAcceptClick() {
        Intent intent = new Intent();
        // These static fields are process-wide state, set before the launch from whatever the view
        // model holds when the button is tapped.
        HissApplication.deviceId = mViewModel.getDeviceId();
        HissApplication.deviceNum = mViewModel.getDeviceNum();
        // The "share" flag and the current dataId travel with the intent to BindDeviceActivity.
        intent.putExtra("share", "share");
        intent.putExtra("dataId", dataId);
        intent.setClass(this, BindDeviceActivity.class);
        startActivity(intent);
    }

}
