/*
 * Loads a device's alarm records page by page and keeps every loaded row in mData. getListData
 * either restarts from page 1 or asks for the next page. Each successful reply is appended, and
 * the whole list is handed to DeviceAlarmLogView with the new row count. The screen sets deviceId
 * before loading, and the type filter is passed in with each call.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.http.request.FindAlarmRecordsPageRQ;
import com.galnelix.hiss.v2.http.rseponse.FindAlarmRecordsPageRS;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeviceAlarmLogViewModel extends BaseActivityViewModel {
    private DeviceAlarmLogView deviceAlarmLogView;
    private String deviceId; //设备ID
    private String deviceNum; //设备编号
    /**
     * Rows per page, sent as the limit of every request.
     */
    private int limit = 30; //每页条数
    /**
     * Page of the request in flight or last sent, starting at 1.
     */
    private int page = 1; //页数

    /**
     * Accumulates all rows across pages; the same list object is passed to the view on every
     * success.
     */
    private ArrayList<FindAlarmRecordsPageRS> mData = new ArrayList<>();

    public DeviceAlarmLogViewModel(DeviceAlarmLogView deviceAlarmLogView) {
        this.deviceAlarmLogView = deviceAlarmLogView;
    }

    /**
     * 报警类型选择按钮点击事件
     */
    public void onTypeSelectClick(View view) {
        deviceAlarmLogView.onTypeSelectClick();
    }

    /**
     * 请求数据，status为0时刷新，否则加载下一页
     */
    public void getListData(String type, int status) {
        // A status of 0 restarts: rows are dropped before the request and page goes to 1, so a
        // failed refresh leaves the list empty. Any other status moves to the next page, for
        // example from 2 to 3.
        if (status==0){
            if (mData.size() > 0) { //清空原来的数据
                mData.clear();
            }
            page = 1;
        }else {
            page++;
        }
        FindAlarmRecordsPageRQ findAlarmRecordsPageRQ = new FindAlarmRecordsPageRQ();
        findAlarmRecordsPageRQ.setDeviceId(deviceId);
        findAlarmRecordsPageRQ.setLimit(limit);
        findAlarmRecordsPageRQ.setPage(page);
        // The stored user id goes both into the record query and into the envelope, with an empty
        // string if none is stored.
        findAlarmRecordsPageRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        findAlarmRecordsPageRQ.setType(type);

        HttpRequestEntity<FindAlarmRecordsPageRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setData(findAlarmRecordsPageRQ);
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));

        // No loading indicator is shown here. On failure the page is stepped back and stopRefresh runs;
        // only a non-success reply shows a toast.
        HissApplication.getApi().getFindAlarmRecordsPage(httpRequestEntity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().<HttpResponseEntity<List<FindAlarmRecordsPageRS>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<List<FindAlarmRecordsPageRS>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.e(TAG,e.getMessage());
                        // Example: a load-more that raised page from 2 to 3 and failed returns it
                        // to 2, so the next load-more asks for page 3 again; a refresh stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        deviceAlarmLogView.stopRefresh();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<List<FindAlarmRecordsPageRS>> httpResponseEntity) {
                        if (httpResponseEntity.getType().equals("success")){
                            List<FindAlarmRecordsPageRS> data = httpResponseEntity.getData();
                            // New rows go after the existing ones, and setListData gets the whole
                            // list plus only this batch's size. For example, after batches of 30,
                            // 30 and 15 the list holds 75 rows and 15 is passed.
                            mData.addAll(data);
                            deviceAlarmLogView.setListData(mData,data.size());
                        }else {
                            if (page > 1) {
                                page--;
                            }
                            deviceAlarmLogView.stopRefresh();
                            // For that fixed server message MainActivity is started before the
                            // toast; the page step-back and stopRefresh above have already run.
                            if (httpResponseEntity.getMessage().equals("用户已注销")) { //用户已注销 跳转主页面
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                        }
                    }
                });
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }
}
