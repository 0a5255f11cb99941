/*
 * Backs the screen that binds a new phone number or email as the login name. It checks the input,
 * asks the server to send a verification code, runs a 60-second resend countdown, and then submits
 * the binding request. The code returned by the send request is kept in vCodeFromNet, and the
 * user's entry is compared with it locally before any binding call, so a send must succeed first.
 * When the countdown reaches zero it replaces that code with the marker "1". Both network flows
 * show loading through ChangeLoginNameView and deliver results on the main thread.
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
import com.galnelix.hiss.v2.http.request.EditBindingEmailRQ;
import com.galnelix.hiss.v2.http.request.EditBindingPhoneRQ;
import com.galnelix.hiss.v2.http.request.SendSMSByEmailRQ;
import com.galnelix.hiss.v2.http.request.SendSMSByPhoneRQ;
import com.galnelix.hiss.v2.http.rseponse.EditBindingPhoneRS;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;
import com.galnelix.smarthiss.v3.common.utils.TrueOrFalseUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangeLoginNameViewModel extends BaseActivityViewModel {
    /**
     * Selects phone or email mode; the code compares it with "phone" and "email", and branches
     * that test only for "phone" treat any other value as email. It must be set before the getters
     * or click handlers run, since they call equals on it.
     */
    private String type;
    private String title;
    private String loginName;
    private String loginnameHint;
    private String verificationCode;
    @Bindable
    private String time;
    /**
     * Code from the last successful send request, compared with the user's entry on submit;
     * setTime overwrites it with "1" when the countdown hits zero, which onChangeLoginNameClick
     * treats as expired. It stays null until a send succeeds.
     */
    private String vCodeFromNet;
    @Bindable
    private boolean vBtnClickAble = true;

    private String s="s";

    /**
     * Activity-side callbacks used for the loading and success states, forcing a re-login and
     * closing the screen.
     */
    public ChangeLoginNameView changeLoginNameView;

    public ChangeLoginNameViewModel(ChangeLoginNameView changeLoginNameView) {
        this.changeLoginNameView = changeLoginNameView;
    }

    //设置按钮初始化显示的文字
    public void setTimeText() {
        // Sets the label without notifyPropertyChanged, so the text appears when the binding next
        // reads time, such as on the first bind.
        time = getRxAppCompatActivity().getString(R.string.get_verification_code);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: empty name for the
     * current type, empty code, code mismatch, expired code, then the format of the name. Only
     * when all of them pass is a binding request sent, to the phone or email endpoint chosen by
     * type.
     */
    public void onChangeLoginNameClick(View v){
        //验证用户输入的数据
        if (TextUtils.isEmpty(loginName)&&type.equals("phone")) {
            ToastUtils.getInstance().showToast(
                    getRxAppCompatActivity().getApplicationContext(),
                    getRxAppCompatActivity().getString(R.string.please_enter_phone));
        }else if(TextUtils.isEmpty(loginName)&&type.equals("email")){
            ToastUtils.getInstance().showToast(
                    getRxAppCompatActivity().getApplicationContext(),
                    getRxAppCompatActivity().getString(R.string.please_enter_email));
        } else if(TextUtils.isEmpty(verificationCode)){
            ToastUtils.getInstance().showToast(
                    getRxAppCompatActivity().getApplicationContext(),
                    getRxAppCompatActivity().getString(R.string.please_enter_verification_code));
        }else {
            // Passes when the entry equals the received code or when the countdown has already
            // expired. If no code was ever received, vCodeFromNet is null, both tests fail and the
            // wrong-code toast is shown.
            if (!verificationCode.equals(vCodeFromNet) && !"1".equals(vCodeFromNet)) {
                ToastUtils.getInstance().showToast(
                        getRxAppCompatActivity().getApplicationContext(),
                        getRxAppCompatActivity().getString(R.string.wrong_verification_code));
            } else {
                // Reached after a match or after expiry; the expiry marker wins even if the user
                // typed the code that was sent, so after the 60 seconds a new code must be
                // requested.
                if (vCodeFromNet.equals("1")) {
                    ToastUtils.getInstance().showToast(
                            getRxAppCompatActivity().getApplicationContext(),
                            getRxAppCompatActivity().getString(R.string.verification_code_timeout));
                    return;
                }
                // Type picks the endpoint here, and the format check below makes sure loginName
                // has the form that type needs.
                if (type.equals("phone")){
                    if (!TrueOrFalseUtils.getInstance().isMobileNO(loginName)){
                        ToastUtils.getInstance().showToast(
                                getRxAppCompatActivity().getApplicationContext(),
                                getRxAppCompatActivity().getString(R.string.please_enter_phone_correct));
                    }else{
                        //构造请求对象，编辑绑定的手机号
                        EditBindingPhoneRQ eRQ = new EditBindingPhoneRQ();
                        // The user ID from HISS_USERID goes both into the payload and onto the
                        // envelope; the token is read from HISS_CLIENTID and the language falls
                        // back to "cn".
                        eRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));//用户ID
                        eRQ.setPhoneNum(loginName);
                        eRQ.setVerificationCode(verificationCode);
                        //构造请求实体
                        HttpRequestEntity<EditBindingPhoneRQ> sendVerfSMSByPhoneRQ = new HttpRequestEntity<>();
                        sendVerfSMSByPhoneRQ.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(),
                                "HISS_CLIENTID", ""));
                        sendVerfSMSByPhoneRQ.setData(eRQ);
                        sendVerfSMSByPhoneRQ.setUserId(
                                SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
                        sendVerfSMSByPhoneRQ.setLanguage(SPUtils.getInstance().getValue(
                                getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
                        // Loading is shown before the call and cleared by showSuccess in both
                        // onError and onNext. The request runs on an io thread, results come back
                        // on the main thread so views can be touched, and the subscription ends
                        // when the activity is destroyed.
                        changeLoginNameView.showLoading();
                        //请求绑定手机号操作
                        HissApplication.getApi().getEditBindingPhone(sendVerfSMSByPhoneRQ)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                                .subscribe(new Subscriber<HttpResponseEntity<EditBindingPhoneRS>>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Any transport or parsing failure is reported to the user
                                        // as a lost network connection.
                                        e.printStackTrace();
                                        KLog.e(TAG, e.getMessage());
                                        changeLoginNameView.showSuccess();
                                        ToastUtils.getInstance().showToast(
                                                getRxAppCompatActivity().getApplicationContext(),
                                                getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                                    }

                                    @Override
                                    public void onNext(HttpResponseEntity<EditBindingPhoneRS> editBindingPhoneRS) {
                                        changeLoginNameView.showSuccess();
                                        // A response type of "success" is the only success signal;
                                        // any other type shows the server's message as a toast.
                                        if (editBindingPhoneRS.getType().equals("success")){
                                            // A re-login is forced only when both the stored login
                                            // name and the new one are phone numbers. For example,
                                            // a stored email with a new phone skips the re-login
                                            // and instead refreshes the main screen and closes.
                                            if (TrueOrFalseUtils.getInstance().isMobileNO
                                                    (SPUtils.getInstance().getValue(
                                                            getRxAppCompatActivity(), "HISS_LOGINNAME", ""))
                                                    &&
                                                    TrueOrFalseUtils.getInstance().isMobileNO(loginName)){
                                                changeLoginNameView.reLogin();
                                                ToastUtils.getInstance().showToast(getRxAppCompatActivity()
                                                        .getApplicationContext().getApplicationContext(),
                                                        getRxAppCompatActivity().getString(R.string.relogin));
                                            }else{
                                                //通知主界面刷新数据
                                                RxBus.get().post("REFRESH_MAIN_DATA", new String());
                                                //结束绑定登录名界面
                                                RxBus.get().post("FINISH_BIND_LOGINNAME_ACTIVITY", new String());
                                                // The two RxBus events above ask the main screen to
                                                // reload and the bind-login-name screen to close,
                                                // and then this screen finishes itself.
                                                changeLoginNameView.finishActivity();
                                            }
                                        }else{
                                            // The deregistered-account message also opens
                                            // MainActivity, and the toast below still shows the
                                            // message in that case.
                                            if (editBindingPhoneRS.getMessage().equals("用户已注销")){//用户账号已经注销，则跳到主界面
                                                getRxAppCompatActivity().startActivity(
                                                        new Intent().setClass(getRxAppCompatActivity(),MainActivity.class));
                                            }
                                            ToastUtils.getInstance().showToast(getRxAppCompatActivity()
                                                    .getApplicationContext().getApplicationContext(),
                                                    editBindingPhoneRS.getMessage());
                                        }
                                    }
                                });
                    }
                }else{
                    // The email branch mirrors the phone branch, with the email format check,
                    // EditBindingEmailRQ and the email endpoint.
                    if (!TrueOrFalseUtils.getInstance().isEmail(loginName)){
                        ToastUtils.getInstance().showToast(
                                getRxAppCompatActivity().getApplicationContext(),
                                getRxAppCompatActivity().getString(R.string.please_enter_email_correct));
                    }else{
                        //构造请求对象，编辑绑定的邮箱
                        EditBindingEmailRQ eRQ = new EditBindingEmailRQ();
                        eRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));//用户ID
                        eRQ.setEmail(loginName);
                        eRQ.setVerificationCode(verificationCode);
                        //构造请求实体
                        HttpRequestEntity<EditBindingEmailRQ> sendVerfSMSByEmailRQ = new HttpRequestEntity<>();
                        sendVerfSMSByEmailRQ.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(),
                                "HISS_CLIENTID", ""));
                        sendVerfSMSByEmailRQ.setData(eRQ);
                        sendVerfSMSByEmailRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
                        sendVerfSMSByEmailRQ.setLanguage(SPUtils.getInstance().getValue
                                (getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
                        // Same loading, threading and activity-lifetime handling as the phone
                        // binding request.
                        changeLoginNameView.showLoading();
                        //请求绑定邮箱操作
                        HissApplication.getApi().getEditBindingEmail(sendVerfSMSByEmailRQ)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                                .subscribe(new Subscriber<HttpResponseEntity>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        changeLoginNameView.showSuccess();
                                        e.printStackTrace();
                                        KLog.e(TAG, e.getMessage());
                                        ToastUtils.getInstance().showToast(
                                                getRxAppCompatActivity().getApplicationContext(),
                                                getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                                    }
                                    @Override
                                    public void onNext(HttpResponseEntity httpResponseEntity) {
                                        changeLoginNameView.showSuccess();
                                        if (httpResponseEntity.getType().equals("success")){
                                            // A re-login is forced only when both the stored and
                                            // the new login names are emails; otherwise the screen
                                            // sends the refresh and close events and finishes, as
                                            // in the phone branch.
                                            if (TrueOrFalseUtils.getInstance().isEmail(SPUtils.getInstance().getValue
                                                    (getRxAppCompatActivity(), "HISS_LOGINNAME", ""))
                                                    &&
                                                    TrueOrFalseUtils.getInstance().isEmail(loginName)){
                                                changeLoginNameView.reLogin();
                                                ToastUtils.getInstance().showToast(getRxAppCompatActivity()
                                                        .getApplicationContext().getApplicationContext(),
                                                        getRxAppCompatActivity().getString(R.string.relogin));
                                            }else{
                                                //通知主界面刷新数据
                                                RxBus.get().post("REFRESH_MAIN_DATA", new String());
                                                //结束绑定登录名界面
                                                RxBus.get().
                                                        post("FINISH_BIND_LOGINNAME_ACTIVITY", new String());
                                                changeLoginNameView.finishActivity();
                                            }
                                        }else{
                                            // Same deregistered-account handling as the phone
                                            // branch: open MainActivity, then show the message.
                                            if (httpResponseEntity.getMessage().equals("用户已注销")){//用户账号已经注销，则跳到主界面
                                                getRxAppCompatActivity().startActivity(
                                                        new Intent().setClass(getRxAppCompatActivity(),MainActivity.class));
                                            }
                                            ToastUtils.getInstance().showToast(getRxAppCompatActivity()
                                                            .getApplicationContext(), httpResponseEntity.getMessage());
                                        }
                                    }
                                });
                    }
                }
            }
        }
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        // Computed from type on each call: "phone" gives the bind-phone text and any other value
        // gives the bind-email text.
        return  type.equals("phone")?getRxAppCompatActivity().getString(R.string.bind_phone):getRxAppCompatActivity().getString(R.string.bind_email);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getLoginnameHint() {
        // Hint is derived from type in the same way as the title: the new-phone prompt for
        // "phone", the new-email prompt otherwise.
        return type.equals("phone")?getRxAppCompatActivity().getString(R.string.please_enter_new_phone):getRxAppCompatActivity().getString(R.string.please_enter_new_email);
    }

    public void setLoginnameHint(String loginnameHint) {
        this.loginnameHint = loginnameHint;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String vCode) {
        this.verificationCode = vCode;
    }

    public String getTime() {
        return time;
    }

    /**
     * Called once per countdown tick with the seconds left. At 59 the label is "59" plus the
     * seconds suffix and the button stays disabled. At 0 or below the label becomes the resend
     * prompt, the stored code is replaced by the expiry marker "1" and the button is enabled
     * again.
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
        // data binding id of "time"
        notifyPropertyChanged(BR.time);
    }

    public boolean isVBtnClickAble() {
        return vBtnClickAble;
    }

    /**
     * Notifies the binding so the button's enabled state follows the flag at once.
     */
    public void setvBtnClickAble(boolean vBtnClickAble) {
        this.vBtnClickAble = vBtnClickAble;
        // data binding id of "VBtnClickAble"
        notifyPropertyChanged(BR.vBtnClickAble);
    }

    /**
     * 处理发送验证码的方法
     * @param v
     */
    public void onSendVeritifacationCode(View v){
        // The empty-name check depends on type; an empty name with a type other than phone or
        // email falls through to the format check below, which rejects it.
        if (TextUtils.isEmpty(loginName)&&type.equals("phone")){
            ToastUtils.getInstance().showToast(
                    getRxAppCompatActivity().getApplicationContext(),
                    getRxAppCompatActivity().getString(R.string.please_enter_phone));
        }else if(TextUtils.isEmpty(loginName)&&type.equals("email")){
            ToastUtils.getInstance().showToast(
                    getRxAppCompatActivity().getApplicationContext(),
                    getRxAppCompatActivity().getString(R.string.please_enter_email));
        } else {
            //构造发送手机短信请求对象
            SendSMSByPhoneRQ sendSMSByPhoneRQ = new SendSMSByPhoneRQ();
            //构造发送邮箱请求对象
            SendSMSByEmailRQ  sendSMSByEmailRQ=new SendSMSByEmailRQ();
            // Reads the locale's country code, not its language: a country of "CN" in any letter
            // case gives "cn" and every other country gives "en", for both payloads here and both
            // envelopes below.
            String language = getRxAppCompatActivity().getResources().getConfiguration().locale.getCountry();
            if (language.equalsIgnoreCase("cn")){
                sendSMSByPhoneRQ.setLanguage("cn");
                sendSMSByEmailRQ.setLanguage("cn");
            }else{
                sendSMSByPhoneRQ.setLanguage("en");
                sendSMSByEmailRQ.setLanguage("en");
            }
            // Both request objects are filled with sms type "04" and the same name, so whichever
            // branch runs below can send its own.
            sendSMSByPhoneRQ.setSmsType("04");
            sendSMSByEmailRQ.setSmsType("04");
            // Accepts a name that is either a valid phone number or a valid email, whatever the
            // type; only when it is neither does type decide which format toast to show.
            if (TrueOrFalseUtils.getInstance().isMobileNO(loginName) || TrueOrFalseUtils.getInstance().isEmail(loginName)) {
                sendSMSByPhoneRQ.setPhoneNum(loginName);
                sendSMSByEmailRQ.setEmail(loginName);
            }else{
                if (type.equals("phone")){
                    ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),getRxAppCompatActivity().getString(R.string.please_enter_phone_correct));
                }else{
                    ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),getRxAppCompatActivity().getString(R.string.please_enter_email_correct));
                }
                return;
            }
            //构造手机短信请求实体
            HttpRequestEntity<SendSMSByPhoneRQ> sendSMSByPhoneRQEntity = new HttpRequestEntity<>();
            sendSMSByPhoneRQEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
            sendSMSByPhoneRQEntity.setData(sendSMSByPhoneRQ);
            // The send-code envelopes carry an empty user ID, unlike the binding requests, which
            // use the stored one.
            sendSMSByPhoneRQEntity.setUserId("");

            HttpRequestEntity<SendSMSByEmailRQ> sendSMSByEmailRQEntity = new HttpRequestEntity<>();
            sendSMSByEmailRQEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
            sendSMSByEmailRQEntity.setData(sendSMSByEmailRQ);
            sendSMSByEmailRQEntity.setUserId("");

            if (language.equalsIgnoreCase("cn")){
                sendSMSByPhoneRQEntity.setLanguage("cn");
                sendSMSByEmailRQEntity.setLanguage("cn");
            }else{
                sendSMSByPhoneRQEntity.setLanguage("en");
                sendSMSByEmailRQEntity.setLanguage("en");
            }
            //判断用户填的是手机号码还是邮箱
            if (TrueOrFalseUtils.getInstance().isMobileNO(loginName)) {
                // The endpoint is chosen by the form of loginName, not by type, so a phone number
                // entered in email mode still sends an SMS.
                changeLoginNameView.showLoading();
                HissApplication.getApi().getSendSMSByPhone(sendSMSByPhoneRQEntity)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .flatMap(sendSMSByPhoneRS -> {
                                // flatMap runs on the main thread because observeOn comes before
                                // it, so it can update views and the bound button directly.
                                Observable<Long> observable=null;
                                if (sendSMSByPhoneRS.getType().equals("success")) {
                                    changeLoginNameView.showSuccess();
                                    // The response data is stored as text for the local comparison
                                    // in onChangeLoginNameClick.
                                    vCodeFromNet = sendSMSByPhoneRS.getData().toString();
                                    setvBtnClickAble(false);
                                    // Emits ticks 0 through 59, one per second on a new thread,
                                    // delivers them on the main thread and stops when the activity
                                    // is destroyed.
                                    observable = Observable.interval(1, TimeUnit.SECONDS, Schedulers.newThread())
                                            .take(60).observeOn(AndroidSchedulers.mainThread())
                                            .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY));
                                }else{
                                    changeLoginNameView.showSuccess();
                                    if (sendSMSByPhoneRS.getMessage().equals("用户已注销")){//用户账号已经注销，则跳到主界面
                                        getRxAppCompatActivity().startActivity(
                                                new Intent().setClass(getRxAppCompatActivity(),MainActivity.class));
                                    }
                                    ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),sendSMSByPhoneRS.getMessage());
                                }
                                return observable;
                        }).subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures in the send request or in the countdown both clear loading and
                        // show the lost-connection toast.
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        changeLoginNameView.showSuccess();
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),
                                getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Maps ticks 0..59 to 59..0 seconds left. For example, tick 0 shows 59,
                        // and tick 59 calls setTime(0), which ends the countdown and re-enables
                        // the button.
                        setTime(59 - aLong);
                    }
                });

            }if (TrueOrFalseUtils.getInstance().isEmail(loginName)) {

                // This check is not chained to the phone check with else, so it is tested on its
                // own; the flow matches the phone one but uses the email endpoint.
                changeLoginNameView.showLoading();
                HissApplication.getApi().getSendSMSByEmail(sendSMSByEmailRQEntity)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .flatMap(sendSMSByEmailRS -> {
                                changeLoginNameView.showSuccess();
                                Observable<Long> observable=null;
                                if (sendSMSByEmailRS.getType().equals("success")) {
                                    changeLoginNameView.showSuccess();
                                    // Stores the emailed code for the same local comparison as the
                                    // phone flow.
                                    vCodeFromNet = sendSMSByEmailRS.getData().toString();
                                    setvBtnClickAble(false);
                                    // Same 60-tick countdown as the phone flow, bound to the
                                    // activity's lifetime.
                                    observable = Observable.interval(1, TimeUnit.SECONDS, Schedulers.newThread())
                                            .take(60).observeOn(AndroidSchedulers.mainThread())
                                            .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY));
                                }else{
                                    changeLoginNameView.showSuccess();
                                    if (sendSMSByEmailRS.getMessage().equals("用户已注销")){//用户账号已经注销，则跳到主界面
                                        getRxAppCompatActivity().startActivity(
                                                new Intent().setClass(getRxAppCompatActivity(),MainActivity.class));
                                    }
                                    ToastUtils.getInstance().showToast(
                                            getRxAppCompatActivity().getApplicationContext(),
                                            sendSMSByEmailRS.getMessage());
                                }
                                return observable;
                        }).subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // String.valueOf turns a null exception message into the text "null"
                        // before it is logged.
                        Log.e(TAG, String.valueOf(e.getMessage()));
                        changeLoginNameView.showSuccess();
                        ToastUtils.getInstance().showToast(
                                getRxAppCompatActivity().getApplicationContext(),
                                getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Same tick-to-seconds mapping as the phone flow: 59 down to 0.
                        setTime(59 - aLong);
                    }
                });
            }
        }
    }

}
