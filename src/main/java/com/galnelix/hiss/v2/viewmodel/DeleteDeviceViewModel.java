/*
 * Validates a six-digit control password and sends a request to remove a device for the stored
 * user, then reports the outcome on screen. The screen calls setDeviceId before the confirm click
 * so the request carries the right device, and controlPwd is filled through data binding.
 * onConfirmClick builds the request from values kept in SPUtils and calls showLoading on the
 * DeleteDeviceView. The reply handlers call showSuccess and show a toast, and they finish the
 * activity only on success.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.databinding.Bindable;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.http.request.CleanDeviceRQ;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.utils.AesUtil;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;
import com.galnelix.smarthiss.v3.common.utils.TrueOrFalseUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeleteDeviceViewModel extends BaseActivityViewModel {
    private DeleteDeviceView deleteDeviceView;
    /**
     * Bound to the layout through data binding; setControlPwd raises BR.controlPwd so bound views
     * refresh.
     */
    @Bindable
    private String controlPwd;
    private String deviceId; //设备ID

    public DeleteDeviceViewModel(DeleteDeviceView deleteDeviceView) {
        this.deleteDeviceView = deleteDeviceView;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getControlPwd() {
        return controlPwd;
    }

    public void setControlPwd(String controlPwd) {
        this.controlPwd = controlPwd;
        notifyPropertyChanged(BR.controlPwd);
    }

    /**
     * 忘记密码按钮点击事件
     */
    public void onForgetPasswordCLick(View view) {
        // Only forwards to the view, which decides what forgetting the password leads to.
        deleteDeviceView.onForgetPasswordCLick();
    }

    /**
     * 确定按钮点击事件
     */
    public void onConfirmClick(View view) {
        String pwd = controlPwd;
        // Both checks must pass before anything is sent: "123456" goes through, while "12345" or
        // "12a456" falls to the else branch, which only shows the control_password_6 toast.
        if (TrueOrFalseUtils.getInstance().isNumber(pwd) && pwd.length() == 6) {
            CleanDeviceRQ cleanDeviceRQ = new CleanDeviceRQ();
            cleanDeviceRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
            cleanDeviceRQ.setDeviceId(deviceId);
            // The password is sent encrypted by AesUtil. The user id, token and language come from
            // SPUtils, with "cn" as the language default and empty strings for the others.
            cleanDeviceRQ.setPassword(AesUtil.getInstance().encrypt(controlPwd));
            cleanDeviceRQ.setDelNetwork("1");
            HttpRequestEntity<CleanDeviceRQ> httpRequestEntity = new HttpRequestEntity<>();
            httpRequestEntity.setData(cleanDeviceRQ);
            httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
            httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
            httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
            deleteDeviceView.showLoading();
            // The call runs on the io scheduler and its callbacks run on the main thread, so they
            // may touch views. Binding to DESTROY drops the subscription once the activity is
            // destroyed, so no callback reaches a destroyed activity.
            HissApplication.getApi().getCleanDevice(httpRequestEntity).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(getRxAppCompatActivity().<HttpResponseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Subscriber<HttpResponseEntity>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any error in the call still calls showSuccess to pair the
                            // showLoading above, then shows the wifi_disconnected toast; the
                            // activity stays open so the user can confirm again.
                            deleteDeviceView.showSuccess();
                            e.printStackTrace();
                            KLog.e(TAG, e.getMessage());
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                        }

                        @Override
                        public void onNext(HttpResponseEntity httpResponseEntity) {
                            deleteDeviceView.showSuccess();
                            // Only a type of "success" closes the screen, and its server message
                            // is shown as a toast first.
                            if (httpResponseEntity.getType().equals("success")) {
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                                getRxAppCompatActivity().finish();
                            } else {
                                // For that fixed server message MainActivity is started, and the
                                // toast below still shows the message.
                                if (httpResponseEntity.getMessage().equals("用户已注销")) { //用户已注销 跳转主页面
                                    getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                                }
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                            }
                        }
                    });
        } else {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity(), getRxAppCompatActivity().getResources().getString(R.string.control_password_6));
        }
    }
}
