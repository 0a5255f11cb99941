/*
 * Drives a points screen through two server calls and two bindable totals: a sign-in request, and
 * a wallet fetch that fills the claimed total, the list, the sign status and the help link through
 * HissPointView callbacks. Both calls wrap their body in an HttpRequestEntity with the user id,
 * client id and language read from SPUtils. They run on the io scheduler, deliver on the main
 * thread and are dropped once the activity is destroyed. A successful sign-in starts the wallet
 * fetch. A response reporting a deregistered user opens MainActivity.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.databinding.Bindable;
import android.util.Log;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.http.request.AddHissBRQ;
import com.galnelix.hiss.v2.http.request.CoinListRQ;
import com.galnelix.hiss.v2.http.rseponse.AddHissBRS;
import com.galnelix.hiss.v2.http.rseponse.CoinListRS;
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

public class HissPointViewModel extends BaseActivityViewModel {

    /**
     * Receives every UI change this model makes; the model itself only holds the two bound totals.
     */
    private HissPointView hissPointView;

    public HissPointViewModel(HissPointView hissPointView) {
        this.hissPointView = hissPointView;
    }

    /**
     * Never filled from a response: getHissPointTask sets it to the my_hiss_point string resource
     * before each fetch.
     */
    @Bindable
    private String unclaimedSum;
    /**
     * Filled only by a successful wallet response, so it keeps its previous value when a fetch
     * fails.
     */
    @Bindable
    private String claimedSum;

    /**
     * *******************************************帮助*************************************************
     */
    public void onHelpClick(View view) {
        hissPointView.onHelpClick();
    }

    /**
     * ************************************************签到接口*******************************************
     */
    public void onSignClick(View view) {
        // Body for the sign-in call: the stored user id plus a fixed acquisition code of "04".
        AddHissBRQ addHissBRQ = new AddHissBRQ();
        //用户id
        addHissBRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        //采集code
        addHissBRQ.setAcquisitionCode("04");
        HttpRequestEntity<AddHissBRQ> httpRequestEntity = new HttpRequestEntity<AddHissBRQ>();
        // Read again for the envelope; an id that was never stored arrives as an empty string.
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setData(addHissBRQ);
        // Falls back to "cn" when no language has been saved.
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        // observeOn main makes every callback below run on the UI thread; subscribeOn io moves the
        // request off it; bindUntilEvent(DESTROY) unsubscribes so no callback reaches a destroyed
        // activity.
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
                        KLog.e(TAG, String.valueOf(e.getMessage()));
                        // Errors also end in showSuccess, and the toast then reports any failure
                        // as a lost connection.
                        hissPointView.showSuccess();
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity<AddHissBRS> httpResponseEntity) {
                        hissPointView.showSuccess();
                        // Only a type equal to "success" counts as signed in; the wallet is then
                        // reloaded, whose response sets the sign status again from the server.
                        if (httpResponseEntity.getType().equals("success")) {
                            hissPointView.setSignStatus("1");
                            //签到成功后请求接口获取Hiss钱包
                            getHissPointTask();
                        } else {
                            // Any other type marks the view as not signed. The deregistered case
                            // additionally opens MainActivity, and the server message is toasted
                            // in both branches.
                            hissPointView.setSignStatus("0");
                            //判断当前用户是否已经注销
                            if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                getRxAppCompatActivity().startActivity(new Intent().
                                        setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext().getApplicationContext(), httpResponseEntity.getMessage());
                        }
                    }
                });
        // Runs as soon as the request is subscribed, before any response arrives, because the call
        // is asynchronous.
        hissPointView.onSignClick();
    }

    /**
     * *********************************************获取hiss钱包*******************************************************
     */
    public void getHissPointTask() {
        // Resets the unclaimed label to the resource text on every fetch, including the one
        // chained after sign-in.
        setUnclaimedSum(getRxAppCompatActivity().getString(R.string.my_hiss_point));
        //获取hiss钱包请求体
        CoinListRQ coinListRQ = new CoinListRQ();
        coinListRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        HttpRequestEntity<CoinListRQ> httpRequestEntity = new HttpRequestEntity<CoinListRQ>();
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setData(coinListRQ);
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        //显示进度框
        hissPointView.showLoading();
        //请求接口获取Hiss钱包
        HissApplication.getApi().getCoinList(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<CoinListRS>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Same failure handling as the sign-in call.
                        Log.e(TAG, String.valueOf(e.getMessage()));
                        hissPointView.showSuccess();
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity<CoinListRS> httpResponseEntity) {
                        hissPointView.showSuccess();
                        if (httpResponseEntity.getType().equals("success")) {
                            // On success the claimed total, list, sign status and help URL all
                            // come from the response data in one pass.
                            setClaimedSum(httpResponseEntity.getData().getClaimedSum());
                            List<CoinListRS.HissB> listB = httpResponseEntity.getData().getListB();
                            hissPointView.setListData(listB);
                            //hiss签到状态
                            hissPointView.setSignStatus(httpResponseEntity.getData().getSignStatus());
                            //hiss帮助链接
                            hissPointView.setHPointHelpUrl(httpResponseEntity.getData().getHelpUrl());
                        } else {
                            //判断是否用户注销，跳转主页面
                            if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                // Unlike the sign-in path, a failed wallet fetch leaves the sign
                                // status untouched.
                                getRxAppCompatActivity().startActivity(new Intent().
                                        setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext().getApplicationContext(), httpResponseEntity.getMessage());
                        }
                    }
                });
    }

    public String getUnclaimedSum() {
        return unclaimedSum;
    }

    public void setUnclaimedSum(String unclaimedSum) {
        this.unclaimedSum = unclaimedSum;
        // Notifies the id generated from the @Bindable field so bound views re-read
        // getUnclaimedSum.
        notifyPropertyChanged(BR.unclaimedSum);
    }

    public String getClaimedSum() {
        return claimedSum;
    }

    public void setClaimedSum(String claimedSum) {
        this.claimedSum = claimedSum;
        // Notifies the id generated from the @Bindable field so bound views re-read getClaimedSum.
        notifyPropertyChanged(BR.claimedSum);
    }
}
