/*
 * Loads a device's usage records page by page and keeps all loaded pages in mData, handing the
 * whole list to DeviceUseLogView. getListData with refresh 0 clears the list and restarts at page
 * 1; any other value asks for the next page. A failed next-page load moves page back, so the same
 * page is requested again next time. deviceId must be set before loading.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.http.request.FindUseRecordsPageRQ;
import com.galnelix.hiss.v2.http.rseponse.FindUseRecordsPageRS;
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

public class DeviceUseLogViewModel extends BaseActivityViewModel {
    private String deviceId;
    /**
     * Page size sent with every request.
     */
    private int limit = 30;
    private String deviceNum;
    /**
     * One-based number of the page most recently requested.
     */
    private int page = 1;
    private DeviceUseLogView deviceUseLogView;

    /**
     * All records loaded so far, in page order. The same list object is passed to the view each
     * time.
     */
    ArrayList<FindUseRecordsPageRS> mData = new ArrayList<>();
    public DeviceUseLogViewModel(DeviceUseLogView deviceUseLogView) {
        this.deviceUseLogView=deviceUseLogView;
    }


    public void onTypeSelectClick(View view) {
        deviceUseLogView.onTypeSelectClick();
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

    /**
     * type is passed to the server as the record filter. For example, after pages 1 and 2 are
     * loaded, refresh 1 requests page 3, while refresh 0 clears mData and requests page 1.
     */
    public void getListData(String type, int refresh) {
        if (refresh == 0) {
            if (mData.size() > 0) {
                mData.clear();
            }
            page = 1;
        } else {
            page++;
        }
        // Remembers which page this request asked for, because a later call may change page before
        // this reply arrives.
        final int requestedPage = page;
        FindUseRecordsPageRQ findUseRecordsPageRQ = new FindUseRecordsPageRQ();
        findUseRecordsPageRQ.setDeviceId(deviceId);
        findUseRecordsPageRQ.setLimit(limit);
        findUseRecordsPageRQ.setPage(page);
        findUseRecordsPageRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(),
                "HISS_USERID", ""));
        findUseRecordsPageRQ.setType(type);
        HttpRequestEntity<FindUseRecordsPageRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setData(findUseRecordsPageRQ);
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(),
                "HISS_CLIENTID", ""));
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(),
                "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));

        HissApplication.getApi().getFindUseRecordsPage(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<List<FindUseRecordsPageRS>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        // The refresh indicator is stopped, mData keeps its current values and a
                        // failed next page is requested again on the following load.
                        if (requestedPage > 1 && page == requestedPage) {
                            // The rollback happens only for a next-page load that no later call
                            // has overtaken. For example, a failed page 3 sets page back to 2, so
                            // the next load-more asks for 3 again; a failed page 1 is left
                            // unchanged.
                            page = requestedPage - 1;
                        }
                        deviceUseLogView.stopRefresh();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<List<FindUseRecordsPageRS>> httpResponseEntity) {
                        if (httpResponseEntity.getType().equals("success")) {
                            // The server list is cast to ArrayList and appended. The view gets the
                            // full accumulated list plus the count from this page alone.
                            ArrayList<FindUseRecordsPageRS> data = (ArrayList<FindUseRecordsPageRS>) httpResponseEntity.getData();
                            mData.addAll(data);
                            deviceUseLogView.setListData(mData, data.size());
                        } else {
                            // A non-success reply rolls page back under the same rule as onError
                            // before the message is shown.
                            if (requestedPage > 1 && page == requestedPage) {
                                page = requestedPage - 1;
                            }
                            deviceUseLogView.stopRefresh();
                            // This fixed message also starts MainActivity; every non-success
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
