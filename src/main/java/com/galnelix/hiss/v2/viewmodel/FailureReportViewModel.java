/*
 * Collects a fault report (free-text opinion, phone number and a device number) from the bound
 * screen, checks it and posts it to the server through the app API. Record and scan clicks are
 * only forwarded to the FailureReportView, and the fields are filled through the setters. The
 * commit click validates the fields, wraps the report in an HttpRequestEntity with user id,
 * language and token read from SPUtils, and subscribes on the io scheduler. Results come back on
 * the main thread, where the view leaves its loading state and the outcome is shown as a toast.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.http.request.SaveFaultMsgRQ;
import com.galnelix.hiss.v2.http.rseponse.SaveFaultMsgRS;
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

public class FailureReportViewModel extends BaseActivityViewModel {

    /**
     * Starts as "" so that a report sent without a scan carries an empty device number instead of
     * null.
     */
    private String deviceNo = "";
    private String feedBackOpinion;

    /**
     * Only phoneNum raises a change notification, in its setter, so it is the one field the layout
     * refreshes when it is set from code.
     */
    @Bindable
    private String phoneNum;

    private FailureReportView failureReportView;

    public FailureReportViewModel(FailureReportView failureReportView) {
        this.failureReportView = failureReportView;
    }

    /**
     * Delegates to the view and changes no state here.
     */
    public void onRecordClick(View view) {
        failureReportView.onRecordClick();
    }

    public void onScanClick(View view) {
        failureReportView.onScanClick();
    }

    /**
     * Checks run in this order and stop at the first failure, each with its own toast: empty
     * opinion, then empty phone, then emoji in the opinion. For example, an empty opinion together
     * with an empty phone shows only the opinion toast. TextUtils.isEmpty treats null and ""
     * alike.
     */
    public void onCommitClick(View view) {
        if (TextUtils.isEmpty(feedBackOpinion)) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity(), getRxAppCompatActivity().getString(R.string.please_enter_Feedbaack_opinion));
        } else if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity(), getRxAppCompatActivity().getString(R.string.please_enter_your_cell_phone));
        } else if (TrueOrFalseUtils.getInstance().containsEmoji(feedBackOpinion)) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.no_emoji));
        } else {
            SaveFaultMsgRQ saveFaultMsgRQ = new SaveFaultMsgRQ();
            saveFaultMsgRQ.setDeviceNo(deviceNo);
            saveFaultMsgRQ.setFeedBackOpinion(feedBackOpinion);
            saveFaultMsgRQ.setPhoneNum(phoneNum);
            // The user id comes from shared preferences under HISS_USERID and defaults to "" when
            // absent. The same value is set on both the report and the envelope.
            saveFaultMsgRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));

            HttpRequestEntity<SaveFaultMsgRQ> httpRequestEntity = new HttpRequestEntity<>();
            // Language falls back to "cn" when none is stored.
            httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
            httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
            httpRequestEntity.setData(saveFaultMsgRQ);
            httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
            // Loading is shown before subscribing, and both onError and onNext call showSuccess,
            // so every delivered outcome ends the loading state.
            failureReportView.showLoading();
            // The request runs on the io scheduler and callbacks run on the main thread, so the
            // view and toasts are touched only on the UI thread. bindUntilEvent(DESTROY) ends the
            // stream when the activity is destroyed, so no callback arrives after that.
            HissApplication.getApi().getSaveFaultMsg(httpRequestEntity)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Subscriber<HttpResponseEntity<SaveFaultMsgRS>>() {

                        @Override
                        public void onCompleted() {

                        }

                        // Every failure, whether network or parsing, is logged and then reported
                        // with the same connection toast.
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            KLog.e(TAG, e.getMessage());
                            failureReportView.showSuccess();
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                        }

                        @Override
                        public void onNext(HttpResponseEntity<SaveFaultMsgRS> saveFaultMsgRS) {
                            failureReportView.showSuccess();
                            //保存成功
                            if (saveFaultMsgRS.getType().equals("success")) {
                                failureReportView.onCommitClick();
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getResources().getString(R.string.failure_report_remind));
                            } else {
                                // When the server message equals this fixed text, MainActivity is
                                // started. The server message is toasted in every non-success
                                // case.
                                if (saveFaultMsgRS.getMessage().equals("用户已注销")) {
                                    getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));

                                }
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), saveFaultMsgRS.getMessage());
                            }
                        }
                    });
        }
    }

    public String getFeedBackOpinion() {
        return feedBackOpinion;
    }

    public void setFeedBackOpinion(String feedBackOpinion) {
        this.feedBackOpinion = feedBackOpinion;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    /**
     * Notifies data binding with BR.phoneNum so that bound views pick up the new value.
     */
    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
        notifyPropertyChanged(BR.phoneNum);
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    /**
     * This setter sends no notification, so a bound view does not refresh from it.
     */
    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }
}
