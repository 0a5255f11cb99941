/*
 * Runs the login screen, where the user can log in with a saved or typed name and password or
 * through WeChat, and can move on to registration or password reset. init wires a LoginViewModel
 * into the data binding and fills it from stored credentials. It also sets up the WeChat API and
 * listens for the WeChat auth reply on RxBus. The view model calls back through the LoginView
 * methods below to change screens. Both the automatic login and the WeChat token exchange run
 * through the same loginModel instance.
 */
package com.galnelix.hiss.v2.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.databinding.ActivityLoginBinding;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.viewmodel.LoginView;
import com.galnelix.hiss.v2.viewmodel.LoginViewModel;
import com.galnelix.smarthiss.v3.common.base.BaseBindActivity;
import com.galnelix.smarthiss.v3.common.utils.PermissionUtils;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;

import rx.android.schedulers.AndroidSchedulers;

public class LoginActivity extends BaseBindActivity<ActivityLoginBinding> implements LoginView {
    private Context mContext;
    private ActivityLoginBinding mBinding;
    private LoginViewModel loginModel;
    private IWXAPI mWeixinAPI;
    /**
     * Used both to create the WeChat API client and to register the app with it.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Tracks whether the password field currently shows plain text; onLookPasswordClick flips it
     * on each tap.
     */
    boolean isLook = false;

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features are requested before super.onCreate, since requestWindowFeature only
        // works if called before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setisSetStatusBar(false);
        setStatusColor(R.color.transparent);
        super.onCreate(savedInstanceState);
        // Permissions are requested on every creation of the screen, before any login attempt.
        requestPower();
    }

    @Override
    public void init(ActivityLoginBinding dataBinding, Bundle savedInstanceState) {
        mContext = this;
        mBinding = dataBinding;
        loginModel = new LoginViewModel(this);
        loginModel.setRxAppCompatActivity(this);
        mBinding.setLoginModel(loginModel);

        // Stored values default to the empty string, so the length checks below mean "nothing
        // saved".
        String loginName = SPUtils.getInstance().getValue(mContext, "HISS_LOGINNAME", "");
        String password = SPUtils.getInstance().getValue(mContext, "HISS_PASSWORD", "");
        if (loginName.length() > 0) {
            loginModel.setLoginName(loginName);
        }
        if (password.length() > 0) {
            loginModel.setPassword(password);
        }

        // Auto-login needs both stored values and the application-wide isLogin flag. For example,
        // a saved name "a" with an empty saved password only pre-fills the name and does not log
        // in.
        if (loginName.length() > 0 && password.length() > 0 && HissApplication.isLogin) {
            loginModel.login();
        }

        // The client is created once per activity instance, but registerApp runs on every init
        // call.
        if (mWeixinAPI == null) {
            mWeixinAPI = WXAPIFactory.createWXAPI(this, APP_ID);
        }
        mWeixinAPI.registerApp(APP_ID);
        // Each String posted under "WX_LOGIN_RESPONSE" is treated as the WeChat auth result. The
        // subscription ends at DESTROY, so a finished screen stops reacting. Delivery is switched
        // to the main thread, and the token exchange is then moved to a new background thread.
        RxBus.get().register("WX_LOGIN_RESPONSE", String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(s -> {
                    new Thread(() -> {
                        loginModel.WXGetAccessToken(s);
                    }).start();
                });
    }

    @Override
    public void initData() {
        loginModel.getYSAccessToken();
    }

    @Override
    public void onLoginClick() {
        // Finishing after starting MainActivity keeps the login screen off the back stack.
        Intent intent = new Intent();
        intent.setClass(LoginActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    //跳转注册页面
    @Override
    public void onRegisterClick() {
        Intent intent = new Intent();
        // The "register" value picks the registration layout in RegisterAndPasswordActivity.
        intent.putExtra("PASSWORDTYPE", "register");
        intent.setClass(LoginActivity.this, RegisterAndPasswordActivity.class);
        startActivity(intent);
    }

    //跳转忘记密码页面
    @Override
    public void onForgetPasswordClick() {
        Intent intent = new Intent();
        // The "forgetPassword" value picks the reset-password layout in
        // RegisterAndPasswordActivity.
        intent.putExtra("PASSWORDTYPE", "forgetPassword");
        intent.setClass(LoginActivity.this, RegisterAndPasswordActivity.class);
        startActivity(intent);
    }

    //微信鉴权
    @Override
    public void onWeichatClick() {
        loginWithWeixin();
    }

    //微信鉴权登录
    private void loginWithWeixin() {
        SendAuth.Req req = new SendAuth.Req();
        // Asks WeChat for user-info scope. The reply comes back through the RxBus event subscribed
        // in init, not through a return value.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        mWeixinAPI.sendReq(req);
    }

    //清除用户名或密码
    @Override
    public void onClearClick(int from) {
        // A from value of 1 clears the login name; any other value clears the password.
        if (from == 1) {
            mBinding.loginNameEt.setText("");
        } else {
            mBinding.passwordEt.setText("");
        }
    }

    //看到登陆密码
    @Override
    public void onLookPasswordClick() {
        // The first tap reveals the password and shows the open-eye icon; the next tap masks it
        // again.
        if (!isLook) {
            mBinding.passwordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            isLook = !isLook;
            mBinding.pwdEye.setImageResource(R.drawable.eye_open);
        } else {
            mBinding.passwordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            isLook = !isLook;
            mBinding.pwdEye.setImageResource(R.drawable.eye_closed);
        }
    }

    //没有绑定就跳转注册
    @Override
    public void enterWXRegister(String openId, String nickname, String headimgurl) {
        // The extra keys here must match the ones WXRegisterActivity.init reads.
        Intent intent = new Intent();
        intent.putExtra("nickname", nickname);
        intent.putExtra("headimgurl", headimgurl);
        intent.putExtra("openId", openId);
        intent.setClass(this, WXRegisterActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back leaves the app through exitApp instead of returning to a previous screen.
        exitApp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Umeng analytics calls in onResume and onPause are paired so each visit to this
        // screen is counted.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    //请求权限
    public void requestPower() {
        PermissionUtils.getinstance().requestPermission(this
                , "android.permission.ACCESS_COARSE_LOCATION"
                , "android.permission.CAMERA"
                , "android.permission.READ_PHONE_STATE"
                , "android.permission.ACCESS_NOTIFICATION_POLICY"
                , "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE"
                , "android.permission.ACCESS_FINE_LOCATION");
    }
}
