/*
 * Loads the faces registered on one device a page at a time and keeps all pages received so far in
 * one list for a list screen. setDeviceInfo must run first so that each request carries a device
 * id. getFaceListData then builds a request from that id, the bindable name filter and the current
 * page number, and sends it on the IO scheduler. The reply is handled on the main thread, where
 * new items are appended to mData. The whole list goes back to the DeviceFaceListView together
 * with the size of the latest page.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.databinding.Bindable;
import android.view.View;

import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.http.request.FindUserDeviceFacialPageRQ;
import com.galnelix.hiss.v2.http.rseponse.FindUserDeviceFacialPageRS;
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

public class DeviceFaceListViewModel extends BaseActivityViewModel {

    /**
     * Holds every item received since the last reset; it is cleared only when a fetch with
     * isRefresh "0" starts.
     */
    private ArrayList<FindUserDeviceFacialPageRS> mData = new ArrayList<>();
    private DeviceFaceListView deviceFaceListView;
    /**
     * Page number of the most recent request, starting at 1; a failed load-more rolls it back so
     * the next attempt asks for the same page.
     */
    private int page=1;

    public String getUserFacialname() {
        return userFacialname;
    }

    public void setUserFacialname(String userFacialname) {
        this.userFacialname = userFacialname;
        notifyPropertyChanged(BR.userFacialname);
    }

    /**
     * Name filter bound to the layout; it is sent as the request name, so a search uses whatever
     * text is set when the click happens.
     */
    @Bindable
    private String userFacialname;
    public DeviceFaceListViewModel(DeviceFaceListView deviceFaceListView) {
        this.deviceFaceListView = deviceFaceListView;

    }
    public void onAddUserClick(View view) {
        deviceFaceListView.onAddUserClick();
    }
    public void onSearchClick(View view) {
        // A search always restarts from page 1 with an emptied list.
        getFaceListData("0");
    }
    /**
     * "0" means reset: empty the list and request page 1. Any other value asks for the next page,
     * so after pages 1 and 2 the next call requests page 3. A null argument would throw at the
     * equals call.
     */
    public void getFaceListData(final String isRefresh){

        if(isRefresh.equals("0")){
            if(mData.size()>0){
                mData.clear();
            }
            page=1;
        }else{
            page+=1;
        }
        FindUserDeviceFacialPageRQ findUserDeviceFacialPageRQ = new FindUserDeviceFacialPageRQ();
        findUserDeviceFacialPageRQ.setDeviceId(deviceId);
        findUserDeviceFacialPageRQ.setName(userFacialname);
        findUserDeviceFacialPageRQ.setPage(String.valueOf(page));
        // Each request asks for at most 20 items.
        findUserDeviceFacialPageRQ.setLimit("20");
        HttpRequestEntity<FindUserDeviceFacialPageRQ> httpRequestEntity = new HttpRequestEntity<>();

        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID",""));
        httpRequestEntity.setData(findUserDeviceFacialPageRQ);
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID",""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE","cn"));
        deviceFaceListView.showLoading();
        HissApplication.getApi().getFindUserDeviceFacialPage(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<HttpResponseEntity<List<FindUserDeviceFacialPageRS>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        deviceFaceListView.showSuccess();
                        deviceFaceListView.stopRefresh();
                        // Undoes the increment made before the request, so a retried load-more
                        // asks for the same page; a reset stays on page 1.
                        if(!isRefresh.equals("0")){
                            page-=1;
                        }
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),  getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity<List<FindUserDeviceFacialPageRS>> httpResponseEntity) {
                        deviceFaceListView.showSuccess();
                        if (httpResponseEntity.getType().equals("success")) {
                            List<FindUserDeviceFacialPageRS> data = httpResponseEntity.getData();
                            // New items are appended to the running list; the view gets the full
                            // list plus the count for this page alone.
                            mData.addAll(data);
                            deviceFaceListView.setListData(mData,data.size());
                        } else {
                            // One fixed server message also opens MainActivity; every non-success
                            // reply has its message toasted.
                            if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                        }
                    }
                });
    }
    private String deviceId,model;
    /**
     * Must be called before getFaceListData, because every page request sends this deviceId.
     */
    public void setDeviceInfo(String deviceId,String model) {
        this.deviceId = deviceId;
        this.model =model;
    }
}
