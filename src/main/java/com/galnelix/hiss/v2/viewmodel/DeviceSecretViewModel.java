/*
 * Fetches one device's current secret from the server by device id and exposes it as the bound
 * secret property. getSecret(String) builds the request from shared-preference credentials and
 * runs it off the main thread. On success it stores the response data through setSecret, which
 * notifies bound views.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.databinding.Bindable;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.http.request.FindDynamicPwdByDeviceIdRQ;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeviceSecretViewModel extends BaseActivityViewModel{
  private DeviceSecretView deviceSecretView;
  /**
   * Stays null until a successful response arrives; a failure leaves the previous value in place.
   */
  @Bindable private String secret;

  public DeviceSecretViewModel(DeviceSecretView deviceSecretView) {
    this.deviceSecretView = deviceSecretView;
  }

  public void getSecret(String deviceId) {
    FindDynamicPwdByDeviceIdRQ findDynamicPwdByDeviceIdRQ = new FindDynamicPwdByDeviceIdRQ();
    findDynamicPwdByDeviceIdRQ.setDeviceId(deviceId);

    HttpRequestEntity<FindDynamicPwdByDeviceIdRQ> httpRequestEntity = new HttpRequestEntity<>();
    httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID",""));
    httpRequestEntity.setData(findDynamicPwdByDeviceIdRQ);
    httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_USERID",""));
    httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
    // Runs on the io scheduler with results on the main thread, and the subscription ends when the
    // activity is destroyed; language falls back to "cn" when none is stored.
    HissApplication.getApi().getFindDynamicPwdByDeviceId(httpRequestEntity)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
      .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
      .subscribe(new Subscriber<HttpResponseEntity>() {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
          // showSuccess runs first in both onError and onNext, so the view hears back once for
          // every finished request, whatever its outcome.
          deviceSecretView.showSuccess();
          e.printStackTrace();
          KLog.e("wxx", e.getMessage());
          ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
        }

        @Override
        public void onNext(HttpResponseEntity httpResponseEntity) {
          deviceSecretView.showSuccess();
          if (httpResponseEntity.getType().equals("success")) {
            // The data object is stored through toString(), so the property holds its text form
            // rather than a typed value.
            setSecret(httpResponseEntity.getData().toString());
          } else {
            // A failure whose message equals this fixed text also opens MainActivity; every
            // failure message is shown as a toast, and secret is left unchanged.
            if (httpResponseEntity.getMessage().equals("\u7528\u6237\u5df2\u6ce8\u9500")) {
              getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
            }
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
          }

        }
      });
  }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
        notifyPropertyChanged(BR.secret);
    }
}
