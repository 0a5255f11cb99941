/*
 * Runs a screen that registers an account, resets or changes a login password, or sets a device
 * control password, with the flow chosen by the type string given to the constructor. The user
 * first asks for a verification code for a phone number or email. The server's reply is kept in
 * vCodeFromNet, and a 60-second countdown disables the send button through setTime. When the
 * countdown ends, a 120-second timer puts the sentinel "1" back into vCodeFromNet. onRegisterClick
 * then checks the inputs against the kept code, encrypts the password with AesUtil and sends the
 * request for the current type. Every network and timer stream is bound to the activity's DESTROY
 * event, and the view shows loading before each request and hides it on each reply or error.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.bean.AdvertisingGroup;
import com.galnelix.hiss.v2.bean.GroupBean;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.bean.UserBean;
import com.galnelix.hiss.v2.dao.HissDeviceDaoHelper;
import com.galnelix.hiss.v2.dao.HissGroupDaoHelper;
import com.galnelix.hiss.v2.dao.HissUserDaoHelper;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.http.request.ForgetOrEditPasswordRQ;
import com.galnelix.hiss.v2.http.request.RegisterUserRQ;
import com.galnelix.hiss.v2.http.request.SendSMSByEmailRQ;
import com.galnelix.hiss.v2.http.request.SendSMSByPhoneRQ;
import com.galnelix.hiss.v2.http.request.SetCtrlPwdRQ;
import com.galnelix.hiss.v2.http.rseponse.RegisterUserRS;
import com.galnelix.hiss.v2.ui.activity.login.LoginActivity;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.utils.AesUtil;
import com.galnelix.hiss.v2.utils.PackageUtil;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;
import com.galnelix.smarthiss.v3.common.utils.TrueOrFalseUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Relies on BaseActivityViewModel for getRxAppCompatActivity(), used for resources, preferences,
 * toasts and lifecycle binding, and for notifyPropertyChanged and TAG.
 */
public class RegisterAndPasswordViewModel extends BaseActivityViewModel {

    /**
     * Expiry timer started in setTime when a countdown reaches zero. It is kept so that an older
     * timer can be unsubscribed before a new one starts, which leaves at most one running after
     * that point.
     */
    private Subscription subscribe;
    /**
     * View callbacks: showLoading before each request, showSuccess on each reply or error to end
     * the loading state, plus onRegisterClick, onEyeClick and finishActivity.
     */
    private RegisterAndPasswordView registerView;

    /**
     * Code returned by the last successful send request. "1" is the sentinel for no usable code:
     * it is set at start and again when the expiry timer fires, and onRegisterClick rejects every
     * submission while it holds.
     */
    private String vCodeFromNet = "1";

    /**
     * Label of the send-code button: the initial text from setTimeText, a seconds-remaining text
     * during the countdown, or the re-send text once the countdown ends.
     */
    @Bindable
    private String time;
    /**
     * Typed by the user. onRegisterClick compares it with vCodeFromNet and also sends it to the
     * server. It has no notify, so setting it from code does not refresh the view.
     */
    private String verificationCode;

    /**
     * Enables the send-code button. It is false from a successful send until the countdown reaches
     * zero.
     */
    @Bindable
    private boolean vBtnClickAble = true;

    /**
     * Used only by the controlPassword request.
     */
    private String deviceId;
    /**
     * Selects the flow: "register", "forgetPassword", "revisePassword" or "controlPassword". With
     * any other value onRegisterClick sends nothing, while onSendVeritifacationCode still sends a
     * request with no sms type set.
     */
    private String type;

    /**
     * Phone number or email. onSendVeritifacationCode picks the endpoint to call from its format.
     */
    @Bindable
    private String loginName;
    /**
     * Plain text from the input. It is encrypted with AesUtil only when it is placed into a
     * request.
     */
    private String password;

    public RegisterAndPasswordViewModel(RegisterAndPasswordView registerView, String type, String deviceId) {
        this.registerView = registerView;
        this.type = type;
        this.deviceId = deviceId;
    }

    /**
     * Sets the initial button label without notifying, so the label shows only if this runs before
     * the binding first reads time or before a later notification.
     */
    public void setTimeText() {
        this.time = getRxAppCompatActivity().getString(R.string.get_verification_code);
    }

