/*
 * Drives a register-and-bind screen for a third-party account. setData supplies the account
 * identity, and the screen binds the login name, code, password and countdown fields.
 * onSendVeritifacationCode checks that loginName is a phone number or an email and requests a code
 * from the matching API. It keeps the first six characters of the returned data in vCodeFromNet
 * and feeds a 60-tick countdown into setTime. onRegisterClick compares the typed code with
 * vCodeFromNet and posts a bind request. On success it saves user data to preferences and replaces
 * the local user, group and device tables, so setData must run before registering.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.bean.GroupBean;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.bean.UserBean;
import com.galnelix.hiss.v2.dao.HissDeviceDaoHelper;
import com.galnelix.hiss.v2.dao.HissGroupDaoHelper;
import com.galnelix.hiss.v2.dao.HissUserDaoHelper;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.http.request.BindUserRQ;
import com.galnelix.hiss.v2.http.request.SendSMSByEmailRQ;
import com.galnelix.hiss.v2.http.request.SendSMSByPhoneRQ;
import com.galnelix.hiss.v2.http.rseponse.MobileDevicesUserLoginRS;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.utils.AesUtil;
import com.galnelix.hiss.v2.utils.PackageUtil;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;
import com.galnelix.smarthiss.v3.common.utils.TrueOrFalseUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WXRegisterViewModel extends BaseActivityViewModel {
    /**
     * nickname, headImageurl and openId come only from setData and are sent in the bind request.
     * verificationCode and password are user input and raise no property notifications.
     */
    private String nickname, headImageurl, openId, verificationCode, password;
    @Bindable
    private String loginName;
    private WXRegisterView wxRegisterView;
    /**
     * Holds the code expected from the server. The value "1" means no usable code: it is the
     * initial value, and setTime puts it back when the countdown ends, so onRegisterClick reports
     * a timeout while it holds "1".
     */
    private String vCodeFromNet = "1";
    @Bindable
    private boolean showPassword;
    @Bindable
    private String time;
    @Bindable
    private boolean vBtnClickAble = true;


    /**
     * The view receives the UI callbacks: loading, success, eye toggle and login.
     */
    public WXRegisterViewModel(WXRegisterView wxRegisterView) {
        this.wxRegisterView = wxRegisterView;

    }

    /**
     * Sets the initial label without notifying, so it must run before the binding first reads
     * time.
     */
    public void setTimeText() {
        time = getRxAppCompatActivity().getString(R.string.get_verification_code);
    }

    public void setData(String openId, String nickname, String headimgurl) {
        this.nickname = nickname;
        this.headImageurl = headimgurl;
        this.openId = openId;
    }

    public void onEyeClick(View view) {
        wxRegisterView.onEyeClick();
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
     * Called with 59 - aLong for each countdown tick. The first tick (aLong 0) shows 59 and keeps
     * the button disabled. The 60th tick (aLong 59) passes 0, which shows the reget label, resets
     * vCodeFromNet to "1" and re-enables the button, so an entered code is accepted only until
     * then.
     */
    public void setTime(long time) {
        if (time > 0) {
            this.time = time + getRxAppCompatActivity().getString(R.string.second_get);
            setvBtnClickAble(false);
        } else {
            this.time = getRxAppCompatActivity().getString(R.string.reget);
            vCodeFromNet = "1";
            setvBtnClickAble(true);
        }

        notifyPropertyChanged(BR.time);
    }

    public boolean isVBtnClickAble() {
        return vBtnClickAble;
    }

    /**
     * Notifies so the bound button's enabled state follows the countdown.
     */
    public void setvBtnClickAble(boolean vBtnClickAble) {
        this.vBtnClickAble = vBtnClickAble;
        notifyPropertyChanged(BR.vBtnClickAble);
    }

    public boolean isShowPassword() {
        return showPassword;
    }

    public void setShowPassword(boolean showPassword) {
        this.showPassword = showPassword;
        notifyPropertyChanged(BR.showPassword);
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
        notifyPropertyChanged(BR.loginName);
    }

    public String getPassword() {
        return password;
    }

    /**
     * No notification, so the model does not push password changes back to the view.
     */
    public void setPassword(String password) {
        this.password = password;
    }


    /**
     * 获取验证码
     *
     * @param view
     */
    public void onSendVeritifacationCode(View view) {
        // An empty login name stops here with a toast; no request is built.
        if (TextUtils.isEmpty(loginName)) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.please_enter_phone_or_email));
        } else {
            SendSMSByPhoneRQ sendSMSByPhoneRQ = new SendSMSByPhoneRQ();
            SendSMSByEmailRQ sendSMSByEmailRQ = new SendSMSByEmailRQ();
            // Uses the locale's country code: a country of "CN" in any case gives "cn", and every
            // other country, or an empty one, gives "en".
            String language = getRxAppCompatActivity().getResources().getConfiguration().locale.getCountry();//根据当前地区设置请求语言
            if (language.equalsIgnoreCase("cn")) {
                sendSMSByPhoneRQ.setLanguage("cn");
                sendSMSByEmailRQ.setLanguage("cn");
            } else {
                sendSMSByPhoneRQ.setLanguage("en");
                sendSMSByEmailRQ.setLanguage("en");
            }

            sendSMSByPhoneRQ.setSmsType("06");//请求短信类型
            sendSMSByEmailRQ.setSmsType("06");
            // Rejects input that is neither a phone number nor an email before any request is
            // sent.
            if (!TrueOrFalseUtils.getInstance().isMobileNO(loginName) && !TrueOrFalseUtils.getInstance().isEmail((loginName))) {
                ToastUtils.getInstance().showToast(getRxAppCompatActivity(), getRxAppCompatActivity().getResources().getString(R.string.please_enter_phone_or_email_right));
                return;
            }

            // Both requests carry the same loginName; only the one whose format matches is sent
            // below.
            sendSMSByPhoneRQ.setPhoneNum(loginName);
            sendSMSByEmailRQ.setEmail(loginName);
            sendSMSByPhoneRQ.setBindLoginType("1");
            sendSMSByEmailRQ.setBindLoginType("1");

            HttpRequestEntity<SendSMSByPhoneRQ> sendSMSByPhoneRQEntity = new HttpRequestEntity<>();
            // The token comes from the "HISS_CLIENTID" preference, defaulting to an empty string;
            // the user id stays empty because no user is logged in yet.
            sendSMSByPhoneRQEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
            sendSMSByPhoneRQEntity.setData(sendSMSByPhoneRQ);
            sendSMSByPhoneRQEntity.setUserId("");
            HttpRequestEntity<SendSMSByEmailRQ> sendSMSByEmailRQEntity = new HttpRequestEntity<>();
            sendSMSByEmailRQEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
            sendSMSByEmailRQEntity.setData(sendSMSByEmailRQ);
            sendSMSByEmailRQEntity.setUserId("");
            if (language.equalsIgnoreCase("cn")) {
                sendSMSByPhoneRQEntity.setLanguage("cn");
                sendSMSByEmailRQEntity.setLanguage("cn");
            } else {
                sendSMSByPhoneRQEntity.setLanguage("en");
                sendSMSByEmailRQEntity.setLanguage("en");
            }

            // The phone and email checks are independent ifs, so input that passes both would send
            // both requests.
            if (TrueOrFalseUtils.getInstance().isMobileNO(loginName)) {//手机获取
                wxRegisterView.showLoading();
                // The call runs on the io scheduler and results are observed on the main thread,
                // so the toasts and bindable setters in flatMap run on the UI thread.
                HissApplication.getApi().getSendSMSByPhone(sendSMSByPhoneRQEntity).
                        observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()).
                        flatMap(sendSMSByPhoneRS -> {
                                Observable<Long> longObservable = null;
                                // Hides the loading state on every response, success or not,
                                // before the result is examined.
                                wxRegisterView.showSuccess();
                                if (sendSMSByPhoneRS.getType().equals("success")) {

                                    ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), sendSMSByPhoneRS.getMessage());
                                    // Example: data "1234560" gives vCodeFromNet "123456", and its
                                    // last character "0" turns showPassword on.
                                    String vCode = sendSMSByPhoneRS.getData().toString();
                                    vCodeFromNet = vCode.substring(0, 6);
                                    if (vCode.substring(vCode.length() - 1, vCode.length()).equals("0")) {
                                        setShowPassword(true);
                                    } else {
                                        setShowPassword(false);
                                    }
                                    setvBtnClickAble(false);
                                    // Emits 0, 1, ... once a second and stops after 60 values;
                                    // bindUntilEvent ends it if the activity is destroyed first.
                                    longObservable = Observable.interval(1, TimeUnit.SECONDS, Schedulers.newThread())
                                            .take(60).
                                                    observeOn(AndroidSchedulers.mainThread()).compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY));
                                } else {
                                    // When the message equals a fixed text, opens MainActivity
                                    // before showing the message toast.
                                    if (sendSMSByPhoneRS.getMessage().equals("\u7528\u6237\u5df2\u6ce8\u9500")) {
                                        getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                                    }
                                    ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), sendSMSByPhoneRS.getMessage());
                                }
                                return longObservable;//失败时返回 null，不会发出倒计时
                        })
                        .subscribe(new Subscriber<Long>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Network or stream errors clear the loading state and show the
                                // disconnected message; vCodeFromNet is left unchanged.
                                e.printStackTrace();
                                Log.e(TAG, String.valueOf(e.getMessage()));
                                wxRegisterView.showSuccess();
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                            }

                            @Override
                            public void onNext(Long aLong) {
                                // Converts the tick index to seconds remaining; see setTime.
                                setTime(59L - aLong);
                            }
                        });
            }
            if (TrueOrFalseUtils.getInstance().isEmail(loginName)) {//邮箱获取
                wxRegisterView.showLoading();
                HissApplication.getApi().getSendSMSByEmail(sendSMSByEmailRQEntity).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribeOn(Schedulers.io()).
                        flatMap(sendSMSByEmailRS -> {
                                Observable<Long> longObservable = null;
                                wxRegisterView.showSuccess();
                                if (sendSMSByEmailRS.getType().equals("success")) {

                                    ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), sendSMSByEmailRS.getMessage());
                                    String vCode = sendSMSByEmailRS.getData().toString();
                                    // Overwrites any earlier code, so only the most recently
                                    // requested code is accepted.
                                    vCodeFromNet = vCode.substring(0, 6);
                                    if (vCode.substring(vCode.length() - 1, vCode.length()).equals("0")) {
                                        setShowPassword(true);
                                    } else {
                                        setShowPassword(false);
                                    }
                                    setvBtnClickAble(false);
                                    longObservable = Observable.interval(1, TimeUnit.SECONDS, Schedulers.newThread())
                                            .take(60).
                                                    observeOn(AndroidSchedulers.mainThread()).compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY));
                                } else {
                                    if (sendSMSByEmailRS.getMessage().equals("\u7528\u6237\u5df2\u6ce8\u9500")) {
                                        getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                                    }
                                    ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), sendSMSByEmailRS.getMessage());
                                }
                                return longObservable;
                        }).subscribe(new Subscriber<Long>() {

                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the phone branch, this error path logs through KLog; the user
                        // sees the same disconnected message.
                        wxRegisterView.showSuccess();
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }


                    @Override
                    public void onNext(Long aLong) {
                        setTime(59L - aLong);
                    }
                });
            }
        }

    }


    /**
     * 注册
     *
     * @param view
     */
    public void onRegisterClick(View view) {
        // Checks run in order and the first failure shows its toast and stops: empty name, empty
        // code, no code yet or expired, code mismatch, then password rules.
        if (TextUtils.isEmpty(loginName)) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getResources().getString(R.string.please_enter_phone_or_email));
        } else if (TextUtils.isEmpty(verificationCode)) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getResources().getString(R.string.please_enter_verification_code));
        } else if (vCodeFromNet.equals("1")) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getResources().getString(R.string.verification_code_timeout));
        } else if (!verificationCode.equals(vCodeFromNet)) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getResources().getString(R.string.wrong_verification_code));
        } else if ((isShowPassword() && TextUtils.isEmpty(password)) || (!TextUtils.isEmpty(password) && !TrueOrFalseUtils.getInstance().isPassword(password))) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getResources().getString(R.string.password_remind));
        } else {
            BindUserRQ bindUserRQ = new BindUserRQ();
            bindUserRQ.setLoginName(loginName);
            // The password is encrypted and sent only when showPassword is true; otherwise none is
            // sent, even if one was typed.
            if (isShowPassword()) {
                bindUserRQ.setLoginPwd(AesUtil.getInstance().encrypt(password));
            }
            bindUserRQ.setBindLoginType("1");//绑定类型，微信
            bindUserRQ.setBindLoginId(openId);//openid
            bindUserRQ.setNickname(nickname);//微信昵称
            bindUserRQ.setAvatar(headImageurl);//头像地址
            bindUserRQ.setVerificationCode(verificationCode);
            // Fixed client identifiers plus the app version name sent with every bind request.
            bindUserRQ.setLoginType("android");
            bindUserRQ.setAppType("1");
            bindUserRQ.setVersionNum(PackageUtil.getVersionName());

            HttpRequestEntity<BindUserRQ> bindUserRQHttpRequestEntity
                    = new HttpRequestEntity<>();
            bindUserRQHttpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
            bindUserRQHttpRequestEntity.setData(bindUserRQ);
            bindUserRQHttpRequestEntity.setUserId("");
            // Bound to activity DESTROY, so a response arriving after the screen is destroyed is
            // dropped.
            HissApplication.getApi().getBindUser(bindUserRQHttpRequestEntity).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribeOn(Schedulers.io()).
                    compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY)).
                    subscribe(new Subscriber<HttpResponseEntity<MobileDevicesUserLoginRS>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            KLog.e(TAG, e.getMessage());
                            wxRegisterView.showSuccess();
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                        }

                        @Override
                        public void onNext(HttpResponseEntity<MobileDevicesUserLoginRS> mobileDevicesUserLoginRS) {
                            wxRegisterView.showSuccess();
                            // Only a "success" type writes preferences and the database; any other
                            // type only shows the server message.
                            if (mobileDevicesUserLoginRS.getType().equals("success")) {
                                SPUtils.getInstance().setValue(getRxAppCompatActivity(), "HISS_LOGINNAME", loginName);
                                // Stores the login name and password as entered; the login name is
                                // replaced below by the value the server returns.
                                SPUtils.getInstance().setValue(getRxAppCompatActivity(), "HISS_PASSWORD", password);

                                //清空表
                                HissDbManager.deleteDao(getRxAppCompatActivity());

                                UserBean dataBean = mobileDevicesUserLoginRS.getData().getUser();
                                // The server's user id and login name become the saved identity
                                // for later requests.
                                SPUtils.getInstance().setValue(getRxAppCompatActivity(), "HISS_USERID", dataBean.getUserId());
                                SPUtils.getInstance().setValue(getRxAppCompatActivity(), "HISS_LOGINNAME", dataBean.getLoginName());

                                HissUserDaoHelper.insert(getRxAppCompatActivity(), dataBean);

                                // Each group is inserted, then each of its devices; an empty group
                                // list leaves the group and device tables empty after the clear.
                                List<GroupBean> group = mobileDevicesUserLoginRS.getData().getGroup();
                                for (int i = 0; i < group.size(); i++) {
                                    HissGroupDaoHelper.insert(getRxAppCompatActivity(), group.get(i));
                                    List<GroupDeviceBean> groupDevice = group.get(i).getGroupDevice();
                                    for (int j = 0; j < groupDevice.size(); j++) {
                                        HissDeviceDaoHelper.insert(getRxAppCompatActivity(), groupDevice.get(j));
                                    }
                                }

                                SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", "");

                                // Leaves navigation after a successful bind to the view.
                                wxRegisterView.onLoginClick();
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext().getApplicationContext(), mobileDevicesUserLoginRS.getMessage());
                            } else {
                                // The same fixed-text check as the code requests, opening
                                // MainActivity before the toast.
                                if (mobileDevicesUserLoginRS.getMessage().equals("\u7528\u6237\u5df2\u6ce8\u9500")) {
                                    getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                                }
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext().getApplicationContext(), mobileDevicesUserLoginRS.getMessage());
                            }
                        }


                    });
        }
    }
}
