/*
 * Backs a screen that shows and changes a device's temporary password and the time window it is
 * valid in, with its fields bound to the layout through data binding. setDeviceNum sets the device
 * and a default window from now to 24 hours later. getTempraryPassword then fetches the stored
 * password and window, decrypts the password, and records what it shows as the last known values.
 * Clicks are passed to the DeviceTempraryView. Reset checks the password, closes the screen when
 * nothing changed, and otherwise hands off to the view, which later calls confirm with the control
 * password so the new password and window are sent.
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
import com.galnelix.hiss.v2.http.request.FindTemporaryPwdRQ;
import com.galnelix.hiss.v2.http.request.SetTemporaryPwdRQ;
import com.galnelix.hiss.v2.http.rseponse.FindTemporaryPwdRS;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.utils.AesUtil;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.TimeUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;
import com.galnelix.smarthiss.v3.common.utils.TrueOrFalseUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeviceTempraryViewModel extends BaseActivityViewModel {
    /**
     * The three bindable fields start as empty strings, so a reset is refused with a toast until a
     * password is fetched or typed.
     */
    @Bindable
    private String startTime = "";
    @Bindable
    private String endTime = "";
    @Bindable
    private String tempPassword = "";
    /**
     * Receives every click and reset callback; supplied once through the constructor.
     */
    private DeviceTempraryView deviceTempraryView;
    /**
     * Set only by setDeviceNum and sent by both requests, so it must be set before either request
     * runs.
     */
    private String deviceNum;

    /**
     * Plain-text password and window from the last successful fetch. onResetClick compares against
     * them so an unchanged password and window close the screen without a request.
     */
    private String lastTemp, lastStartTime, lastEndTime;

    public DeviceTempraryViewModel(DeviceTempraryView deviceTempraryView) {
        this.deviceTempraryView = deviceTempraryView;
    }

    /**
     * Asks the server for the device's current temporary password and window, then fills the bound
     * fields and the last-known copies from the reply.
     */
    public void getTempraryPassword() {
        FindTemporaryPwdRQ findTemporaryPwdRQ = new FindTemporaryPwdRQ();
        findTemporaryPwdRQ.setDeviceNum(deviceNum);
        findTemporaryPwdRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        HttpRequestEntity<FindTemporaryPwdRQ> httpRequestEntity = new HttpRequestEntity<>();
        // The wrapper carries the token from HISS_CLIENTID, the user id again, and a language that
        // falls back to "cn" when none is stored.
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setData(findTemporaryPwdRQ);
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        // The request runs on the io scheduler and results arrive on the main thread;
        // bindUntilEvent(DESTROY) unsubscribes when the activity is destroyed, so the callbacks
        // below do not run against a destroyed activity.
        HissApplication.getApi().getFindTemporaryPwd(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())      //主线程
                .subscribeOn(Schedulers.io())                 //子线程
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<FindTemporaryPwdRS>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        // Any transport failure shows the same disconnected-network toast; nothing
                        // on the screen changes.
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity()
                                .getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity<FindTemporaryPwdRS> httpResponseEntity) {
                        if (httpResponseEntity.getType().equals("success")) {
                            // An empty password in the reply leaves both tempPassword and lastTemp
                            // as they were.
                            if (!TextUtils.isEmpty(httpResponseEntity.getData().getTemporaryPwd())) {
                                setTempPassword(AesUtil.getInstance().decrypt(httpResponseEntity.getData().getTemporaryPwd()));
                                lastTemp=AesUtil.getInstance().decrypt(httpResponseEntity.getData().getTemporaryPwd());
                            }
                            // A start or end time of 0 or less keeps the default window set by
                            // setDeviceNum.
                            if (httpResponseEntity.getData().getStartTime()>0) {
                                setStartTime(TimeUtils.getInstance().getDateTime(httpResponseEntity.getData().getStartTime()));
                            }
                            if (httpResponseEntity.getData().getEndTime()>0) {
                                setEndTime(TimeUtils.getInstance().getDateTime(httpResponseEntity.getData().getEndTime()));
                            }
                            // The last values are copied from the fields after formatting, so
                            // onResetClick compares strings in the same format; with no times in
                            // the reply, the default window becomes the last-known one.
                            lastStartTime = startTime;
                            lastEndTime = endTime;
                        } else if(httpResponseEntity.getMessage().equals("\u7528\u6237\u5df2\u6ce8\u9500")){
                            getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(),MainActivity.class));
                        }
                    }
                });
    }


    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(BR.startTime);
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(BR.endTime);
    }

    public String getTempPassword() {
        return tempPassword;
    }

    public void setTempPassword(String tempPassword) {
        this.tempPassword = tempPassword;
        notifyPropertyChanged(BR.tempPassword);
    }

    /**
     * These click handlers receive the clicked View from the layout but only forward to the view
     * interface.
     */
    public void onStartTimeClick(View view) {
        deviceTempraryView.onStartTimeClick();
    }

    public void onEndTimeClick(View view) {
        deviceTempraryView.onEndTimeClick();
    }

    public void onEyeClick(View view) {
        deviceTempraryView.onEyeClick();
    }

    public void onResetClick(View view) {
        // Checks run in order: empty first, then numeric with exactly six characters; for example
        // "12345" fails the length test and shows the six-digit toast.
        if (TextUtils.isEmpty(tempPassword)) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getResources()
                    .getString(R.string.please_enter_password));
        } else if (!TrueOrFalseUtils.getInstance().isNumber(tempPassword) || tempPassword.length() != 6) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity(), getRxAppCompatActivity().getResources()
                    .getString(R.string.temporary_password_6));
        } else {
            // An unchanged password and window finish the screen without saving. A change is handed
            // to the view.
            if (tempPassword.equals(lastTemp) && startTime.equals(lastStartTime) && endTime.equals(lastEndTime)){
                getRxAppCompatActivity().finish();
            }else {
                deviceTempraryView.onResetClick();
            }

        }
    }


    /**
     * Called with the control password after a reset was handed to the view. It refuses when that
     * value equals the encrypted temporary password, and otherwise sends the new password and
     * window.
     */
    public void confirm(String ctrlPwd) {
        // ctrlPwd is compared with the encrypted form of tempPassword, the same form that is sent
        // as the temporary password below.
        if (ctrlPwd.equals(AesUtil.getInstance().encrypt(tempPassword))) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),
                    getRxAppCompatActivity().getResources().getString(R.string.temporary_is_same_as_ctrlpwd));
        } else {
            SetTemporaryPwdRQ setTemporaryPwdRQ = new SetTemporaryPwdRQ();
            setTemporaryPwdRQ.setDeviceNum(deviceNum);
            // The displayed start and end strings are turned back into numbers by TimeUtils and
            // sent as decimal strings.
            setTemporaryPwdRQ.setEndTime(String.valueOf(TimeUtils.getInstance().timeStrToSecondYearMounthDay(endTime)));
            setTemporaryPwdRQ.setStartTime(String.valueOf(TimeUtils.getInstance().timeStrToSecondYearMounthDay(startTime)));
            setTemporaryPwdRQ.setPassword(ctrlPwd);
            // The temporary password is encrypted before sending, while ctrlPwd is sent exactly as
            // passed in.
            setTemporaryPwdRQ.setTemporaryPwd(AesUtil.getInstance().encrypt(tempPassword));
            setTemporaryPwdRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
            HttpRequestEntity<SetTemporaryPwdRQ> httpRequestEntity = new HttpRequestEntity<>();
            httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
            httpRequestEntity.setData(setTemporaryPwdRQ);
            httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
            httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
            HissApplication.getApi().getSetTemporaryPwd(httpRequestEntity)
                    .observeOn(AndroidSchedulers.mainThread())      //主线程
                    .subscribeOn(Schedulers.io())                 //子线程
                    .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Subscriber<HttpResponseEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            KLog.e(TAG, e.getMessage());
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity()
                                    .getString(R.string.wifi_disconnected));
                        }

                        @Override
                        public void onNext(HttpResponseEntity httpResponseEntity) {
                            // Only a success reply closes the screen; the fixed server message
                            // again opens MainActivity.
                            if (httpResponseEntity.getType().equals("success")) {
                                getRxAppCompatActivity().finish();
                            } else if(httpResponseEntity.getMessage().equals("\u7528\u6237\u5df2\u6ce8\u9500")){
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(),MainActivity.class));
                            }
                        }
                    });
        }

    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
        // The default window runs from now to now plus 24 * 3600 * 1000 = 86,400,000 ms; the long
        // cast makes the product long arithmetic, and a later fetch replaces these values when the
        // server returns positive times.
        setStartTime(TimeUtils.getInstance().getDateTime(System.currentTimeMillis()));
        setEndTime(TimeUtils.getInstance().getDateTime(System.currentTimeMillis() + (long) 24 * 3600 * 1000));
    }
}
