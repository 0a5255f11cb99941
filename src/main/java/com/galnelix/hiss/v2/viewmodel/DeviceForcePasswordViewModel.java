/*
 * Backs a screen that reads and updates a device's coerce (duress) password through the HISS API,
 * with forcePassword bound to the layout. getPassword fetches the stored value and decrypts it
 * with AesUtil into both forcePassword and lastforce. onResetClick then checks the edited value
 * and either closes the screen when it is unchanged or hands off to the view. confirm takes the
 * control password and sends the update. deviceNum and contactBean must be set before these
 * requests, and each request reads user id, token and language from SPUtils.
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
import com.galnelix.hiss.v2.bean.ContactBean;
import com.galnelix.hiss.v2.http.request.FindCoercePwdRQ;
import com.galnelix.hiss.v2.http.request.SetCoercePwdRQ;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.utils.AesUtil;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;
import com.galnelix.smarthiss.v3.common.utils.TrueOrFalseUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeviceForcePasswordViewModel extends BaseActivityViewModel {
    /**
     * View callbacks for the eye toggle and the reset prompt, supplied once through the
     * constructor.
     */
    private DeviceForcePasswordView deviceForcePasswordView;
    private ContactBean contactBean;
    private String deviceNum;
    /**
     * Plaintext value being edited on screen, first filled from the server by getPassword.
     */
    @Bindable
    private String forcePassword;
    /**
     * Plaintext last read from the server; onResetClick compares the edited value against it so an
     * unchanged password is not sent again.
     */
    private String lastforce;

    public DeviceForcePasswordViewModel(DeviceForcePasswordView deviceForcePasswordView) {
        this.deviceForcePasswordView = deviceForcePasswordView;
    }

    public void getPassword() {
        FindCoercePwdRQ findCoercePwdRQ = new FindCoercePwdRQ();
        findCoercePwdRQ.setDeviceNum(deviceNum);
        // The user id goes both into the payload and into the envelope; a missing preference
        // yields the default given here.
        findCoercePwdRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        HttpRequestEntity<FindCoercePwdRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setData(findCoercePwdRQ);
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        // Callbacks run on the main thread, and the subscription ends when the activity is
        // destroyed, so no callback reaches a finished activity.
        HissApplication.getApi().getFindCoercePwd(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<String>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        // Every failure, whatever its cause, shows the same network toast.
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity<String> httpResponseEntity) {
                        if (httpResponseEntity.getType().equals("success")) {
                            // Empty data leaves forcePassword and lastforce at their previous
                            // values.
                            if(!TextUtils.isEmpty(httpResponseEntity.getData())){
                                setForcePassword(AesUtil.getInstance().decrypt(httpResponseEntity.getData().toString()));
                                // Kept apart from the bound field, so editing forcePassword does
                                // not move this baseline.
                                lastforce=AesUtil.getInstance().decrypt(httpResponseEntity.getData().toString());
                            }

                        } else {
                            // Only this exact server message is handled, by opening MainActivity;
                            // other failures are silent in this request.
                            if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                        }
                    }
                });
    }

    public void setContactBean(ContactBean contactBean) {
        this.contactBean = contactBean;
    }

    public String getForcePassword() {
        return forcePassword;
    }

    public void setForcePassword(String forcePassword) {
        this.forcePassword = forcePassword;
        // Without this notification the layout would not show a value set from code, such as the
        // decrypted server password.
        notifyPropertyChanged(BR.forcePassword);
    }


    public void onEyeClick(View v) {
        deviceForcePasswordView.onEyeClick();
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    /**
     * Checks run in this order: empty gives the enter-password toast; exactly six characters that
     * pass the number check continue; anything else gives the six-digit toast. For example,
     * "12345" shows the six-digit toast, and "123456" equal to lastforce just closes the screen.
     */
    public void onResetClick(View v) {
        if (TextUtils.isEmpty(forcePassword)) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getResources().getString(R.string.please_enter_password));
        } else if (TrueOrFalseUtils.getInstance().isNumber(forcePassword) && forcePassword.length() == 6) {
            if (forcePassword.equals(lastforce)){
                getRxAppCompatActivity().finish();
                // Posted after finish so subscribers on the FINISHCONTACT tag are told the flow
                // ended.
                RxBus.get().post("FINISHCONTACT", new String());
            }else {
                // The value changed, so control passes to the view; confirm is the method that
                // sends the new password once a control password is available.
                deviceForcePasswordView.onResetClick();
            }
        } else {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity(), getRxAppCompatActivity().getResources().getString(R.string.force_password_6));
        }
    }

    /**
     * ctrlpwd is compared with the AES-encrypted coerce password, so a match only occurs when it
     * arrives in that same encrypted form; a match is refused with a toast and nothing is sent.
     */
    public void confirm(String ctrlpwd) {
        if (ctrlpwd.equals(AesUtil.getInstance().encrypt(forcePassword))) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getResources().getString(R.string.force_is_same_as_ctrlpwd));
        } else {
            SetCoercePwdRQ setCoercePwdRQ = new SetCoercePwdRQ();
            // The coerce password is sent encrypted, while ctrlpwd is forwarded exactly as
            // received.
            setCoercePwdRQ.setCoercePwd(AesUtil.getInstance().encrypt(forcePassword));
            setCoercePwdRQ.setContact(contactBean);
            setCoercePwdRQ.setDeviceNum(deviceNum);
            setCoercePwdRQ.setPassword(ctrlpwd);
            setCoercePwdRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));

            HttpRequestEntity<SetCoercePwdRQ> httpRequestEntity = new HttpRequestEntity<>();
            httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
            httpRequestEntity.setData(setCoercePwdRQ);
            httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
            httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
            HissApplication.getApi().getSetCoercePwd(httpRequestEntity)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Subscriber<HttpResponseEntity>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            KLog.e(TAG, e.getMessage());
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                        }

                        @Override
                        public void onNext(HttpResponseEntity httpResponseEntity) {
                            if (httpResponseEntity.getType().equals("success")) {
                                // Success ends the flow the same way as the unchanged case in
                                // onResetClick.
                                getRxAppCompatActivity().finish();
                                RxBus.get().post("FINISHCONTACT", new String());
                            } else {
                                if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                    getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                                }
                                // The server message is shown for every non-success, including
                                // after MainActivity has been started.
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                            }
                        }
                    });
        }
    }
}
