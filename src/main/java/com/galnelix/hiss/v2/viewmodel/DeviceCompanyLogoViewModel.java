/*
 * Backs the device logo screen. Its two click handlers are forwarded straight to the view, and
 * updateDeviceLogo sends a logo update for the device set through setDeviceId. The imagePath
 * argument goes into the request's logoUrl exactly as given, without the Base64 step the
 * advertising screen applies. The request is bracketed by showLoading and showSuccess. Success
 * toasts and posts REFRESH_MAIN_DATA. A failure toasts the server's message, and one specific
 * message text also posts APP_LOGOUT.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.http.request.UpdateDeviceLogoRQ;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeviceCompanyLogoViewModel extends BaseActivityViewModel {
    private String deviceId;
    /**
     * Held for the screen through its getter and setter; updateDeviceLogo uses its own parameter,
     * not this field.
     */
    private String imagePath;
    private DeviceCompanyLogoView deviceCompanyLogoView;

    public DeviceCompanyLogoViewModel(DeviceCompanyLogoView deviceCompanyLogoView) {
        this.deviceCompanyLogoView = deviceCompanyLogoView;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * The View parameter fits a click-handler signature and is never used.
     */
    public void onLogoClick(View view) {
        deviceCompanyLogoView.onLogoClick();
    }

    public void onChangeClick(View view) {
        deviceCompanyLogoView.onChangeClick();
    }

    /**
     * imagePath is sent unchanged as the logo URL, and deviceId must be set first because it names
     * the device.
     */
    public void updateDeviceLogo(String imagePath) {
        UpdateDeviceLogoRQ updateDeviceLogoRQ = new UpdateDeviceLogoRQ();
        updateDeviceLogoRQ.setDeviceId(deviceId);
        updateDeviceLogoRQ.setLogoUrl(imagePath);
        HttpRequestEntity<UpdateDeviceLogoRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setData(updateDeviceLogoRQ);
        // A missing token or user id becomes an empty string, and a missing language becomes "cn".
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        deviceCompanyLogoView.showLoading();
        // The request runs on io and its callbacks on the main thread, and it is unsubscribed when
        // the activity is destroyed.
        HissApplication.getApi()
                .getUpdateDeviceLogo(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().<HttpResponseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request ends loading and logs, with no message to the user.
                        deviceCompanyLogoView.showSuccess();
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        deviceCompanyLogoView.showSuccess();
                        // Success is a type of "success"; the server's message is toasted either
                        // way.
                        if (httpResponseEntity.getType().equals("success")) {
                            ToastUtils.getInstance().showToast( getRxAppCompatActivity().getApplicationContext(),httpResponseEntity.getMessage());
                            RxBus.get().post("REFRESH_MAIN_DATA", new String());
                        } else {
                            if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                RxBus.get().post("APP_LOGOUT", new String());
                            }
                            ToastUtils.getInstance().showToast( getRxAppCompatActivity().getApplicationContext(),httpResponseEntity.getMessage());
                        }
                    }
                });
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
