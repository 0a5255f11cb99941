/*
 * Takes the type and the currently bound value from the intent and gives both to
 * BindLoginnameViewModel. The view model's setRemind_words_head, setRemind_words_next, setBtn_text
 * and setImageId calls then fill the texts and the image. The change button opens
 * ChangeLoginNameActivity with the same type. This screen stays open behind it until the
 * FINISH_BIND_LOGINNAME_ACTIVITY event arrives on RxBus. The subscription to that event is dropped
 * when the activity is destroyed.
 */
package com.galnelix.hiss.v2.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.trello.rxlifecycle.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityBindLoginnameBinding;
import com.galnelix.hiss.v2.global.Constants;
import com.galnelix.hiss.v2.viewmodel.BindLoginnameView;
import com.galnelix.hiss.v2.viewmodel.BindLoginnameViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Shows the phone or email ("phone"/"email" in LOGINAMETYPE) bound to the account, or that none
 * is, and leads on to binding or changing it.
 */
public class BindLoginnameActivity extends BaseBindActivity<ActivityBindLoginnameBinding> implements BindLoginnameView {
    private ActivityBindLoginnameBinding mBinding;
    private BindLoginnameViewModel mViewModel;
    private String type;

    @Override
    public int getLayout() {
        return R.layout.activity_bind_loginname;
    }

    @Override
    public void init(ActivityBindLoginnameBinding viewDataBinding, Bundle savedInstanceState) {
        mBinding = viewDataBinding;
        // Kept in a field because onChangeClick forwards it to the next screen.
        type = getIntent().getStringExtra(Constants.LOGINAMETYPE);
        mViewModel = new BindLoginnameViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mViewModel.setType(type);
        // When launched from PersonalInfoActivity, this is never null: an unbound phone or email
        // arrives as "".
        mViewModel.setBindName(getIntent().getStringExtra(Constants.LOGINBINDNAME));
        mViewModel.setRemind_words_head();
        mViewModel.setRemind_words_next();
        mViewModel.setBtn_text();
        mViewModel.setImageId();
        mBinding.setMViewModel(mViewModel);

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        // Posted once the new phone or email is bound.
        RxBus.get().register(Constants.FINISH_BIND_LOGINNAME_ACTIVITY, String.class).observeOn(AndroidSchedulers.mainThread()).compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(s -> finish());
    }

    @Override
    public void initData() {
    }

    @Override
    public void onChangeClick() {
        Intent intent = new Intent();
        // Only the type is passed on; ChangeLoginNameActivity does not receive the currently bound
        // value.
        intent.putExtra(Constants.LOGINAMETYPE, type);
        intent.setClass(this, ChangeLoginNameActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so the analytics library sees each visible stretch of this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
