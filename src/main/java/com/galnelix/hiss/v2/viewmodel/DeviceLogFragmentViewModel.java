/*
 * Loads a device's alarm log or usage log from the app's server for a time window and hands the
 * result to a DeviceLogFragmentView. The window starts at seven days before and ends one day after
 * the current date's value. The setters let the screen change the window, the record filter, the
 * device and which log to load before it calls getListData. getListData builds the request from
 * these fields plus stored user credentials and runs it off the main thread. On success it copies
 * the reply into a list it keeps and passes that list to the view.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;

import com.trello.rxlifecycle.FragmentEvent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.http.request.FindAlarmRecordByTypeRQ;
import com.galnelix.hiss.v2.http.request.FindUseRecordByTypeRQ;
import com.galnelix.hiss.v2.http.rseponse.FindAlarmRecordByTypeRS;
import com.galnelix.hiss.v2.http.rseponse.FindUseRecordByTypeRS;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.smarthiss.v3.common.base.BaseFragmentViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.TimeUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeviceLogFragmentViewModel extends BaseFragmentViewModel {
    private DeviceLogFragmentView deviceLogFragmentView;
    /**
     * Kept across calls and passed to the view by reference; each successful load clears and
     * refills the matching list.
     */
    private ArrayList<FindUseRecordByTypeRS> mUseData = new ArrayList<>();
    private ArrayList<FindAlarmRecordByTypeRS> mAlarmData = new ArrayList<>();

    /**
     * Chooses the log in getListData: 0 loads alarm records and any other value loads usage
     * records. It defaults to 0.
     */
    private int type;// 0:报警日志  其他:使用日志
    /**
     * Filters sent with the request: useType for usage records, and alarmType as the alarm
     * request's msg. Both start empty.
     */
    private String useType = "";
    private String alarmType = "";
    private long startTime ;
    private long endTime ;
    /**
     * 7 × 86,400,000 = 604,800,000 ms, which still fits in an int before the widening to long.
     */
    private long sevenDay = 24*60*60*1000*7; // 一周时间24小时 * 60 分钟*60秒*1000毫秒*7天
    private long oneDay = 24*60*60*1000;
    private String deviceId;

    public DeviceLogFragmentViewModel(DeviceLogFragmentView deviceLogFragmentView) {
        this.deviceLogFragmentView = deviceLogFragmentView;
        // The same TimeUtils value for the current date anchors both ends: start is seven days
        // earlier and end one day later, giving an eight-day window.
        startTime = TimeUtils.getInstance().timeStrToSecondYearMounthDay(TimeUtils.getInstance().getNowTimeLongYear())-sevenDay;
        endTime = TimeUtils.getInstance().timeStrToSecondYearMounthDay(TimeUtils.getInstance().getNowTimeLongYear())+oneDay;
    }

    /**
     * 获取报警日志或使用日志
     */
    public void getListData(){
        // Needs deviceId set and the fragment attached, since the credentials are read through its
        // context.
        if(type==0){
            // The list is emptied before the request is sent, and again in onNext before the new
            // records are added, so records never pile up across loads.
            if (mAlarmData.size()>0){
                mAlarmData.clear();
            }

            FindAlarmRecordByTypeRQ findAlarmRecordByTypeRQ = new FindAlarmRecordByTypeRQ();
            findAlarmRecordByTypeRQ.setDeviceId(deviceId);
            findAlarmRecordByTypeRQ.setStartTime(startTime);
            findAlarmRecordByTypeRQ.setEndTime(endTime);
            findAlarmRecordByTypeRQ.setUserId(SPUtils.getInstance().getValue(getRxFragment().getContext(), "HISS_USERID", ""));
            // The alarm filter travels in the msg field, while the usage request below uses
            // setType.
            findAlarmRecordByTypeRQ.setMsg(alarmType);

            HttpRequestEntity<FindAlarmRecordByTypeRQ> httpRequestEntity = new HttpRequestEntity<>();
            httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxFragment().getContext(), "HISS_CLIENTID", ""));
            httpRequestEntity.setData(findAlarmRecordByTypeRQ);
            httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxFragment().getContext(), "HISS_USERID", ""));
            httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxFragment().getContext(), "HISS_LANGUAGE", "cn"));

            // Runs on io, delivers on the main thread, and is dropped when the fragment is
            // destroyed.
            HissApplication.getApi().getFindAlarmRecordByType(httpRequestEntity)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(getRxFragment().bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new Subscriber<HttpResponseEntity<List<FindAlarmRecordByTypeRS>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors end the loading state and show the network-disconnected
                            // toast; the list stays as it was cleared above.
                            deviceLogFragmentView.showSuccess();
                            e.printStackTrace();
                            KLog.e(TAG,e.getMessage());
                            ToastUtils.getInstance().showToast(getRxFragment().getContext().getApplicationContext(),getRxFragment().getString(R.string.wifi_disconnected));

                        }

                        @Override
                        public void onNext(HttpResponseEntity<List<FindAlarmRecordByTypeRS>> httpResponseEntity) {
                            deviceLogFragmentView.showSuccess();
                            // On success the reply list replaces the kept list, and the same list
                            // object goes to setAlarmData; an empty reply yields an empty list.
                            if(httpResponseEntity.getType().equals("success")){
                                List<FindAlarmRecordByTypeRS> data = httpResponseEntity.getData();
                                if(mAlarmData.size()>0){
                                    mAlarmData.clear();
                                }
                                mAlarmData.addAll(data);
                                deviceLogFragmentView.setAlarmData(mAlarmData);
                            }else{
                                // On failure nothing is toasted; only the signed-out message
                                // triggers a jump to MainActivity.
                                if(httpResponseEntity.getMessage().equals("用户已注销")){
                                    getRxFragment().startActivity(new Intent().setClass(getRxFragment().getContext(), MainActivity.class));
                                }
                            }
                        }
                    });
        }else{
            // The usage branch mirrors the alarm branch, with FindUseRecordByTypeRQ,
            // setType(useType) and setUseData.
            if (mUseData.size()>0){
                mUseData.clear();
            }

            FindUseRecordByTypeRQ findUseRecordByTypeRQ = new FindUseRecordByTypeRQ();
            findUseRecordByTypeRQ.setDeviceId(deviceId);
            findUseRecordByTypeRQ.setStartTime(startTime);
            findUseRecordByTypeRQ.setEndTime(endTime);
            findUseRecordByTypeRQ.setUserId(SPUtils.getInstance().getValue(getRxFragment().getContext(), "HISS_USERID", ""));
            findUseRecordByTypeRQ.setType(useType);

            HttpRequestEntity<FindUseRecordByTypeRQ> httpRequestEntity = new HttpRequestEntity<>();
            httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxFragment().getContext(), "HISS_CLIENTID", ""));
            httpRequestEntity.setData(findUseRecordByTypeRQ);
            httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxFragment().getContext(), "HISS_USERID", ""));
            httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxFragment().getContext(), "HISS_LANGUAGE", "cn"));

            HissApplication.getApi().getFindUseRecordByType(httpRequestEntity)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(getRxFragment().bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new Subscriber<HttpResponseEntity<List<FindUseRecordByTypeRS>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            deviceLogFragmentView.showSuccess();
                            e.printStackTrace();
                            KLog.e(TAG,e.getMessage());
                            ToastUtils.getInstance().showToast(getRxFragment().getContext().getApplicationContext(),getRxFragment().getString(R.string.wifi_disconnected));
                        }

                        @Override
                        public void onNext(HttpResponseEntity<List<FindUseRecordByTypeRS>> httpResponseEntity) {
                            deviceLogFragmentView.showSuccess();
                            if(httpResponseEntity.getType().equals("success")){
                                List<FindUseRecordByTypeRS> data = httpResponseEntity.getData();
                                if(mUseData.size()>0){
                                    mUseData.clear();
                                }
                                mUseData.addAll(data);
                                deviceLogFragmentView.setUseData(mUseData);
                            }else{
                                if(httpResponseEntity.getMessage().equals("用户已注销")){
                                    getRxFragment().startActivity(new Intent().setClass(getRxFragment().getContext(), MainActivity.class));
                                }
                            }
                        }
                    });

        }
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        // Stores the given value plus one day: passing E stores E + 86,400,000, so getEndTime
        // returns one day past what was set, while setStartTime adds no such offset.
        this.endTime = oneDay+endTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Only decides the branch of the next getListData call and triggers no load itself.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
