/*
 * Checks a typed device number and then either finishes straight away or asks the server for that
 * device's details. deviceNum and type come in through setters and are read when next is clicked.
 * In the request path, the token, user id and language are read from SPUtils. The call runs on an
 * io thread, its results arrive on the main thread, and it is tied to the activity's destroy
 * event. A successful result goes to the view through onScanSuccess. The clear and quit clicks
 * just forward to the view.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.http.request.FindDeviceDetailByDeviceNoRQ;
import com.galnelix.hiss.v2.http.rseponse.FindDeviceDetailByDeviceNoRS;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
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

public class WifiInputNumViewModel extends BaseActivityViewModel {

    private String deviceNum;
    /**
     * type is compared with equals once a number passes the checks, so it must be set before such
     * a number is submitted.
     */
    private String type;//failure失败进来

    public WifiInputNumView wifiInputNumView;

    public WifiInputNumViewModel(WifiInputNumView wifiInputNumView) {
        this.wifiInputNumView = wifiInputNumView;
    }

    /**
     * The checks run in order: empty number, bad format, failure mode, and only then the network
     * request. Only the last path calls the server.
     */
    public void onNextClick(View view) {

        if (TextUtils.isEmpty(deviceNum)) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.please_enter_device_num));

        } else if (!TrueOrFalseUtils.getInstance().isDeviceNum(deviceNum)) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.please_enter_device_num_right));
        } else if (type.equals("failure")) {
            wifiInputNumView.onCompleteClick();
        } else {

            FindDeviceDetailByDeviceNoRQ requestData = new FindDeviceDetailByDeviceNoRQ();
            requestData.setNum(deviceNum);
            HttpRequestEntity<FindDeviceDetailByDeviceNoRQ> httpRequestEntity = new HttpRequestEntity<>();
            httpRequestEntity.setData(requestData);

            // Stored values fall back to an empty token, an empty user id and "cn" for language.
            httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
            httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
            httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
            // Both onNext and onError call showSuccess, so the loading state ends on either
            // outcome; onCompleted does nothing.
            wifiInputNumView.showLoading();
            //查询设备详情
            HissApplication.getApi()
                    .getFindDeviceDetailByDeviceNo(httpRequestEntity)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Subscriber<HttpResponseEntity<FindDeviceDetailByDeviceNoRS>>() {

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed call stops loading, logs the error and shows a
                            // network-disconnected toast.
                            wifiInputNumView.showSuccess();
                            e.printStackTrace();
                            KLog.e(TAG, e.getMessage());
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                        }

                        @Override
                        public void onNext(HttpResponseEntity<FindDeviceDetailByDeviceNoRS> data) {
                            wifiInputNumView.showSuccess();
                            // The success check compares the response's type string, and the
                            // server message is toasted in both branches.
                            if (data.getType().equals("success")) {
                                FindDeviceDetailByDeviceNoRS findDeviceDetailByDeviceNoRS = data.getData();

                                wifiInputNumView.onScanSuccess(findDeviceDetailByDeviceNoRS);
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), data.getMessage());
                            } else {
                                // Only this exact server message opens MainActivity, before the
                                // toast is shown.
                                if (data.getMessage().equals("用户已注销")) {
                                    getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                                }
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), data.getMessage());
                            }
                        }

                    });


        }
    }


    public void onClearClick(View view) {
        wifiInputNumView.onClearClick();
    }


    public void onQuitClick(View view) {
        wifiInputNumView.onQuitClick();
    }


    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public void setType(String type) {
        this.type = type;
    }
}
