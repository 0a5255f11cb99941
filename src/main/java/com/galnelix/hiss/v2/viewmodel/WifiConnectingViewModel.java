/*
 * Pushes Wi-Fi credentials to the device over a socket, then tracks whether the device comes
 * online. sendWifiData serialises a WifiBean to JSON and sends it on a background thread, then
 * calls getDeviceData on that same thread. getDeviceData runs a simulated progress bar, blocks
 * until a probe URL answers, then polls the server every two seconds for the device's network
 * status. The polling subscription is kept in stopSub so the success handler can cancel it. The
 * outcome goes to onNextClick, with true for confirmation and false after timeout.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.bean.WifiBean;
import com.galnelix.hiss.v2.http.request.FindDeviceDetailByDeviceNoRQ;
import com.galnelix.hiss.v2.http.rseponse.FindDeviceDetailByDeviceNoRS;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WifiConnectingViewModel extends BaseActivityViewModel {
    private WifiConnectingView wifiConnectingView;

    public WifiConnectingViewModel(WifiConnectingView wifiConnectingView) {
        this.wifiConnectingView = wifiConnectingView;

    }

    /**
     * Simulated progress added up by the interval ticks; set to 100 only when the server confirms.
     */
    private int value = 0;

    /**
     * A manual click reports true, the same as a confirmed connection.
     */
    public void onNextClick(View view) {
        wifiConnectingView.onNextClick(true);
    }

    public void onQuitClick(View view) {
        wifiConnectingView.onQuitClick();
    }


    /**
     * Must run off the main thread because it sleeps in a loop and isConnected opens a network
     * stream; sendWifiData calls it from its worker thread. The wait loop also ends once the
     * progress subscription is unsubscribed, either after its 60 ticks complete or when the
     * activity is destroyed.
     */
    public void getDeviceData() {
        // Simulated progress, capped at 99 until the device reports in
        Subscription subscribe = Observable.interval(1, TimeUnit.SECONDS, Schedulers.newThread())
                .take(60).observeOn(AndroidSchedulers.mainThread()).compose(getRxAppCompatActivity().
                        bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                Random rand = new Random();
                // Each tick adds 0 to 3, so 60 ticks sum to at most 180; anything above 99
                // displays as 99, for example 97 + 3 = 100 shows 99.
                value += rand.nextInt(4);
                if (value > 99) {
                    wifiConnectingView.setProgressValue(99);
                } else {
                    wifiConnectingView.setProgressValue(value);
                }
            }
        });
        // Wait until the phone is back on the internet
        while (!isConnected() && !subscribe.isUnsubscribed()) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Up to 15 ticks two seconds apart. Ticks 0 to 13 each query the device detail by
        // deviceNum. Tick 14, about 30 seconds in, reports a timeout through onNextClick(false)
        // and stops the progress.
        stopSub = Observable.interval(2, TimeUnit.SECONDS, Schedulers.newThread()).take(15)
                .observeOn(AndroidSchedulers.mainThread()).compose(getRxAppCompatActivity()
                        .bindUntilEvent(ActivityEvent.DESTROY)).flatMap(aLong -> {
                    Log.e(TAG, String.valueOf(aLong));
                    if (aLong >= 14) {
                        wifiConnectingView.onNextClick(false);
                        subscribe.unsubscribe();
                        return null;
                    } else {
                        FindDeviceDetailByDeviceNoRQ findDeviceDetailByDeviceNoRQ = new FindDeviceDetailByDeviceNoRQ();
                        findDeviceDetailByDeviceNoRQ.setNum(HissApplication.deviceNum);
                        HttpRequestEntity<FindDeviceDetailByDeviceNoRQ> entity = new HttpRequestEntity<>();
                        entity.setData(findDeviceDetailByDeviceNoRQ);
                        entity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
                        entity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
                        entity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
                        // The request is also bound to activity destruction, so an in-flight query
                        // is dropped along with the screen.
                        return HissApplication.getApi().getFindDeviceDetailByDeviceNo(entity).observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io()).compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY));
                    }
                }
        ).subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<HttpResponseEntity<FindDeviceDetailByDeviceNoRS>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error terminates the whole polling stream, so later ticks send no
                        // more queries.
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity<FindDeviceDetailByDeviceNoRS> httpResponseEntity) {
                        if (httpResponseEntity.getType().equals("success")) {
                            FindDeviceDetailByDeviceNoRS findDeviceDetailByDeviceNoRS = httpResponseEntity.getData();

                            // A status other than "2" counts as confirmation. Polling and progress
                            // are stopped first and the bar is then forced to 100 before
                            // onNextClick(true), so no later tick overwrites it.
                            if (!findDeviceDetailByDeviceNoRS.getDeviceNetworkStatus().equals("2")) {
                                stopSubscribe();
                                value = 100;
                                subscribe.unsubscribe();
                                wifiConnectingView.setProgressValue(value);
                                wifiConnectingView.onNextClick(true);
                            }
                        } else {
                            // Other non-success responses are ignored and polling continues; only
                            // this server message redirects to MainActivity.
                            if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                        }
                    }
                });


    }

    /**
     * Handle of the polling stream; stopSubscribe relies on getDeviceData having assigned it
     * first.
     */
    private Subscription stopSub;

    private void stopSubscribe() {
        stopSub.unsubscribe();
    }

    /**
     * The JSON, with cmd "wifi", is written once. Replies are then read in 12-byte chunks until a
     * chunk equals "wifi:success", which is exactly 12 ASCII characters, or the stream ends.
     */
    public void sendWifiData(String wifiName, String wifiPwd) {
        Log.e(TAG, wifiName);
        WifiBean wifiBean = new WifiBean();
        wifiBean.setCmd("wifi");
        wifiBean.setWifiName(wifiName);
        wifiBean.setWifiPwd(wifiPwd);
        Gson gson = new Gson();
        String userData = gson.toJson(wifiBean);
        try {
            Runnable runnable = () -> {
                // Host and port come from the lock.host and lock.port system properties, falling
                // back to built-in defaults.
                try (Socket socket = new Socket(System.getProperty("lock.host", "192.168.58.70"), Integer.getInteger("lock.port", 5870))) {
                    // Send the credentials to the device over its own access point
                    OutputStream os = socket.getOutputStream();
                    InputStream is = socket.getInputStream();
                    BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(os));
                    bw.write(userData);
                    bw.flush();
                    byte[] bytes = new byte[12];
                    while (is.read(bytes, 0, 12) > -1) {
                        Log.e(TAG, new String(bytes, "ascii"));
                        if (new String(bytes, "ascii").equals("wifi:success")) {
                            break;
                        }
                    }
                    os.close();
                    bw.close();
                    is.close();
                    socket.close();

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, String.valueOf(e.getMessage()));
                }
                // Reached whether the exchange succeeded or threw, so status polling always starts
                // after the send attempt.
                getDeviceData();
            };
            Thread thread = new Thread(runnable);
            thread.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only if the probe URL, taken from the probe.url property or its default, opens; a
     * malformed URL or any IOException gives false.
     */
    public boolean isConnected() {
        URL url = null;
        try {
            url = new URL(System.getProperty("probe.url", "http://baidu.com"));
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return false;
        }
        try {
            InputStream in = url.openStream();

            in.close();

            return true;

        } catch (IOException e) {

            return false;

        }

    }
}
