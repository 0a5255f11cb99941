/*
 * Drives a Wi-Fi selection screen through data binding. Click handlers forward to WifiChooseView,
 * and getWifiNameData fills the bindable wifiName from the phone's current connection.
 * sendChangeWifi and sendLocationAddress each build an HttpRequestEntity whose token, user id and
 * language come from SPUtils preferences. Each request runs on the io scheduler, delivers results
 * on the main thread and is dropped when the activity is destroyed. Both treat a response type
 * other than "success" as failure, and both open MainActivity when the message matches one fixed
 * server text.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.http.request.OpenWifiRQ;
import com.galnelix.hiss.v2.http.request.SetDeviceLocationRQ;
import com.galnelix.hiss.v2.http.rseponse.OpenWifiRS;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.utils.WifiUtils;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WifiChooseViewmodel extends BaseActivityViewModel {

    /**
     * View callbacks that every click and network result is routed to; set once in the
     * constructor.
     */
    private WifiChooseView wifiChooseView;

    /**
     * Current SSID without its quotes, or an empty string when none is usable; bound to the layout
     * through BR.wifiName.
     */
    @Bindable
    private String wifiName;

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
        // Without this notify, the bound layout keeps showing the previous name.
        notifyPropertyChanged(BR.wifiName);
    }

    public WifiChooseViewmodel(WifiChooseView wifiChooseView) {
        this.wifiChooseView = wifiChooseView;
    }

    /**
     * Layout click handlers take the clicked View only to match the binding signature and ignore
     * it, handing the action to the view.
     */
    public void onNextClick(View view) {
        wifiChooseView.onNextClick();
    }

    public void onQuitClick(View view) {
        wifiChooseView.onQuitClick();
    }

    public void showWifiPop(View view) {
        wifiChooseView.showWifiPop();

    }

    /**
     * 获取当前连接的WIFI名称
     */
    public void getWifiNameData(Context mContext) {
        WifiManager wifimanager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifimanager.getConnectionInfo();
        // Status code from WifiUtils; only a value of 1 lets the name through below.
        int netState = WifiUtils.getNetWorkStatus(getRxAppCompatActivity());
        Log.e(TAG, info.getSSID());
        // An empty SSID, one containing "unknown", or a status other than 1 clears the name;
        // otherwise the surrounding quotes are cut off, so a reported "\"Home\"" becomes Home.
        if (TextUtils.isEmpty(info.getSSID()) || info.getSSID().contains("unknown") || netState != 1) {
            setWifiName("");
        } else {
            // SSID is reported wrapped in quotes
            setWifiName(info.getSSID().substring(1, info.getSSID().length() - 1));
        }
    }

    public void onShowPasswordclick(View view) {
        wifiChooseView.onShowPasswordclick();
    }

    public void sendChangeWifi() {
        OpenWifiRQ openWifiRQ = new OpenWifiRQ();
        // The user id is sent both inside the payload and on the request envelope.
        openWifiRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        openWifiRQ.setDeviceNum(HissApplication.deviceNum);
        HttpRequestEntity<OpenWifiRQ> entity = new HttpRequestEntity<>();
        entity.setData(openWifiRQ);
        entity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        entity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        entity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        // The loading state starts before the request; onNext and onError both call showSuccess,
        // so it ends on either outcome.
        wifiChooseView.showLoading();
        // observeOn the main thread lets the callbacks touch views and show toasts;
        // bindUntilEvent(DESTROY) unsubscribes so no callback reaches a destroyed activity.
        HissApplication.getApi().getOpenWifi(entity).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Subscriber<HttpResponseEntity<OpenWifiRS>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                wifiChooseView.showSuccess();
                e.printStackTrace();
                KLog.e(TAG, e.getMessage());
                // Any transport failure shows the generic wifi_disconnected string rather than the
                // error text.
                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));

            }

            @Override
            public void onNext(HttpResponseEntity<OpenWifiRS> httpResponseEntity) {
                wifiChooseView.showSuccess();
                if (httpResponseEntity.getType().equals("success")) {
                    // Stores "2" in the shared HissApplication field before moving on through
                    // onNextClick.
                    HissApplication.deviceNetWordStatus = "2";
                    wifiChooseView.onNextClick();
                    ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                } else {
                    // Only this exact server message sends the user back to MainActivity; the
                    // toast below shows every failure message either way.
                    if (httpResponseEntity.getMessage().equals("用户已注销")) {
                        getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                    }
                    ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                }
            }
        });
    }


    /**
     * Reports an AMap location fix for HissApplication.deviceId, copying the coordinates, country,
     * province, city and address straight from the AMapLocation. Unlike sendChangeWifi, it shows
     * no loading state and stays silent on success.
     */
    public void sendLocationAddress(AMapLocation location) {
        //传入地址，城市
        SetDeviceLocationRQ setDeviceLocationRQ = new SetDeviceLocationRQ();
        setDeviceLocationRQ.setDeviceId(HissApplication.deviceId);
        setDeviceLocationRQ.setLongitude(location.getLongitude());
        setDeviceLocationRQ.setLatitude(location.getLatitude());
        setDeviceLocationRQ.setCountry(location.getCountry());
        setDeviceLocationRQ.setProvince(location.getProvince());
        setDeviceLocationRQ.setCity(location.getCity());
        setDeviceLocationRQ.setAddress(location.getAddress());
        HttpRequestEntity<SetDeviceLocationRQ> entity = new HttpRequestEntity<>();
        entity.setData(setDeviceLocationRQ);
        entity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        entity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        entity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        HissApplication.getApi().getSetDeviceLocation(entity).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Subscriber<HttpResponseEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged; the user sees nothing.
                e.printStackTrace();
                KLog.e(TAG, e.getMessage());
            }

            @Override
            public void onNext(HttpResponseEntity httpResponseEntity) {
                // Only non-success responses reach the user, as a toast, with the same
                // MainActivity redirect for that server message.
                if (!httpResponseEntity.getType().equals("success")) {
                    if (httpResponseEntity.getMessage().equals("用户已注销")) {
                        getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                    }
                    ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                }

            }
        });
    }
}
