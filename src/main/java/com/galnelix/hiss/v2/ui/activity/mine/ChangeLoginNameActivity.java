/*
 * Passes LOGINAMETYPE to ChangeLoginNameViewModel, which runs the code and binding steps through
 * the layout and calls back through ChangeLoginNameView. finishActivity closes only this screen.
 * reLogin closes every activity and returns to login. initData starts by calling setTimeText on
 * the view model.
 */
package com.galnelix.hiss.v2.ui.activity.mine;

import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.databinding.ActivityChangeLoginNameBinding;
import com.galnelix.hiss.v2.global.Constants;
import com.galnelix.hiss.v2.ui.activity.login.LoginActivity;
import com.galnelix.hiss.v2.viewmodel.ChangeLoginNameView;
import com.galnelix.hiss.v2.viewmodel.ChangeLoginNameViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseApplication;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;

/**
 * Binds a new phone or email ("phone"/"email" in LOGINAMETYPE) to the account with a
 * verification code.
 */
public class ChangeLoginNameActivity extends BaseBindActivity<ActivityChangeLoginNameBinding> implements ChangeLoginNameView {
    private ActivityChangeLoginNameBinding mBinding;
    private ChangeLoginNameViewModel mViewModel;

    @Override
    public int getLayout() {
        return R.layout.activity_change_login_name;
    }

    @Override
    public void init(ActivityChangeLoginNameBinding viewDataBinding, Bundle savedInstanceState) {
        mBinding = viewDataBinding;
        mViewModel = new ChangeLoginNameViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        // A missing extra passes null to the view model unchanged.
        mViewModel.setType(getIntent().getStringExtra(Constants.LOGINAMETYPE));
        mBinding.setMViewModel(mViewModel);

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void initData() {
        // Relies on mViewModel having been created in init.
        mViewModel.setTimeText();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * The login name itself changed: the saved password no longer fits, so login starts afresh.
     */
    @Override
    public void reLogin() {
        // The login flag and the stored HISS_PASSWORD are cleared before the activities close, so
        // nothing stored still holds the old login once LoginActivity starts; the saved login name
        // is not removed here.
        HissApplication.isLogin = false;
        SPUtils.getInstance().remove(this, "HISS_PASSWORD");
        BaseApplication.finishAllActivities();
        startActivity(LoginActivity.class);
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