    //    注册事件
    public void onRegisterClick(View view) {
        // Checks run in a fixed order and stop at the first failure with a toast: login name,
        // typed code, code expiry, code match, then password. The password format rule depends on
        // the type and is checked below.
        if (TextUtils.isEmpty(loginName)) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getResources().getString(R.string.please_enter_phone_or_email));
            return;
        }
        if (TextUtils.isEmpty(verificationCode)) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getResources().getString(R.string.please_enter_verification_code));
            return;
        }
        // The sentinel means no code was received yet or the expiry timer has fired, so this is
        // reported as a timeout before any comparison.
        if (vCodeFromNet.equals("1")) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getResources().getString(R.string.verification_code_timeout));
            return;
        }
        // Exact, case-sensitive string comparison with the server's code. The matching code is
        // still sent in each request below.
        if (!verificationCode.equals(vCodeFromNet)) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getResources().getString(R.string.wrong_verification_code));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getResources().getString(R.string.please_enter_password));
            return;
        }
//        是否是密码格式
        if (type.equals("register")) {
            // Registration needs isPassword to pass; otherwise only the password_remind toast is
            // shown.
            if (TrueOrFalseUtils.getInstance().isPassword(password)) {

                RegisterUserRQ registerUser = new RegisterUserRQ();
                registerUser.setLoginPwd(AesUtil.getInstance().encrypt(password));
                registerUser.setLoginType("android");
                registerUser.setLoginName(loginName);
                // The client id stored under HISS_CLIENTID goes both into the payload and into the
                // envelope token.
                registerUser.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
                registerUser.setVerificationCode(verificationCode);
                registerUser.setAppType("1");
                registerUser.setVersionNum(PackageUtil.getVersionName());
                // The device locale's country picks the language. A zh_CN locale has country "CN",
                // which matches case-insensitively and gives "cn", while zh_TW gives "en".
                if (getRxAppCompatActivity().getResources().getConfiguration().locale.getCountry().equalsIgnoreCase("cn")) {
                    registerUser.setLanguage("cn");
                } else {
                    registerUser.setLanguage("en");
                }

                HttpRequestEntity<RegisterUserRQ> registerUserRQEntity = new HttpRequestEntity<>();
                registerUserRQEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
                registerUserRQEntity.setData(registerUser);
                // userId and language come from preferences, with "" and "cn" as defaults when
                // unset. The language here is the stored one, not the locale-derived one in the
                // payload.
                registerUserRQEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
                registerUserRQEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));

                registerView.showLoading();
                // The call runs on an io thread and its callbacks on the main thread.
                // bindUntilEvent drops the callbacks once the activity is destroyed.
                HissApplication.getApi().getRegisterUser(registerUserRQEntity)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .compose(getRxAppCompatActivity().<HttpResponseEntity<RegisterUserRS>>bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new Subscriber<HttpResponseEntity<RegisterUserRS>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any transport failure ends loading and shows the
                                // wifi_disconnected toast, whatever the cause.
                                registerView.showSuccess();
                                e.printStackTrace();
                                KLog.e(TAG, e.getMessage());
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                            }

                            @Override
                            public void onNext(HttpResponseEntity<RegisterUserRS> registerUserResponseHttpResponseEntity) {
                                registerView.showSuccess();
                                // A response counts as success only when its type is exactly
                                // "success"; anything else goes to the message branch.
                                if (registerUserResponseHttpResponseEntity.getType().equals("success")) {
                                    // Login name and password are stored first. HISS_USERID is
                                    // then replaced with the id of the new user from the response.
                                    SPUtils.getInstance().setValue(getRxAppCompatActivity(), "HISS_LOGINNAME", loginName);
                                    SPUtils.getInstance().setValue(getRxAppCompatActivity(), "HISS_PASSWORD", password);
//                                    清空数据库的数据
                                    HissDbManager.getDaoSession(getRxAppCompatActivity()).clear();
                                    UserBean userInfo = registerUserResponseHttpResponseEntity.getData().getUser();
                                    SPUtils.getInstance().setValue(getRxAppCompatActivity(), "HISS_USERID", userInfo.getUserId());
                                    HissUserDaoHelper.insert(getRxAppCompatActivity(), userInfo);

                                    // Advertising rows use insertOrReplace, so an entry with an
                                    // existing key is overwritten instead of failing.
                                    List<AdvertisingGroup> duzhangGroup = registerUserResponseHttpResponseEntity.getData().getAdvertisingList();
                                    for (int i = 0; i < duzhangGroup.size(); i++) {
                                        HissDbManager.getDaoSession(getRxAppCompatActivity()).getAdvertisingGroupDao().insertOrReplace(duzhangGroup.get(i));
                                    }
                                    List<GroupBean> group = registerUserResponseHttpResponseEntity.getData().getGroup();
                                    // Each group is inserted before its devices, walking the
                                    // nested groupDevice list of every group.
                                    for (int i = 0; i < group.size(); i++) {
                                        HissGroupDaoHelper.insert(getRxAppCompatActivity(), group.get(i));
                                        List<GroupDeviceBean> groupDevice = group.get(i).getGroupDevice();
                                        for (int j = 0; j < groupDevice.size(); j++) {
                                            HissDeviceDaoHelper.insert(getRxAppCompatActivity(), groupDevice.get(j));
                                        }
                                    }
                                    // The view is told only after all inserts finish, so whatever
                                    // it does next can read the stored user, groups and devices.
                                    registerView.onRegisterClick();
                                    ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), registerUserResponseHttpResponseEntity.getMessage());
                                } else {
                                    // Fixed server text for a cancelled account. It opens
                                    // MainActivity and still shows the message. The same check
                                    // follows every request in this class.
                                    if (registerUserResponseHttpResponseEntity.getMessage().equals("用户已注销")) {
                                        getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                                    }
                                    ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), registerUserResponseHttpResponseEntity.getMessage());
                                }
                            }
                        });
            } else {
                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getResources().getString(R.string.password_remind));
            }
        } else if (type.equals("forgetPassword") || type.equals("revisePassword")) {
//            密码格式不对
            if (!TrueOrFalseUtils.getInstance().isPassword(password)) {
                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getResources().getString(R.string.password_remind));
                return;
            }

            // forgetPassword and revisePassword share this request and endpoint. They differ only
            // in the sms type used when the code is sent.
            ForgetOrEditPasswordRQ forgetOrEditPasswordRQ = new ForgetOrEditPasswordRQ();
            forgetOrEditPasswordRQ.setLoginName(loginName);
            forgetOrEditPasswordRQ.setVerificationCode(verificationCode);
            forgetOrEditPasswordRQ.setLoginPwd(AesUtil.getInstance().encrypt(password));

            // Unlike the other two flows, this envelope sets only token and data, with no user id
            // or language.
            HttpRequestEntity<ForgetOrEditPasswordRQ> requestEntity = new HttpRequestEntity<>();
            requestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
            requestEntity.setData(forgetOrEditPasswordRQ);

            registerView.showLoading();
            HissApplication.getApi()
                    .getForgetOrEditPassword(requestEntity)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Subscriber<HttpResponseEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            registerView.showSuccess();
                            e.printStackTrace();
                            KLog.e(TAG, e.getMessage());
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                        }

                        @Override
                        public void onNext(HttpResponseEntity httpResponseEntity) {
                            registerView.showSuccess();
                            if (httpResponseEntity.getType().equals("success")) {
                                // The saved password is blanked, since the account now uses the
                                // new one, and LoginActivity opens for a fresh sign-in.
                                SPUtils.getInstance().setValue(getRxAppCompatActivity(), "HISS_PASSWORD", "");
                                Intent intent = new Intent();
                                intent.setClass(getRxAppCompatActivity(), LoginActivity.class);
                                getRxAppCompatActivity().startActivity(intent);
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                            } else {
                                if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                    getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                                }
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                            }
                        }
                    });
        } else if (type.equals("controlPassword")) {
            // Control passwords must pass isNumber rather than isPassword; otherwise the
            // control_password_6 message is shown.
            if (type.equals("controlPassword") && !TrueOrFalseUtils.getInstance().isNumber(password)) {
                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.control_password_6));
                return;
            }

            SetCtrlPwdRQ setCtrlPwdRQ = new SetCtrlPwdRQ();
            // Needs the logged-in user from HISS_USERID and the deviceId given to the constructor.
            // The password is encrypted the same way as in the other flows.
            setCtrlPwdRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
            setCtrlPwdRQ.setDeviceId(deviceId);
            setCtrlPwdRQ.setLoginName(loginName);
            setCtrlPwdRQ.setVerificationCode(verificationCode);
            setCtrlPwdRQ.setPassword(AesUtil.getInstance().encrypt(password));

            HttpRequestEntity<SetCtrlPwdRQ> requestEntity = new HttpRequestEntity<>();
            requestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
            requestEntity.setData(setCtrlPwdRQ);
            requestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
            requestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));

            registerView.showLoading();
            // Same threading and lifecycle binding as the registration call.
            HissApplication.getApi()
                    .getSetCtrlPwd(requestEntity)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(getRxAppCompatActivity().<HttpResponseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Subscriber<HttpResponseEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            registerView.showSuccess();
                            e.printStackTrace();
                            KLog.e(TAG, e.getMessage());
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                        }

                        @Override
                        public void onNext(HttpResponseEntity httpResponseEntity) {
                            registerView.showSuccess();
                            if (httpResponseEntity.getType().equals("success")) {
                                // Posts on the REFRESH_MAIN_DATA tag with an empty string payload
                                // so that subscribers to that tag are notified, then closes this
                                // screen.
                                RxBus.get().post("REFRESH_MAIN_DATA", new String());
                                registerView.finishActivity();
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                            } else {
                                if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                    getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                                }
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                            }
                        }
                    });
        }
    }

    //    密码显示小眼睛事件
    public void onEyeClick(View view) {
        // The toggle is handled entirely by the view; the model keeps no visibility state.
        registerView.onEyeClick();
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getTime() {
        return time;
    }

    /**
     * The send countdown calls this with 59 down to 0. A positive value becomes that number
     * followed by the second_get text and keeps the button off. Zero or below sets the reget text,
     * re-enables the button and starts the expiry timer. With the 60-tick countdown, a code stays
     * accepted for about 60 + 120 = 180 seconds after the send reply.
     */
    public void setTime(long time) {
        if (time > 0) {
            this.time = time + getRxAppCompatActivity().getString(R.string.second_get);
            setvBtnClickAble(false);
        } else {
            this.time = getRxAppCompatActivity().getString(R.string.reget);
            // An older expiry timer still running is unsubscribed here, when the next countdown
            // ends, before the new one starts.
            if (subscribe != null) {
                subscribe.unsubscribe();
            }
            // 验证码 120 秒后失效
            subscribe = Observable.interval(1, TimeUnit.SECONDS, Schedulers.newThread())
                    .take(120)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            // interval emits 0 first, so 119 is the 120th tick, about 120 seconds
                            // after the countdown ended. Only then is the code reset.
                            if (aLong == 119) {
                                vCodeFromNet = "1";
                            }
                        }
                    });
            setvBtnClickAble(true);
        }

        // Notifies in both branches, so the bound label updates on every tick.
        notifyPropertyChanged(BR.time);
    }

    public boolean isVBtnClickAble() {
        return vBtnClickAble;
    }

    /**
     * Notifies right away. It is called from the send reply and from the countdown, both delivered
     * on the main thread.
     */
    public void setvBtnClickAble(boolean vBtnClickAble) {
        this.vBtnClickAble = vBtnClickAble;
        notifyPropertyChanged(BR.vBtnClickAble);
    }

    public String getLoginName() {
        return loginName;
    }

    /**
     * Notifies so that a name set from code shows in the bound field.
     */
    public void setLoginName(String tel) {
        this.loginName = tel;
        notifyPropertyChanged(com.galnelix.hiss.v2.BR.loginName);
    }

    public String getPassword() {
        return password;
    }

    /**
     * No notification, unlike setLoginName, so a value set from code does not refresh the field.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * 发送验证码
     */
    public void onSendVeritifacationCode(View view) {
        // Only the login name is needed to send a code; the typed code and password are not
        // checked here.
        if (TextUtils.isEmpty(loginName)) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.please_enter_phone_or_email));
            return;
        }

        // Both requests are built with the same language and sms type. Only the one matching the
        // format of loginName below is sent.
        SendSMSByPhoneRQ phoneRQ = new SendSMSByPhoneRQ();
        SendSMSByEmailRQ emailRQ = new SendSMSByEmailRQ();

        // Read once and used for both the payload language and the envelope language, with the
        // same cn/en rule as registration.
        String country = getRxAppCompatActivity().getResources().getConfiguration().locale.getCountry();

