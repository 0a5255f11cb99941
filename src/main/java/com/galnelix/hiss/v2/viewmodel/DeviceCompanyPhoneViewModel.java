/*
 * Backs the screen that edits a device's repair call number. The no-argument setPhoneNumber fills
 * phoneNumber from the stored device row for deviceId, so setDeviceId must be called before it.
 * onConfirmClick sends the number only if it is non-empty and TrueOrFalseUtils.isNumber accepts
 * it. The reply is handled like the other device settings view models: loading around the request,
 * REFRESH_MAIN_DATA on success, and APP_LOGOUT on one specific failure message.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.dao.GroupDeviceBeanDao;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.http.request.UpdateDeviceRepairCallRQ;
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

public class DeviceCompanyPhoneViewModel extends BaseActivityViewModel {
    @Bindable
    private String phoneNumber = "";
    private String deviceId;
    private DeviceCompanyPhoneView deviceCompanyPhoneView;

    public DeviceCompanyPhoneViewModel(DeviceCompanyPhoneView deviceCompanyPhoneView) {
        this.deviceCompanyPhoneView = deviceCompanyPhoneView;
    }

    public void onConfirmClick(View view) {
        // Null or empty input stops here with the please_enter_service_phone message, and no
        // request is sent.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),
                    getRxAppCompatActivity().getString(R.string.please_enter_service_phone));
            return;
        }

        // Input that isNumber rejects stops with the please_enter_right_service_phone message;
        // what counts as a number is decided by TrueOrFalseUtils.
        if (!TrueOrFalseUtils.getInstance().isNumber(phoneNumber)) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),
                    getRxAppCompatActivity().getString(R.string.please_enter_right_service_phone));
            return;
        }

        UpdateDeviceRepairCallRQ updateDeviceRepairCallRQ = new UpdateDeviceRepairCallRQ();
        updateDeviceRepairCallRQ.setDeviceId(deviceId);
        // The validated text is sent unchanged as the device's repair call.
        updateDeviceRepairCallRQ.setRepairCall(phoneNumber);
        HttpRequestEntity<UpdateDeviceRepairCallRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setData(updateDeviceRepairCallRQ);
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        // Loading starts here; onError and onNext both call showSuccess to end it.
        deviceCompanyPhoneView.showLoading();
        HissApplication.getApi()
                .getUpdateDeviceRepairCall(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().<HttpResponseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only logs and ends loading; nothing is toasted.
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        deviceCompanyPhoneView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        deviceCompanyPhoneView.showSuccess();
                        // On success the server's message is toasted and REFRESH_MAIN_DATA is
                        // posted; otherwise the message is toasted, and the compared text also
                        // posts APP_LOGOUT.
                        if (httpResponseEntity.getType().equals("success")) {
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                            RxBus.get().post("REFRESH_MAIN_DATA", new String());
                        } else {
                            if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                RxBus.get().post("APP_LOGOUT", new String());
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                        }
                    }
                });
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Notifying BR.phoneNumber lets bound views show the new value.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(BR.phoneNumber);
    }

    /**
     * Overload with no arguments that reloads the number from the local device row for deviceId.
     * The stored repair call replaces any value already held, so deviceId must be set beforehand.
     */
    public void setPhoneNumber() {
        GroupDeviceBean unique = HissDbManager.getDaoSession(getRxAppCompatActivity()).getGroupDeviceBeanDao().queryBuilder().where(GroupDeviceBeanDao.Properties.DeviceId.eq(deviceId)).unique();
        phoneNumber = unique.getRepairCall();
        notifyPropertyChanged(BR.phoneNumber);
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
