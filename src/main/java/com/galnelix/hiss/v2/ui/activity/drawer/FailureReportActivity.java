/*
 * Lets the user report a device fault, filling in the signed-in user's phone number and the device
 * MAC field. initData looks up the user in the local database by the id stored in preferences and
 * passes a non-empty phone number to the view model. The MAC field can be set in two ways: from a
 * string posted on the "SCAN_EDITTEXT_RESULT" bus topic, or from the scan result returned to
 * onActivityResult. The view's callbacks open the record list, start the scanner, or close the
 * screen on commit.
 */
package com.galnelix.hiss.v2.ui.activity.drawer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;

import com.trello.rxlifecycle.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.qrcode.zxing.integration.android.IntentIntegrator;
import com.galnelix.hiss.qrcode.zxing.integration.android.IntentResult;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.bean.UserBean;
import com.galnelix.hiss.v2.dao.UserBeanDao;
import com.galnelix.hiss.v2.databinding.ActivityFailureReportBinding;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.utils.ZxingUtils;
import com.galnelix.hiss.v2.viewmodel.FailureReportView;
import com.galnelix.hiss.v2.viewmodel.FailureReportViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;

import rx.android.schedulers.AndroidSchedulers;

public class FailureReportActivity
        extends BaseBindActivity<ActivityFailureReportBinding>
        implements FailureReportView {


    private ActivityFailureReportBinding mBinding;
    private FailureReportViewModel mViewModel;
    private Context mContext;
    /**
     * Signed-in user row found by initData; it is null when no row matches.
     */
    private UserBean user;

    @Override
    public void initData() {
        // Finds the signed-in user by the id saved under "HISS_USERID". A matching row may be
        // missing, in which case the phone field is left as it is.
        user = HissDbManager.getDaoSession(mContext).getUserBeanDao()
                .queryBuilder()
                .where(UserBeanDao.Properties.UserId.eq(SPUtils.getInstance().getValue(this, "HISS_USERID", "")))
                .unique();
        // An empty phone number is skipped as well, so setPhoneNum is only ever called with a
        // non-empty number.
        if (user != null && !TextUtils.isEmpty(user.getUserPhone())) {
            mViewModel.setPhoneNum(user.getUserPhone());
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_failure_report;
    }

    @Override
    public void init(ActivityFailureReportBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        mViewModel = new FailureReportViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // Text posted on this topic is written into the MAC field on the main thread until the
        // activity is destroyed.
        RxBus.get().register("SCAN_EDITTEXT_RESULT", String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> mBinding.deviceMac.setText(result));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
    public void onRecordClick() {
        // Opens the list of fault reports already sent.
        startActivity(FailureRecordActivity.class);
    }

    @Override
    public void onScanClick() {
        // Starts the scanner under the "failure" tag.
        ZxingUtils.getInstance().startZxing("failure", this);
    }

    @Override
    public void onCommitClick() {
        // Commit only closes this screen; this class sends no data.
        finish();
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for a result that is not a scan, and that case falls
        // through to super. A scan with null contents leaves the field unchanged.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() != null) {
                mBinding.deviceMac.setText(result.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
