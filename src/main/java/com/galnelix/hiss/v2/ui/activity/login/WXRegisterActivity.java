/*
 * Completes a WeChat login whose openId is not yet linked to an account.
 * LoginActivity.enterWXRegister passes the openId, nickname and avatar URL as extras. init reads
 * them and builds the WXRegisterViewModel, and initData hands them to that view model. When the
 * view model reports success through onLoginClick, the screen opens MainActivity and closes
 * itself.
 */
package com.galnelix.hiss.v2.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;

import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityWxregisterBinding;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.viewmodel.WXRegisterView;
import com.galnelix.hiss.v2.viewmodel.WXRegisterViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

public class WXRegisterActivity extends BaseBindActivity<ActivityWxregisterBinding> implements WXRegisterView {
    private Context mContext;
    private ActivityWxregisterBinding mBinding;
    private WXRegisterViewModel mViewModel;
    /**
     * Filled in init from the "nickname" extra; null if the extra is absent.
     */
    private String nickname;
    private String headimgurl;
    private String openId;
    private boolean isLook = false;

    @Override
    public void initData() {
        // Relies on init having created mViewModel and read the three extras.
        mViewModel.setData(openId, nickname, headimgurl);
        mViewModel.setTimeText();
        // Starts with the password hidden in the view model, which matches isLook starting as
        // false.
        mViewModel.setShowPassword(false);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_wxregister;
    }

    @Override
    public void init(ActivityWxregisterBinding dataBinding, Bundle savedInstanceState) {
        mContext = this;
        Intent intent = getIntent();
        // These keys match the ones LoginActivity.enterWXRegister writes.
        nickname = intent.getStringExtra("nickname");
        headimgurl = intent.getStringExtra("headimgurl");
        openId = intent.getStringExtra("openId");
        mBinding = dataBinding;
        mViewModel = new WXRegisterViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The up arrow is enabled here and handled in onOptionsItemSelected, which finishes the
        // screen.
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onEyeClick() {
        // The first tap reveals the password with the open gray eye; the next tap masks it again.
        if (!isLook) {
            mBinding.passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            isLook = !isLook;
            mBinding.pwdEye.setImageResource(R.drawable.eye_open_gray);
        } else {
            mBinding.passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            isLook = !isLook;
            mBinding.pwdEye.setImageResource(R.drawable.eye_closed_gray);
        }
    }

    @Override
    public void onLoginClick() {
        Intent intent = new Intent();
        intent.setClass(WXRegisterActivity.this, MainActivity.class);
        startActivity(intent);
        // Finishing removes this screen from the back stack once MainActivity is shown.
        finish();
    }
}
