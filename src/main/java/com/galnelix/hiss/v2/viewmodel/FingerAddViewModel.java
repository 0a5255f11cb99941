/*
 * Drives the fingerprint enrollment screen: sendAddFingerRequest posts a save-finger request and,
 * when the server answers success, polls a progress endpoint every two seconds, turning each
 * returned state code into a list of status strings that it hands to FingerAddView. The shared
 * fingerData list is rebuilt on each poll, and the bindable showCompleteBtn and completeBtnTv
 * properties switch the single button between retrying and finishing. Terminal codes and the
 * timeout tick call stopAddfinger, which cancels the stored subscription and ends polling.
 * setDeviceId, setPosition, setType and setContactBean must be called before the first request,
 * because their values go straight into the request bodies.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.databinding.Bindable;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.bean.ContactBean;
import com.galnelix.hiss.v2.http.request.FingerProcessRQ;
import com.galnelix.hiss.v2.http.request.SaveUserFingerRQ;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FingerAddViewModel extends BaseActivityViewModel {
    @Bindable
    private boolean showCompleteBtn;
    @Bindable
    private String completeBtnTv;
    private FingerAddView fingerAddView;
    /**
     * One list instance is kept for the life of the view model; every path clears or appends to it
     * and then passes that same instance to fingerAddView.setData.
     */
    private ArrayList<String> fingerData = new ArrayList<>();
    /**
     * Sent as fingerNo in both the save request and each progress request.
     */
    private String position;
    /**
     * Sent as fingerType only in the save request; progress requests do not carry it.
     */
    private String type;
    private String deviceId;
    /**
     * Holds the subscription of the whole save-then-poll chain so stopAddfinger can cancel it;
     * each sendAddFingerRequest call replaces it.
     */
    private Subscriber subscriber;
    private ContactBean contactBean;

    public FingerAddViewModel(FingerAddView addFingerView) {
        this.fingerAddView = addFingerView;
    }

    public String getCompleteBtnTv() {
        return completeBtnTv;
    }

    /**
     * Notifying with BR.completeBtnTv makes bound layouts re-read the label; onCompleteClick also
     * compares this text to decide whether enrollment is finished.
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

    public void setPosition(String position) {
        this.position = position;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Builds the save request from deviceId, position, type and contactBean plus the stored user
     * id, client id and language. It then chains into the polling flow below, so all results
     * arrive only through the subscriber's callbacks.
     */
    public void sendAddFingerRequest() {
        SaveUserFingerRQ saveUserFingerRQ = new SaveUserFingerRQ();
        saveUserFingerRQ.setDeviceId(deviceId);
        saveUserFingerRQ.setFingerNo(position);
        saveUserFingerRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        saveUserFingerRQ.setFingerType(type);
        saveUserFingerRQ.setContact(contactBean);
        HttpRequestEntity<SaveUserFingerRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setData(saveUserFingerRQ);
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        // The subscription is stored so that terminal states can cancel it. Observation is on the
        // main thread, so the callbacks can touch bindable properties and the view.
        subscriber = (Subscriber) HissApplication.getApi().getSaveUserFinger(httpRequestEntity).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                flatMap(new Func1<HttpResponseEntity, Observable<Long>>() {
                    @Override
                    public Observable<Long> call(HttpResponseEntity responseEntity) {
                        Observable<Long> result = null;
                        // Only a success reply starts polling; any other reply shows its message
                        // and returns no observable.
                        if (responseEntity.getType().equals("success")) {
                            // Poll the recording progress every 2 seconds, at most 36 times
                            result = Observable.interval(2, TimeUnit.SECONDS, Schedulers.newThread()).take(36).observeOn(AndroidSchedulers.mainThread()).compose(getRxAppCompatActivity().<Long>bindUntilEvent(ActivityEvent.DESTROY));
                        } else {
                            // A reply whose message matches this fixed text opens MainActivity
                            // before the toast is shown.
                            if (responseEntity.getMessage().equals("用户已注销")) {
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), responseEntity.getMessage());
                        }
                        return result;
                    }
                }).
                flatMap(new Func1<Long, Observable<HttpResponseEntity>>() {
                    @Override
                    public Observable<HttpResponseEntity> call(Long aLong) {
                        Observable<HttpResponseEntity> result = null;
                        KLog.e(TAG, "时间: " + String.valueOf(aLong));
                        // interval counts from 0, so with take(36) the value 35 is the last tick,
                        // about 72 seconds after the save reply. It ends the attempt with a
                        // timeout line instead of sending one more poll.
                        if (aLong == 35) {
                            // The timeout line is appended without clearing, so it follows
                            // whatever progress lines the last poll left.
                            fingerData.add(getRxAppCompatActivity().getString(R.string.finger_add_timeout));
                            setShowCompleteBtn(true);
                            setCompleteBtnTv(getRxAppCompatActivity().getString(R.string.re_record_finger));
                            stopAddfinger();
                            fingerAddView.setData(fingerData);
                        } else {
                            // Every tick before 35 issues one progress query for the same device
                            // and finger number; each reply reaches onNext below.
                            FingerProcessRQ fingerProcessRQ = new FingerProcessRQ();
                            fingerProcessRQ.setDeviceId(deviceId);
                            fingerProcessRQ.setFingerNo(position);
                            fingerProcessRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
                            HttpRequestEntity<FingerProcessRQ> httpRequestEntity = new HttpRequestEntity<>();
                            httpRequestEntity.setData(fingerProcessRQ);
                            httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
                            httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
                            httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
                            result = HissApplication.getApi().getFingerProcess(httpRequestEntity).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
                        }
                        return result;
                    }
                }).subscribe(new Subscriber<HttpResponseEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Failures of either request land here. By the Rx contract the chain emits nothing
                // more after onError, so only the button is reset to offer a re-record.
                e.printStackTrace();
                KLog.e(TAG + "getFingerProcess", e.getMessage());
                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                setShowCompleteBtn(true);
                setCompleteBtnTv(getRxAppCompatActivity().getString(R.string.re_record_finger));
            }

            @Override
            public void onNext(HttpResponseEntity fingerProcessHrd) {
                fingerAddView.showSuccess();
                if (fingerProcessHrd.getType().equals("success")) {
                    // The data field is cast to a String state code. The list is then cleared and
                    // rebuilt from scratch, so each code writes the full history up to its step.
                    String fingerState = (String) fingerProcessHrd.getData();
                    if (fingerData.size() > 0) {
                        fingerData.clear();
                    }
                    // Example: 30001 yields four lines (send_succeed, finger_first_success,
                    // finger_second_success, please_record_fingerprints_again) and polling
                    // continues. A code that matches no branch leaves the list empty before
                    // setData.
                    if (fingerState.equals("00000")) {
                        fingerData.add(getRxAppCompatActivity().getString(R.string.finger_sending_order));
                    } else if (fingerState.equals("10000")) {
                        fingerData.add(getRxAppCompatActivity().getString(R.string.send_succeed));
                        fingerData.add(getRxAppCompatActivity().getString(R.string.please_record_fingerprints));
                    } else if (fingerState.equals("20000")) {
                        fingerData.add(getRxAppCompatActivity().getString(R.string.send_succeed));
                        fingerData.add(getRxAppCompatActivity().getString(R.string.finger_first_failure));
                        setShowCompleteBtn(true);
                        setCompleteBtnTv(getRxAppCompatActivity().getString(R.string.re_record_finger));
                        stopAddfinger();
                    } else if (fingerState.equals("20001")) {
                        fingerData.add(getRxAppCompatActivity().getString(R.string.send_succeed));
                        fingerData.add(getRxAppCompatActivity().getString(R.string.finger_first_success));
                        fingerData.add(getRxAppCompatActivity().getString(R.string.please_record_fingerprints));
                    } else if (fingerState.equals("30000")) {
                        fingerData.add(getRxAppCompatActivity().getString(R.string.send_succeed));
                        fingerData.add(getRxAppCompatActivity().getString(R.string.finger_first_success));
                        fingerData.add(getRxAppCompatActivity().getString(R.string.finger_second_failure));
                        setCompleteBtnTv(getRxAppCompatActivity().getString(R.string.re_record_finger));
                        setShowCompleteBtn(true);
                        stopAddfinger();
                    } else if (fingerState.equals("30001")) {
                        fingerData.add(getRxAppCompatActivity().getString(R.string.send_succeed));
                        fingerData.add(getRxAppCompatActivity().getString(R.string.finger_first_success));
                        fingerData.add(getRxAppCompatActivity().getString(R.string.finger_second_success));
                        fingerData.add(getRxAppCompatActivity().getString(R.string.please_record_fingerprints_again));
                    } else if (fingerState.equals("40000")) {
                        fingerData.add(getRxAppCompatActivity().getString(R.string.send_succeed));
                        fingerData.add(getRxAppCompatActivity().getString(R.string.finger_first_success));
                        fingerData.add(getRxAppCompatActivity().getString(R.string.finger_second_success));
                        fingerData.add(getRxAppCompatActivity().getString(R.string.finger_third_failure));
                        setShowCompleteBtn(true);
                        setCompleteBtnTv(getRxAppCompatActivity().getString(R.string.re_record_finger));
                        stopAddfinger();
                    } else if (fingerState.equals("40001")) {
                        fingerData.add(getRxAppCompatActivity().getString(R.string.send_succeed));
                        fingerData.add(getRxAppCompatActivity().getString(R.string.finger_first_success));
                        fingerData.add(getRxAppCompatActivity().getString(R.string.finger_second_success));
                        fingerData.add(getRxAppCompatActivity().getString(R.string.finger_third_success));
                        fingerData.add(getRxAppCompatActivity().getString(R.string.success));
                        setShowCompleteBtn(true);
                        setCompleteBtnTv(getRxAppCompatActivity().getString(R.string.complete));
                        stopAddfinger();
                    }
                    fingerAddView.setData(fingerData);
                } else {
                    if (fingerProcessHrd.getMessage().equals("用户已注销")) {
                        getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                    }
                    ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), fingerProcessHrd.getMessage());
                }
            }
        });

    }

    /**
     * Cancels the save-and-poll chain, including the interval, so no further ticks or progress
     * requests run; sendAddFingerRequest must have set subscriber first.
     */
    public void stopAddfinger() {
        subscriber.unsubscribe();
    }

    /**
     * Decides by the button's current label. The complete text posts REFRESH_MAIN_DATA on RxBus
     * and notifies the view. Any other label restarts enrollment from a single sending-order line
     * and hides the button.
     */
    public void onCompleteClick(View view) {
        if (completeBtnTv.equals(getRxAppCompatActivity().getString(R.string.complete))) {
            RxBus.get().post("REFRESH_MAIN_DATA", new String());
            fingerAddView.onCompleteClick();
        } else {
            if (fingerData.size() > 0) {
                fingerData.clear();
            }
            fingerData.add(getRxAppCompatActivity().getString(R.string.finger_sending_order));
            fingerAddView.setData(fingerData);
            sendAddFingerRequest();
            setShowCompleteBtn(false);
        }
    }

    /**
     * Resets the status list to the single sending-order line, the same starting state
     * onCompleteClick uses before a retry.
     */
    public void setPageData() {
        if (fingerData.size() > 0) {
            fingerData.clear();
        }
        fingerData.add(getRxAppCompatActivity().getString(R.string.finger_sending_order));
        fingerAddView.setData(fingerData);
    }

    /**
     * Passed unchanged to the save request; if never set, the request receives null.
     */
    public void setContactBean(ContactBean contactBean) {
        this.contactBean = contactBean;
    }
}
