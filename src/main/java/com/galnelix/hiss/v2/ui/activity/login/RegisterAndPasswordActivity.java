/*
 * Serves four flows from one screen: fast registration, forgotten password, changing the login
 * password, and changing the control password. The flow is chosen by the PASSWORDTYPE intent
 * extra. init reads the extras, builds a RegisterAndPasswordViewModel with the type and deviceId,
 * and sets the title and button text for that type. The view model reports back through
 * finishActivity and onRegisterClick. initData depends on registerModel having been created in
 * init.
 */
package com.galnelix.hiss.v2.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;

import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.databinding.ActivityRegisterAndPasswordBinding;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.viewmodel.RegisterAndPasswordView;
import com.galnelix.hiss.v2.viewmodel.RegisterAndPasswordViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;

public class RegisterAndPasswordActivity extends BaseBindActivity<ActivityRegisterAndPasswordBinding> implements RegisterAndPasswordView {
    private RegisterAndPasswordViewModel registerModel;
    private Context mContext;
    /**
     * The flow name from the PASSWORDTYPE extra, which also goes to the view model.
     */
    private String type;
    private String deviceId;
    private ActivityRegisterAndPasswordBinding binding;
    private boolean isLook = false;
    private String loginName;

    @Override
    public void initData() {
        // Uses the view model created in init, so init must have run first.
        registerModel.setTimeText();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_register_and_password;
    }

    @Override
    public void init(ActivityRegisterAndPasswordBinding dataBinding, Bundle savedInstanceState) {
        mContext = this;
        Intent intent = getIntent();
        // The type is compared with equals below, so callers are expected to always supply
        // PASSWORDTYPE.
        type = intent.getStringExtra("PASSWORDTYPE");
        deviceId = intent.getStringExtra("deviceId");
        loginName = intent.getStringExtra("loginName");
        binding = dataBinding;
        // The view model receives the type and deviceId, so the same submit action can act on
        // whichever flow was chosen.
        registerModel = new RegisterAndPasswordViewModel(this, type, deviceId);
        registerModel.setRxAppCompatActivity(this);
        binding.setRegisterModel(registerModel);

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Together with onOptionsItemSelected, these let the toolbar's up arrow close the screen.
        // The layout's own title view is used instead of the action bar title.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        //根据不同的类型显示不同的界面
        if (type.equals("register")) {
            dataBinding.btnTv.setText(getResources().getString(R.string.register_and_loginin));
            dataBinding.titleTv.setText(getResources().getString(R.string.register_fast));
        } else if (type.equals("forgetPassword")) {
            dataBinding.btnTv.setText(getResources().getString(R.string.confirm));
            dataBinding.titleTv.setText(getResources().getString(R.string.forget_password));
        } else if (type.equals("revisePassword")) {
            dataBinding.btnTv.setText(getResources().getString(R.string.confirm));
            dataBinding.titleTv.setText(R.string.login_password);
        } else if (type.equals("controlPassword")) {
            dataBinding.btnTv.setText(getResources().getString(R.string.confirm));
            dataBinding.titleTv.setText(getResources().getString(R.string.change_control_password));
            // Only the control-password flow changes the hint and reminder, asking for a six-digit
            // value.
            dataBinding.passwordEt.setHint(R.string.please_enter_new_control_password);
            dataBinding.passwordRemindTv.setText(R.string.please_enter_six_digits);
        }
        // A non-empty loginName extra pre-fills the name and disables editing it, so the flow runs
        // for a fixed account.
        if (!TextUtils.isEmpty(loginName)) {
            registerModel.setLoginName(loginName);
            dataBinding.login.setEnabled(false);
        }
    }

    @Override
    public void onRegisterClick() {
        Intent intent = new Intent();
        // Unlike LoginActivity.onLoginClick, this does not call finish, so this screen stays on
        // the back stack under MainActivity.
        intent.setClass(RegisterAndPasswordActivity.this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onEyeClick() {
        // Same toggle as on the login screen, but with the gray eye icons.
        if (!isLook) {
            binding.passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            isLook = !isLook;
            binding.pwdEye.setImageResource(R.drawable.eye_open_gray);
        } else {
            binding.passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            isLook = !isLook;
            binding.pwdEye.setImageResource(R.drawable.eye_closed_gray);
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the up arrow is handled. Other items return false without calling super.
        if (id == android.R.id.home) {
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
}
