/*
 * Loads the current user's fault records and hands the list to the view. getRecordData builds the
 * request from values stored in shared preferences, shows the loading state, runs the call on the
 * io scheduler with results on the main thread, and is dropped when the activity is destroyed.
 * Both the error and the response path end the loading state before showing the list or a message.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.http.request.FindFaultMsgRQ;
import com.galnelix.hiss.v2.http.rseponse.FindFaultMsgRS;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FailureRecordViewModel extends BaseActivityViewModel {

    private FailureRecordView failureRecordView;

    public FailureRecordViewModel(FailureRecordView failureRecordView) {
        this.failureRecordView = failureRecordView;
    }

    public void getRecordData() {
        //组装请求数据
        FindFaultMsgRQ rq = new FindFaultMsgRQ();
        // The user id is sent twice, in the request body and in the envelope, each read from the
        // same preference with an empty default when nothing is stored.
        rq.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        HttpRequestEntity<FindFaultMsgRQ> entity = new HttpRequestEntity<>();
        entity.setData(rq);
        entity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        entity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        entity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        // Loading starts before subscribing; onError and onNext each call showSuccess first, so
        // the loading state ends on every outcome.
        failureRecordView.showLoading();
        HissApplication.getApi().getFindFaultMsg(entity).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).
                compose(getRxAppCompatActivity().<HttpResponseEntity<List<FindFaultMsgRS>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<List<FindFaultMsgRS>>>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        failureRecordView.showSuccess();
                        ThrowableExtension.printStackTrace(e);
                        KLog.e(TAG, e.getMessage());
                        // Any error, not only a lost connection, shows the wifi_disconnected text
                        // and leaves the displayed list unchanged.
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }
                    @Override
                    public void onNext(HttpResponseEntity<List<FindFaultMsgRS>> rsHttpResponseEntity) {
                        failureRecordView.showSuccess();
                        // Only type "success" delivers the list, passed on as received even when
                        // empty, and the server message is toasted as well.
                        if (rsHttpResponseEntity.getType().equals("success")) {
                            List<FindFaultMsgRS> list = rsHttpResponseEntity.getData();
                            failureRecordView.setListData(list);
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), rsHttpResponseEntity.getMessage());
                        } else {
                            // With the logged-out message MainActivity is started and the message
                            // is still toasted; any other failure only shows the message.
                            if (rsHttpResponseEntity.getMessage().equals("用户已注销")) {
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), rsHttpResponseEntity.getMessage());
                        }
                    }
                });
    }
}
