/*
 * Hosts the device instructions screen. It binds a DeviceInstructionsViewModel and sets the
 * toolbar's up arrow to close the screen. Whenever the view reports an item click, it opens
 * DeviceHelpActivity with a help address.
 */
package com.galnelix.hiss.v2.ui.activity.drawer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityDeviceInstructionsBinding;
import com.galnelix.hiss.v2.ui.activity.device.DeviceHelpActivity;
import com.galnelix.hiss.v2.viewmodel.DeviceInstructionsView;
import com.galnelix.hiss.v2.viewmodel.DeviceInstructionsViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

public class DeviceInstructionsActivity
        extends BaseBindActivity<ActivityDeviceInstructionsBinding>
        implements DeviceInstructionsView {

    private Context mContext;
    private DeviceInstructionsViewModel mViewModel;
    private ActivityDeviceInstructionsBinding mBinding;

    /**
     * No data is loaded for this screen.
     */
    @Override
    public void initData() {
    }

    @Override
    public int getLayout() {
        return R.layout.activity_device_instructions;
    }

    @Override
    public void init(ActivityDeviceInstructionsBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mViewModel = new DeviceInstructionsViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding = viewDataBinding;
        mBinding.setMViewModel(mViewModel);

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The action bar's own title is hidden; the up arrow stays.
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled, and it closes the screen; other items return false.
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
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent();
        // The address comes from the "instructions.url" system property and falls back to a fixed
        // default when the property is unset. It is sent under the "helpUrl" key.
        intent.putExtra("helpUrl", System.getProperty("instructions.url", "http://203.0.113.10/hiss/instruction/firstPage/cn/index.html"));
        intent.setClass(mContext, DeviceHelpActivity.class);
        startActivity(intent);
    }
}