//            短信语言state 01 注册 02忘记密码 03控制密码 05修改密码
        if (country.equalsIgnoreCase("cn")) {
            phoneRQ.setLanguage("cn");
            emailRQ.setLanguage("cn");
        } else {
            phoneRQ.setLanguage("en");
            emailRQ.setLanguage("en");
        }
        if (type.equals("register")) {
            phoneRQ.setSmsType("01");
            emailRQ.setSmsType("01");
        } else if (type.equals("forgetPassword")) {
            phoneRQ.setSmsType("02");
            emailRQ.setSmsType("02");
        } else if (type.equals("revisePassword")) {
            phoneRQ.setSmsType("05");
            emailRQ.setSmsType("05");
        } else if (type.equals("controlPassword")) {
            phoneRQ.setSmsType("03");
            emailRQ.setSmsType("03");
        }

        // Rejects a name that is neither a mobile number nor an email before anything is sent.
        if (!TrueOrFalseUtils.getInstance().isMobileNO(loginName) && !TrueOrFalseUtils.getInstance().isEmail(loginName)) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity(), getRxAppCompatActivity().getResources().getString(R.string.please_enter_phone_or_email_right));
            return;
        }

        phoneRQ.setPhoneNum(loginName);
        emailRQ.setEmail(loginName);

