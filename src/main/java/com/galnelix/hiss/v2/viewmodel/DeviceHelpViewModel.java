/*
 * Sends one request that records acquisition code "08" for the current user, keeping the view in
 * its loading state until the call ends. The request carries the stored user id, token and
 * language. It runs on the io scheduler, reports back on the main thread and is tied to the
 * activity's lifetime.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.util.Log;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.http.request.AddHissBRQ;
import com.galnelix.hiss.v2.http.rseponse.AddHissBRS;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeviceHelpViewModel extends BaseActivityViewModel {

    /**
     * Receives the loading and success calls; set once in the constructor.
     */
    private DeviceHelpView deviceHelpView;

    public DeviceHelpViewModel(DeviceHelpView deviceHelpView) {
        this.deviceHelpView = deviceHelpView;
    }

    public void addHissPoint() {
        AddHissBRQ addHissBRQ = new AddHissBRQ();
        addHissBRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        // Fixed code, identical on every call made from here.
        addHissBRQ.setAcquisitionCode("08");
        HttpRequestEntity<AddHissBRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setData(addHissBRQ);
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        // Shown before subscribing; onNext and onError both call showSuccess, so the loading state
        // is cleared whichever way the call ends.
        deviceHelpView.showLoading();
        HissApplication.getApi().getAddHissB(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<AddHissBRS>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Log.e(TAG, String.valueOf(e.getMessage()));
                        // Clears the loading state on failure too, before the network toast.
                        deviceHelpView.showSuccess();
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity<AddHissBRS> httpResponseEntity) {
                        deviceHelpView.showSuccess();
                        // A success needs nothing further; among failures, only the specific
                        // message below leads anywhere (MainActivity), and the rest are dropped.
                        if (!httpResponseEntity.getType().equals("success")) {
                            if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                        }
                    }
                });
    }

}
