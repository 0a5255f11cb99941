/*
 * Shows the details of a double-mode prompt message and lets the user answer it with a control
 * password. init reads the message id and deviceId from the Intent and creates and binds the view
 * model, and initData then requests the message with getInfo(id). The view model renders the
 * result through setUserHead and setBtnStatus. When the user answers, it calls onConfirmClick with
 * a status, which collects the control password in a dialog and passes both to openDoor. Analytics
 * are reported on resume and pause.
 */
package com.galnelix.hiss.v2.ui.activity.device;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityDoubleModeInfoBinding;
import com.galnelix.hiss.v2.viewmodel.DoubleModeInfoView;
import com.galnelix.hiss.v2.viewmodel.DoubleModeInfoViewModel;
import com.galnelix.hiss.v2.widget.CtrlPwdDialog;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.GlideUtils;

/**
 * 双重模式提示详情
 */
public class DoubleModeInfoActivity extends BaseBindActivity<ActivityDoubleModeInfoBinding> implements DoubleModeInfoView {

    private ActivityDoubleModeInfoBinding mBinding;
    private Context mContext;
    private DoubleModeInfoViewModel mViewModel;
    /**
     * The message id that initData passes to getInfo to load this screen's content.
     */
    private String id;//消息id
    private String deviceId;

    @Override
    public int getLayout() {
        return R.layout.activity_double_mode_info;
    }

    @Override
    public void init(ActivityDoubleModeInfoBinding viewDataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = viewDataBinding;
        //创建并设置ViewModel
        mViewModel = new DoubleModeInfoViewModel(this);
        mViewModel.setRxAppCompatActivity(this);
        mBinding.setMViewModel(mViewModel);
        id = getIntent().getStringExtra("id");
        deviceId = getIntent().getStringExtra("deviceId");
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    public void initData() {
        mViewModel.getInfo(id);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean res = false;
        // Only the toolbar's up arrow is handled; other items return false so normal menu handling
        // continues.
        if (item.getItemId() == android.R.id.home) {
            finish();
            res = true;
        }
        return res;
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
    public void onConfirmClick(int status) {
        //输入密码dialog
        CtrlPwdDialog ctrlPwdDialog = new CtrlPwdDialog(mContext,R.style.controlPasswordDialog);
        ctrlPwdDialog.setOnCertainClick(new CtrlPwdDialog.OnCertainCLickListener() {
            @Override
            public void onCertainClick(String controlPwd, int position) {
                // The status given to onConfirmClick is captured by this listener and sent along
                // with the typed password, so one dialog serves every status.
                mViewModel.openDoor(controlPwd,status);
            }
        });
        ctrlPwdDialog.show();
        //延迟10毫秒强制弹出密码输入键盘
        new Handler().postDelayed(()->{
            InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(ctrlPwdDialog.getmBinding().pwdEdittext,0);
        },10);
    }

    @Override
    public void setUserHead(String avatar) {
        // A non-empty avatar is loaded from its URL with Glide; null or empty falls back to the
        // default head drawable.
        if (!TextUtils.isEmpty(avatar)){//加载网络图片
            Glide.with(mContext)
                    .load(avatar).into(mBinding.roundImage);
        } else {//加载默认图片
            GlideUtils.getinstance().loadImage(mContext, R.drawable.head_default,mBinding.roundImage);
        }
    }

    @Override
    public void setBtnStatus(boolean light) {
        // true applies selector drawables, which can change with the button state; false applies
        // the fixed dark shapes to both buttons.
        if (light){//设置亮色按钮
            mBinding.confirmTv.setBackground(getResources().getDrawable(R.drawable.selector_confirm_btn_light));
            mBinding.refuseTv.setBackground(getResources().getDrawable(R.drawable.selector_refuse_btn_light));
        } else {//设置深色按钮
            mBinding.confirmTv.setBackground(getResources().getDrawable(R.drawable.shape_confirm_blue_dark_dark));
            mBinding.refuseTv.setBackground(getResources().getDrawable(R.drawable.shape_refuse_white_dark_dark));
        }
    }

}