/*消息实体信息*/
        HttpRequestEntity<SendSMSByPhoneRQ> phoneRQ_HttpRequest = new HttpRequestEntity<>();
        // Sent with an empty user id and the stored client id as token.
        phoneRQ_HttpRequest.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        phoneRQ_HttpRequest.setData(phoneRQ);
        phoneRQ_HttpRequest.setUserId("");

        HttpRequestEntity<SendSMSByEmailRQ> emailRQ_HttpRequest = new HttpRequestEntity<>();
        emailRQ_HttpRequest.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        emailRQ_HttpRequest.setData(emailRQ);
        emailRQ_HttpRequest.setUserId("");

        if (country.equalsIgnoreCase("cn")) {
            phoneRQ_HttpRequest.setLanguage("cn");
            emailRQ_HttpRequest.setLanguage("cn");
        } else {
            phoneRQ_HttpRequest.setLanguage("en");
            emailRQ_HttpRequest.setLanguage("en");
        }

        // The phone and email checks are separate ifs. Each sends its own request and starts its
        // own countdown when it matches.
        if (TrueOrFalseUtils.getInstance().isMobileNO(loginName)) {
            registerView.showLoading();
            HissApplication.getApi().getSendSMSByPhone(phoneRQ_HttpRequest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .flatMap(sendSMSByPhoneRSHttpResponseEntity -> {
                        registerView.showSuccess();
                        if (sendSMSByPhoneRSHttpResponseEntity.getType().equals("success")) {
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), sendSMSByPhoneRSHttpResponseEntity.getMessage());
                            // The code is kept as the string form of the response data, replacing
                            // the sentinel or any earlier code. The button is disabled at once
                            // rather than on the first tick, which comes a second later.
                            vCodeFromNet = sendSMSByPhoneRSHttpResponseEntity.getData().toString();
                            setvBtnClickAble(false);
                            return Observable.interval(1, TimeUnit.SECONDS, Schedulers.newThread())
                                    .take(60)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(getRxAppCompatActivity().<Long>bindUntilEvent(ActivityEvent.DESTROY));
                        } else {
                            if (sendSMSByPhoneRSHttpResponseEntity.getMessage().equals("用户已注销")) {
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), sendSMSByPhoneRSHttpResponseEntity.getMessage());
                            // An empty stream completes at once and leaves the button enabled for
                            // another try.
                            return Observable.<Long>empty();
                        }
                    })
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Also reached when the request fails before any reply, so loading is
                            // ended here too.
                            e.printStackTrace();
                            KLog.e(TAG, e.getMessage());
                            registerView.showSuccess();
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // Ticks arrive as 0 to 59, so the label counts 59 down to 0, and the
                            // last tick switches to the re-send state in setTime.
                            setTime(59L - aLong);
                        }
                    });
        }
        // Same flow as the phone branch, using the email endpoint and request.
        if (TrueOrFalseUtils.getInstance().isEmail(loginName)) {
            registerView.showLoading();
            HissApplication.getApi().getSendSMSByEmail(emailRQ_HttpRequest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .flatMap(sendSMSByEmailRSHttpResponseEntity -> {
                        registerView.showSuccess();
                        if (sendSMSByEmailRSHttpResponseEntity.getType().equals("success")) {
                            vCodeFromNet = sendSMSByEmailRSHttpResponseEntity.getData().toString();
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), sendSMSByEmailRSHttpResponseEntity.getMessage());
                            setvBtnClickAble(false);
                            return Observable.interval(1, TimeUnit.SECONDS, Schedulers.newThread())
                                    .take(60)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(getRxAppCompatActivity().<Long>bindUntilEvent(ActivityEvent.DESTROY));
                        } else {
                            if (sendSMSByEmailRSHttpResponseEntity.getMessage().equals("用户已注销")) {
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), sendSMSByEmailRSHttpResponseEntity.getMessage());
                            return Observable.<Long>empty();
                        }
                    })
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            registerView.showSuccess();
                            e.printStackTrace();
                            KLog.e(TAG, e.getMessage());
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));

                        }

                        @Override
                        public void onNext(Long aLong) {
                            // Same countdown mapping as the phone branch: 59L - aLong runs from 59
                            // down to 0.
                            setTime(59L - aLong);
                        }
                    });
        }
    }
}
