/*
 * Drives a firmware update for one device and reports its progress to a DeviceUpdateView.
 * getdeviceData looks the device up by deviceNum and either starts updateDevice or asks the view
 * to wake the device. updateDevice sends the update request and then polls the progress endpoint
 * every 2 seconds for up to 90 ticks. Each progress code is turned into status lines in
 * updateData, which are pushed to the view. The chain is kept in subscriber, so stopUpdateDevcie
 * can end polling on timeout or when a final code arrives. The bindable button label decides what
 * onCompleteClick does.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.databinding.Bindable;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.http.request.FindDeviceDetailByDeviceNoRQ;
import com.galnelix.hiss.v2.http.request.FirmwareUpdateProcessRQ;
import com.galnelix.hiss.v2.http.request.FirmwareUpdateRQ;
import com.galnelix.hiss.v2.http.rseponse.FindDeviceDetailByDeviceNoRS;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DeviceUpdateViewModel extends BaseActivityViewModel {
    /**
     * Bound button label, also read by onCompleteClick: only a value equal to R.string.complete
     * counts as success, and any other value counts as failure.
     */
    @Bindable
    private String completeBtnTv;
    /**
     * Bound visibility of the button; set to true only on timeout or on install success.
     */
    @Bindable
    private boolean showCompleteBtn;
    /**
     * Status lines shown by the view. Each progress reply clears and rebuilds the list, while the
     * timeout path adds one line to what is already there.
     */
    private ArrayList<String> updateData = new ArrayList<>();
    private String deviceId;
    /**
     * Holds the whole update chain, so unsubscribing stops both the interval ticks and any
     * progress request still pending.
     */
    private Subscriber subscriber;
    private String deviceNum;
    private DeviceUpdateView deviceUpdateView;

    public DeviceUpdateViewModel(DeviceUpdateView deviceUpdateView) {
        this.deviceUpdateView = deviceUpdateView;
    }



    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCompleteBtnTv() {
        return completeBtnTv;
    }

    /**
     * Notifies data binding through the generated BR id so the layout redraws; setting the field
     * alone would not refresh the bound view.
     */
    public void setCompleteBtnTv(String completeBtnTv) {
        this.completeBtnTv = completeBtnTv;
        notifyPropertyChanged(BR.completeBtnTv);
    }

    public boolean isShowCompleteBtn() {
        return showCompleteBtn;
    }

    public void setShowCompleteBtn(boolean showCompleteBtn) {
        this.showCompleteBtn = showCompleteBtn;
        notifyPropertyChanged(BR.showCompleteBtn);
    }

    /**
     * The user id, token and language are read from shared preferences on each call, with empty
     * defaults and "cn" for language. deviceId must already be set by the caller.
     */
    public void updateDevice() {
        FirmwareUpdateRQ firmwareUpdateRQ = new FirmwareUpdateRQ();
        firmwareUpdateRQ.setDeviceId(deviceId);
        firmwareUpdateRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(),
                "HISS_USERID", ""));
        HttpRequestEntity<FirmwareUpdateRQ> httpRequestEntity =
                new HttpRequestEntity<>();
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(),
                "HISS_CLIENTID", ""));
        httpRequestEntity.setData(firmwareUpdateRQ);
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(),
                "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        // subscribeOn(io) moves the network call off the main thread, and observeOn(main) runs
        // both flatMap functions on the main thread, where they touch the UI.
        // bindUntilEvent(DESTROY) ends the chain when the activity is destroyed.
        subscriber =  (Subscriber) HissApplication.getApi().getFirmwareUpdate(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().<HttpResponseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .flatMap(new Func1<HttpResponseEntity, Observable<Long>>() {
                    @Override
                    public Observable<Long> call(HttpResponseEntity httpResponseEntity) {
                        Observable<Long> updateProceeObservable = null;
                        if (httpResponseEntity.getType().equals("success")) {
                            // A success reply carrying this fixed message only shows it as a
                            // toast, and no polling is set up.
                            if (httpResponseEntity.getMessage().equals("\u5f53\u524d\u56fa\u4ef6\u5347\u7ea7\u5df2\u662f\u6700\u65b0\u7248\u672c")) {
                                ToastUtils.getInstance().showToast
                                        (getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                            } else {
                                // Emits 0, 1, 2… every 2 seconds on a new thread. take(90) caps it
                                // at values 0 to 89, so the last tick arrives about 180 seconds
                                // after the start.
                                int Interval = 2;
                                updateProceeObservable = Observable.interval
                                        (Interval, TimeUnit.SECONDS, Schedulers.newThread()).take(90)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .compose(getRxAppCompatActivity().<Long>bindUntilEvent(ActivityEvent.DESTROY));
                            }
                        } else {
                            // For any non-success reply the message is shown as a toast. For this
                            // one fixed message, MainActivity is also started first.
                            if (httpResponseEntity.getMessage().equals("\u7528\u6237\u5df2\u6ce8\u9500")) {
                                getRxAppCompatActivity().startActivity(new Intent().setClass
                                        (getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast
                                    (getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                        }
                        return updateProceeObservable;
                    }
                })
                .flatMap(new Func1<Long, Observable<HttpResponseEntity>>() {
                    @Override
                    public Observable<HttpResponseEntity> call(Long aLong) {
                        Observable<HttpResponseEntity> updateProceeObservable;
                        // 89 is the last value take(90) lets through. Reaching it means no final
                        // code arrived in time, so a timeout line is added and the button is shown
                        // with the re_record_finger label, which onCompleteClick treats as
                        // failure.
                        if (aLong == 89) {
                            updateData.add(getRxAppCompatActivity().getString(R.string.update_timeout));
                            setShowCompleteBtn(true);
                            setCompleteBtnTv(getRxAppCompatActivity().getString(R.string.re_record_finger));
                            // Polling is stopped before the list is pushed so no further ticks
                            // fire after the timeout is shown.
                            stopUpdateDevcie();
                            deviceUpdateView.setData(updateData);
                            updateProceeObservable = null;
                        } else {
                            // Builds the progress request the same way as the update request, with
                            // the same preference values.
                            FirmwareUpdateProcessRQ firmwareUpdateProcessRQ = new FirmwareUpdateProcessRQ();
                            firmwareUpdateProcessRQ.setDeviceId(deviceId);
                            firmwareUpdateProcessRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(),
                                    "HISS_USERID", ""));
                            HttpRequestEntity<FirmwareUpdateProcessRQ> httpRequestEntityUpdate =
                                    new HttpRequestEntity<>();
                            httpRequestEntityUpdate.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(),
                                    "HISS_CLIENTID", ""));
                            httpRequestEntityUpdate.setData(firmwareUpdateProcessRQ);
                            httpRequestEntityUpdate.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(),
                                    "HISS_USERID", ""));
                            httpRequestEntityUpdate.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
                            // Runs the progress call on the io scheduler and delivers its reply on
                            // the main thread.
                            updateProceeObservable = HissApplication.getApi().getFirmwareUpdateProcess(httpRequestEntityUpdate)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .compose(getRxAppCompatActivity().<HttpResponseEntity>bindUntilEvent(ActivityEvent.DESTROY));
                        }

                        return updateProceeObservable;
                    }
                })
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        deviceUpdateView.showSuccess();
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        // Called on every reply to dismiss the loading state shown earlier.
                        deviceUpdateView.showSuccess();
                        if (httpResponseEntity.getType().equals("success")) {
                            // The progress value is compared as text against five-digit codes.
                            String process = httpResponseEntity.getData().toString();
                            // Clearing first makes each reply a full snapshot. For example,
                            // "10000" always yields exactly two lines, even if "00000" came before
                            // it.
                            if (updateData.size() > 0) {
                                updateData.clear();
                            }
                            // Code table: 00000 means sending; 10000 sent, then loading; 20001
                            // sent, downloaded, then installing; 20000 download failure; 30000
                            // install failure; 30001 install success. An unmatched code leaves the
                            // list empty, and that empty list is still pushed.
                            if (process.equals("00000")) {
                                updateData.add(getRxAppCompatActivity().getString(R.string.finger_sending_order));
                            } else if (process.equals("10000")) {
                                updateData.add(getRxAppCompatActivity().getString(R.string.send_succeed));
                                updateData.add(getRxAppCompatActivity().getString(R.string.loading_equipment));
                            } else if (process.equals("20001")) {
                                updateData.add(getRxAppCompatActivity().getString(R.string.send_succeed));
                                updateData.add(getRxAppCompatActivity().getString(R.string.download_success));
                                //正在安装
                                updateData.add(getRxAppCompatActivity().getString(R.string.installing));
                            } else if (process.equals("20000")) {
                                updateData.add(getRxAppCompatActivity().getString(R.string.send_succeed));
                                //下载失败
                                updateData.add(getRxAppCompatActivity().getString(R.string.download_failure));
                                // A failure code stops polling, so later ticks send no more
                                // progress requests.
                                stopUpdateDevcie();
                                deviceUpdateView.updateFailure();
                            } else if (process.equals("30000")) {
                                updateData.add(getRxAppCompatActivity().getString(R.string.send_succeed));
                                updateData.add(getRxAppCompatActivity().getString(R.string.download_success));
                                updateData.add(getRxAppCompatActivity().getString(R.string.install_failure));
                                stopUpdateDevcie();
                                deviceUpdateView.updateFailure();
                            } else if (process.equals("30001")) {
                                updateData.add(getRxAppCompatActivity().getString(R.string.send_succeed));
                                updateData.add(getRxAppCompatActivity().getString(R.string.download_success));
                                updateData.add(getRxAppCompatActivity().getString(R.string.install_success));
                                // Only this branch sets the label to R.string.complete, which
                                // makes onCompleteClick take the success path.
                                setShowCompleteBtn(true);
                                stopUpdateDevcie();
                                setCompleteBtnTv(getRxAppCompatActivity().getString(R.string.complete));
                            }
                            deviceUpdateView.setData(updateData);
                        } else {
                            // Non-success progress replies are handled like the update reply: the
                            // fixed message also opens MainActivity, and every message is shown as
                            // a toast.
                            if (httpResponseEntity.getMessage().equals("\u7528\u6237\u5df2\u6ce8\u9500")) {
                                getRxAppCompatActivity().startActivity(new Intent().setClass
                                        (getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast
                                    (getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                        }
                    }
                });
    }

    /**
     * Unsubscribes the chain stored by updateDevice. It is called from inside that chain on
     * timeout and on final codes, so subscriber has been set by then.
     */
    public void stopUpdateDevcie() {
        subscriber.unsubscribe();
    }

    /**
     * Dispatches by the current label. The text set on install success calls onCompleteClick on
     * the view; the timeout label, or any other text, calls onFailureClick.
     */
    public void onCompleteClick(View view) {
        if (completeBtnTv.equals(getRxAppCompatActivity().getString(R.string.complete))) {
            deviceUpdateView.onCompleteClick();
        } else {
            deviceUpdateView.onFailureClick();
        }
    }

    /**
     * Checks the device's network status before starting an update. deviceNum must already be set
     * by the caller.
     */
    public void getdeviceData() {
        FindDeviceDetailByDeviceNoRQ findDeviceDetailByDeviceNoRQ = new FindDeviceDetailByDeviceNoRQ();
        findDeviceDetailByDeviceNoRQ.setNum(deviceNum);
        HttpRequestEntity<FindDeviceDetailByDeviceNoRQ> httpRequestEntity =
                new HttpRequestEntity<>();
        httpRequestEntity.setData(findDeviceDetailByDeviceNoRQ);
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(),
                "HISS_CLIENTID", ""));
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(),
                "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(),
                "HISS_LANGUAGE", "cn"));
        // Loading is shown before the request; every callback below calls showSuccess to clear it.
        deviceUpdateView.showLoading();
        HissApplication.getApi().getFindDeviceDetailByDeviceNo(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<FindDeviceDetailByDeviceNoRS>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        deviceUpdateView.showSuccess();
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity<FindDeviceDetailByDeviceNoRS> httpResponseEntity) {
                        deviceUpdateView.showSuccess();
                        if (httpResponseEntity.getType().equals("success")) {
                            String networkStatus = httpResponseEntity.getData().getDeviceNetworkStatus();
                            // A status of "0" or "1" goes on to updateDevice. Any other value asks
                            // the view to wake the device first, and no update request is sent.
                            if (networkStatus.equals("0") || networkStatus.equals("1")) {
                                updateDevice();
                            } else {
                                deviceUpdateView.wakeUpDevice();
                            }
                        } else {
                            // The fixed message also starts MainActivity; every non-success
                            // message is shown as a toast.
                            if (httpResponseEntity.getMessage().equals("\u7528\u6237\u5df2\u6ce8\u9500")) {
                                getRxAppCompatActivity().startActivity(new Intent().setClass
                                        (getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast
                                    (getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                        }
                    }
                });
    }

}
