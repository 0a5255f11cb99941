/*
 * Drives a repeated remote-open test against one device. onStartClick validates the chosen device
 * and run count and then notifies the view; startOpendoor fires openDoor every five seconds until
 * haveTestTimes reaches testTimes. Each openDoor response or failure increments successTimes or
 * failTimes and rewrites reportText for bound views. initDeviceData fills mData from the local
 * database group whose id is "ALL". The timer and all requests are bound to the activity's DESTROY
 * event, so they stop when the activity is destroyed.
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
import com.galnelix.hiss.v2.bean.GroupBean;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.dao.DaoSession;
import com.galnelix.hiss.v2.dao.GroupBeanDao;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.http.request.RemoteOpenDoorRQ;
import com.galnelix.hiss.v2.http.rseponse.RemoteOpenDoorRS;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TestViewModel extends BaseActivityViewModel{
    /**
     * Device number sent in each open request; when it is empty, onStartClick stops at its first
     * check.
     */
    @Bindable
    private String testDeviceNum;
    /**
     * Requested run count as text. It starts at "0", which onStartClick rejects without a toast.
     */
    @Bindable
    private String testTimes="0";
    /**
     * Ticks completed in the current run, as text; stop compares it with testTimes.
     */
    @Bindable
    private String haveTestTimes="0";
    @Bindable
    private String reportText;

    private TestView testView;
    /**
     * The interval timer of the current run; startOpendoor cancels the old one before replacing
     * it.
     */
    Subscription subscribe;
    /**
     * Counters for the current run, reset by startOpendoor and read whenever reportText is
     * rebuilt.
     */
    private long successTimes=0,failTimes=0;
    /**
     * Devices loaded by initDeviceData; getmData returns this same list, not a copy.
     */
    private ArrayList<GroupDeviceBean> mData= new ArrayList<>();
    public TestViewModel(TestView testView) {
        this.testView = testView;
    }

    /**
     * 选择设备
     * @param view
     */
    public void onSelectDeviceClick(View view){
        testView.onSelectDeviceClick();
    }

    /**
     * 开始测试
     * @param view
     */
    public void onStartClick(View view){
        // The checks run in order and the first failure wins: no device, an empty count, a count
        // above 2100000000, and finally a count that is not positive. The Double parse lets values
        // beyond the long range still be compared. For example, "50" reaches onStartClick on the
        // view, while "0" or "-3" does nothing and shows no toast.
        if (TextUtils.isEmpty(testDeviceNum)){
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),"请选择要测试的设备");
        }else if (TextUtils.isEmpty(testTimes)){
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),"请输入测试次数");
        }else if(Double.valueOf(testTimes)>2100000000){
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),"请输入小于21亿的次数");
        }else if(Long.valueOf(testTimes)>0){
            testView.onStartClick();
        }
    }

    /**
     * 开门 操作
     * @param passwd
     * @param position
     */
    public void openDoor(String passwd,int position) {
        //开门
        RemoteOpenDoorRQ remoteOpenDoorRQ = new RemoteOpenDoorRQ();
        // Device number, password and door index form the request; the door index is position sent
        // as decimal text, so 2 becomes "2".
        remoteOpenDoorRQ.setDeviceNum(testDeviceNum);
        //控制密码
        remoteOpenDoorRQ.setPassword(passwd);
        remoteOpenDoorRQ.setDoorIndex(String.valueOf(position));
        remoteOpenDoorRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        //请求实体对象
        HttpRequestEntity<RemoteOpenDoorRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setData(remoteOpenDoorRQ);
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        // No loading indicator is shown. Responses may arrive after later ticks have fired, so the
        // counters reflect completed responses, not sent requests.
        HissApplication.getApi().getRemoteOpenDoor(httpRequestEntity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().<HttpResponseEntity<RemoteOpenDoorRS>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<RemoteOpenDoorRS>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure counts as a failure, refreshes the report and toasts
                        // wifi_disconnected.
                        failTimes++;
                        reportText = "成功次数" + successTimes + "  " + "失败次数" + failTimes;
                        setReportText(reportText);
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),
                                getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity<RemoteOpenDoorRS> httpResponseEntity) {
                        // Non-success responses count as failures and toast the server message;
                        // the fixed logout message also opens MainActivity.
                        if (httpResponseEntity.getType().equals("success")) {
                            successTimes++;

                        } else {
                            failTimes++;
                            if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                getRxAppCompatActivity().startActivity(new Intent()
                                        .setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),
                                    httpResponseEntity.getMessage());
                        }
                        // The report is rebuilt from both counters after every response, so 3
                        // successes and 1 failure put the counts 3 and 1 into the report text.
                        reportText = "成功次数" + successTimes + "  " + "失败次数" + failTimes;
                        setReportText(reportText);
                    }
                });

    }


    public String getTestDeviceNum() {
        return testDeviceNum;
    }

    public void setTestDeviceNum(String testDeviceNum) {
        this.testDeviceNum = testDeviceNum;
        notifyPropertyChanged(BR.testDeviceNum);
    }

    /**
     * 设置列表信息
     */
    public void initDeviceData(){
        // Requires a GroupBean whose GroupId is "ALL", and unique() expects at most one match.
        // Devices are appended without clearing mData, so calling this twice lists each device
        // twice.
        DaoSession daoSession= HissDbManager.getDaoSession(getRxAppCompatActivity());
        GroupBean groupBean=daoSession.getGroupBeanDao().queryBuilder().where(GroupBeanDao.Properties.GroupId.eq("ALL")).unique();
        List<GroupDeviceBean> groupDeviceBeans=groupBean.getGroupDevice();
        for (int i = 0; i < groupDeviceBeans.size(); i++) {
            mData.add(groupDeviceBeans.get(i));
        }
    }




    public ArrayList<GroupDeviceBean> getmData() {
        return mData;
    }

    public void setmData(ArrayList<GroupDeviceBean> mData) {
        this.mData = mData;
    }

    public String getTestTimes() {
        return testTimes;
    }

    public void setTestTimes(String testTimes) {
        this.testTimes = testTimes;
        notifyPropertyChanged(BR.testTimes);
    }

    public String getHaveTestTimes() {
        return haveTestTimes;
    }

    public void setHaveTestTimes(String haveTestTimes) {
        this.haveTestTimes = haveTestTimes;
        notifyPropertyChanged(BR.haveTestTimes);
    }

    public String getReportText() {
        return reportText;
    }

    public void setReportText(String reportText) {
        this.reportText = reportText;
        notifyPropertyChanged(BR.reportText);
    }

    //规定时间隔多少时间执行一次
    public void startOpendoor(final String controlPwd, final int position){
        // Cancelling a running timer first keeps two runs from firing requests together. The
        // counters reset here, but haveTestTimes keeps its old value until the first tick.
        if (subscribe!=null){
            subscribe.unsubscribe();
        }
        successTimes=0;
        failTimes=0;
        // interval emits 0, 1, 2 and so on, with the first value after five seconds; emissions are
        // handled on the main thread and end on DESTROY.
        subscribe=  Observable.interval(5,TimeUnit.SECONDS, Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getRxAppCompatActivity().<Long>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Tick n is run n+1. With testTimes "3", ticks 0, 1 and 2 set 1, 2 and 3,
                        // each sends one request, and stop cancels after the third, about fifteen
                        // seconds in.
                        setHaveTestTimes(String.valueOf(aLong+1));
                        openDoor(controlPwd,position);
                        stop();
                    }
                });
    }
    public void stop(){

        // Cancels only once haveTestTimes reaches testTimes, parsing both strings as long on each
        // tick.
        if (subscribe!=null){
            if (Long.valueOf(haveTestTimes)>=Long.valueOf(testTimes)){
                subscribe.unsubscribe();
            }
        }
    }
}
