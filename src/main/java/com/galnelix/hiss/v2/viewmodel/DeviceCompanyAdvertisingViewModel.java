/*
 * Backs the screen that edits a device's advertising images. The list it shows holds at most three
 * entries. getAdvertisingData reads the device's stored items from the local database into netData
 * and builds the display list for the view. Save, change and delete each send one request to the
 * server, and change and delete pick their item by index in that same netData. setDeviceId must
 * run before anything else, because both the database query and the save request read deviceId. A
 * successful request posts REFRESH_MAIN_DATA on the RxBus and leaves netData and the display list
 * unchanged.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.bean.CompanyAdvertisingItem;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.dao.GroupDeviceBeanDao;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.http.request.ChangeDeviceAdvertisingRQ;
import com.galnelix.hiss.v2.http.request.DeleteDeviceAdvertisingRQ;
import com.galnelix.hiss.v2.http.request.SaveDeviceAdvertisingRQ;
import com.galnelix.hiss.v2.utils.AesUtil;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeviceCompanyAdvertisingViewModel extends BaseActivityViewModel {
    /**
     * Device whose advertising is loaded and saved. It is set only through setDeviceId and is read
     * by getAdvertisingData and saveDeviceAdvertising.
     */
    private String deviceId;
    /**
     * Display list handed to the view: the URL of each stored item, possibly followed by the
     * localized add string as a placeholder entry. The same instance is cleared and refilled on
     * every load, so the view always receives the same list object.
     */
    private ArrayList<String> advertisingUrl = new ArrayList<>();

    /**
     * Keeps the view that receives the display list, the loading calls and the outcome of each
     * request.
     */
    public DeviceCompanyAdvertisingViewModel(DeviceCompanyAdvertisingView deviceCompanyAdvertisingView) {
        this.deviceCompanyAdvertisingView = deviceCompanyAdvertisingView;
    }

    private DeviceCompanyAdvertisingView deviceCompanyAdvertisingView;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    //获取netData 数据 返回给activity 加载数据
    public void getAdvertisingData() {
        if (advertisingUrl.size() > 0) {
            advertisingUrl.clear();//先清空list，防止重复添加
        }
        // Finds the stored device row whose DeviceId equals deviceId; unique() expects at most one
        // matching row.
        GroupDeviceBean groupDeviceBean = HissDbManager.getDaoSession(getRxAppCompatActivity()).getGroupDeviceBeanDao().queryBuilder().where(GroupDeviceBeanDao.Properties.DeviceId.eq(deviceId)).unique();
        // netData is replaced by the row's list, so positions later passed to change and delete
        // refer to the items just displayed.
        netData = groupDeviceBean.getAdvertisingList();
        // One or two items: each URL is listed, then the add placeholder. For example, two items
        // give [url0, url1, add], so positions 0 and 1 match netData indices and position 2 is the
        // placeholder.
        if (netData != null && netData.size() > 0 && netData.size() < 3) {
            for (int i = 0; i < netData.size(); i++) {
                advertisingUrl.add(netData.get(i).getAdvertisingUrl());
            }
            advertisingUrl.add(getRxAppCompatActivity().getString(R.string.add));
        } else if (netData != null && netData.size() == 3) {
            for (int i = 0; i < netData.size(); i++) {
                advertisingUrl.add(netData.get(i).getAdvertisingUrl());
            }
        } else {
            // Any other case (a null list, an empty one, or one longer than three) yields only the
            // placeholder, e.g. [add].
            advertisingUrl.add(getRxAppCompatActivity().getString(R.string.add));
        }
        KLog.e(TAG, advertisingUrl.toString());
        // Passes the list to the view only after it is fully rebuilt.
        deviceCompanyAdvertisingView.setAdvertisingData(advertisingUrl);
    }


    //保存广告图
    public void saveDeviceAdvertising(String logoImage) {
        // The new item is tied to deviceId. logoImage is passed to AesUtil.fileToBase64, and that
        // result, not logoImage itself, is sent in the advertisingUrl field.
        SaveDeviceAdvertisingRQ saveDeviceAdvertisingRQ = new SaveDeviceAdvertisingRQ();
        saveDeviceAdvertisingRQ.setDeviceId(deviceId);
        saveDeviceAdvertisingRQ.setAdvertisingUrl(AesUtil.getInstance().fileToBase64(logoImage));
        HttpRequestEntity<SaveDeviceAdvertisingRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setData(saveDeviceAdvertisingRQ);
        //token
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        // A missing user id falls back to an empty string, and a missing language falls back to
        // "cn", as with the token above.
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));

        // Loading starts before subscribing. Both onNext and onError call showSuccess, so every
        // request is followed by it whether it succeeds or fails.
        deviceCompanyAdvertisingView.showLoading();

        // The request runs on the io scheduler and its callbacks arrive on the Android main
        // thread. bindUntilEvent(DESTROY) unsubscribes when the activity is destroyed, so no
        // callback runs against a destroyed screen.
        HissApplication.getApi()
                .getSaveDeviceAdvertising(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().<HttpResponseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error, whatever its cause, shows the wifi_disconnected string after
                        // loading ends.
                        deviceCompanyAdvertisingView.showSuccess();
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        deviceCompanyAdvertisingView.showSuccess();
                        // Success means the type field equals "success". The server's message is
                        // toasted and REFRESH_MAIN_DATA is posted for subscribers of that tag,
                        // while the lists here keep their old contents until getAdvertisingData
                        // runs again.
                        if (httpResponseEntity.getType().equals("success")) {
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                            RxBus.get().post("REFRESH_MAIN_DATA", new String());
                        } else {
                            // A failure whose message equals the exact text compared here also
                            // posts APP_LOGOUT; every failure toasts the server's message.
                            if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                RxBus.get().post("APP_LOGOUT", new String());
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                        }
                    }
                });

    }

    /**
     * Items from the last load, in display order. Starts empty, so delete and change, which index
     * into it, need getAdvertisingData or setNetData to have filled it first.
     */
    private ArrayList<CompanyAdvertisingItem> netData = new ArrayList<>();

    public ArrayList<CompanyAdvertisingItem> getNetData() {
        return netData;
    }

    /**
     * Replacing the list changes which item every position given to delete and change refers to.
     */
    public void setNetData(ArrayList<CompanyAdvertisingItem> netData) {
        this.netData = netData;
    }

    //删除
    public void deleteDeviceAdvertising(final int position) {
        // position is a netData index. In the display list these are the entries before the add
        // placeholder, e.g. 0 or 1 when two items are shown.
        DeleteDeviceAdvertisingRQ saveDeviceAdvertisingRQ = new DeleteDeviceAdvertisingRQ();
        saveDeviceAdvertisingRQ.setId(netData.get(position).getId());
        HttpRequestEntity<DeleteDeviceAdvertisingRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setData(saveDeviceAdvertisingRQ);
        //token
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));

        deviceCompanyAdvertisingView.showLoading();

        HissApplication.getApi()
                .getDeleteDeviceAdvertising(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().<HttpResponseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed delete only ends loading and logs; unlike save and change, it
                        // shows no toast.
                        deviceCompanyAdvertisingView.showSuccess();
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        deviceCompanyAdvertisingView.showSuccess();
                        // Same outcome handling as save: success toasts and posts
                        // REFRESH_MAIN_DATA, and the compared failure text also posts APP_LOGOUT.
                        if (httpResponseEntity.getType().equals("success")) {
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                            RxBus.get().post("REFRESH_MAIN_DATA", new String());

                        } else {
                            if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                RxBus.get().post("APP_LOGOUT", new String());
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());

                        }
                    }
                });

    }


    //修改
    public void changeDeviceAdvertising(int position, String file) {
        ChangeDeviceAdvertisingRQ changeDeviceAdvertisingRQ = new ChangeDeviceAdvertisingRQ();
        // Replaces the image of the item at netData[position], addressed by its id. The new file
        // goes through fileToBase64, just as in save.
        changeDeviceAdvertisingRQ.setId(netData.get(position).getId());
        changeDeviceAdvertisingRQ.setAdvertisingUrl( AesUtil.getInstance().fileToBase64(file));
        HttpRequestEntity<ChangeDeviceAdvertisingRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setData(changeDeviceAdvertisingRQ);
        //token
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));

        deviceCompanyAdvertisingView.showLoading();

        HissApplication.getApi()
                .getChangeDeviceAdvertising(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().<HttpResponseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        deviceCompanyAdvertisingView.showSuccess();
                        // As in save, any error shows the wifi_disconnected string after loading
                        // ends.
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        deviceCompanyAdvertisingView.showSuccess();
                        if (httpResponseEntity.getType().equals("success")) {
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());

                            RxBus.get().post("REFRESH_MAIN_DATA", new String());
                        } else {
                            if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                RxBus.get().post("APP_LOGOUT", new String());
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());

                        }
                    }
                });

    }
}
