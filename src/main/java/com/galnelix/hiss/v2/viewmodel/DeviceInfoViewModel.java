/*
 * Holds the bound fields of a device information screen and decides whether the current user sees
 * the device-secret option. setDeviceData() loads the GroupDeviceBean for deviceId from the local
 * greenDAO database. It sets adminUser by comparing the bean's admin user id with the stored user
 * id, then derives showSecrect from the device number prefix. Click handlers forward to
 * DeviceInfoView, and getSecret asks the server for the device key with a control password,
 * passing a non-empty result to enterSecret.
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
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.dao.GroupDeviceBeanDao;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.http.request.SecretKeyRQ;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeviceInfoViewModel extends BaseActivityViewModel {
    private DeviceInfoView deviceInfoView;
    @Bindable
    private String deviceModel;
    @Bindable
    private String deviceNum;
    @Bindable
    private String deviceHot;
    @Bindable
    private String deviceSize;
    @Bindable
    private String deviceBatchNum;
    @Bindable
    private String deviceColor;
    @Bindable
    private String deviceWifi;
    @Bindable
    private String deviceVersion;
    @Bindable
    private boolean showSecrect;
    @Bindable
    private boolean adminUser;
    /**
     * Key that setDeviceData() uses to find the local row.
     */
    private String deviceId;
    private GroupDeviceBean groupDeviceBean;

    public DeviceInfoViewModel(DeviceInfoView deviceInfoView, String deviceId) {
        this.deviceInfoView = deviceInfoView;
        this.deviceId = deviceId;
    }

    /**
     * Stores the given bean directly, without a database lookup and without touching adminUser or
     * showSecrect.
     */
    public void setDeviceData(GroupDeviceBean groupDeviceBean) {
        this.groupDeviceBean = groupDeviceBean;
    }

    /**
     * Needs a single row for deviceId: greenDAO's unique() returns null when none matches and
     * throws when several do.
     */
    public void setDeviceData() {
        groupDeviceBean = HissDbManager.getDaoSession(getRxAppCompatActivity()).getGroupDeviceBeanDao().queryBuilder()
                .where(GroupDeviceBeanDao.Properties.DeviceId.eq(deviceId)).unique();
        if (groupDeviceBean.getAdminUserId().equals(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""))) {
            setAdminUser(true);
        } else {
            setAdminUser(false);
        }

        // Reads the field set just above, so the admin check has to run before this branch.
        if (adminUser) {
            // Only the first four characters decide, so a device number shorter than four throws
            // here. PD03 and any prefix not listed leave showSecrect as it was: false on a fresh
            // view model, or whatever an earlier call set.
            switch (groupDeviceBean.getDeviceNum().substring(0, 4)) {
                case "SL01":
                    setShowSecrect(true);
                    break;
                case "YS01":
                    setShowSecrect(false);
                    break;
                case "PD01":
                    setShowSecrect(false);
                    break;
                case "PD02":
                    setShowSecrect(false);
                    break;
                case "PD03":
                    break;
                case "OS01":
                    setShowSecrect(true);
                    break;
                case "OS02":
                    setShowSecrect(true);
                    break;
                case "OS03":
                    setShowSecrect(true);
                    break;
            }
        } else {
            // Users who are not the device admin never get the secret option.
            setShowSecrect(false);
        }
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        notifyPropertyChanged(BR.deviceModel);
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
        notifyPropertyChanged(31);
    }

    public String getDeviceHot() {
        return deviceHot;
    }

    public void setDeviceHot(String deviceHot) {
        this.deviceHot = deviceHot;
        notifyPropertyChanged(BR.deviceHot);
    }

    public String getDeviceSize() {
        return deviceSize;
    }

    public void setDeviceSize(String deviceSize) {
        this.deviceSize = deviceSize;
        notifyPropertyChanged(BR.deviceSize);
    }

    public String getDeviceBatchNum() {
        return deviceBatchNum;
    }

    public void setDeviceBatchNum(String deviceBatchNum) {
        this.deviceBatchNum = deviceBatchNum;
        notifyPropertyChanged(BR.deviceBatchNum);
    }

    public String getDeviceColor() {
        return deviceColor;
    }

    public void setDeviceColor(String deviceColor) {
        this.deviceColor = deviceColor;
        notifyPropertyChanged(BR.deviceColor);
    }

    public String getDeviceWifi() {
        return deviceWifi;
    }

    public void setDeviceWifi(String deviceWifi) {
        this.deviceWifi = deviceWifi;
        notifyPropertyChanged(BR.deviceWifi);
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
        notifyPropertyChanged(BR.deviceVersion);
    }

    public boolean isShowSecrect() {
        return showSecrect;
    }

    public void setShowSecrect(boolean showSecrect) {
        this.showSecrect = showSecrect;
        notifyPropertyChanged(BR.showSecrect);
    }

    public boolean isAdminUser() {
        return adminUser;
    }

    public void setAdminUser(boolean adminUser) {
        this.adminUser = adminUser;
        notifyPropertyChanged(BR.adminUser);
    }

    public void onQrCodeClick(View v) {
        deviceInfoView.onQrCodeClick();
    }

    public void onDeviceSecretClick(View v) {
        deviceInfoView.onDeviceSecretClick();
    }

    /**
     * Looks up the device given by the deviceid argument, not the deviceId field.
     */
    public void getSecret(String deviceid, String controlPwd) {
        SecretKeyRQ secretKeyRQ = new SecretKeyRQ();
        secretKeyRQ.setCtrlPwd(controlPwd);
        secretKeyRQ.setDeviceId(deviceid);
        secretKeyRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        HttpRequestEntity<SecretKeyRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setData(secretKeyRQ);
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        // Same request pattern as the other calls: the token, user id and language come from
        // SPUtils, callbacks run on the main thread, and the call is cancelled when the activity
        // is destroyed.
        HissApplication.getApi().getSecretKey(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both callbacks call showSuccess before handling the result.
                        deviceInfoView.showSuccess();
                        e.printStackTrace();
                        KLog.e("wxx",e.getMessage());
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        deviceInfoView.showSuccess();
                        if (httpResponseEntity.getType().equals("success")) {

                            // Empty data means no key came back, and the view is not called.
                            String pwd=httpResponseEntity.getData().toString();
                            if (!TextUtils.isEmpty(pwd)) {
                                deviceInfoView.enterSecret(httpResponseEntity.getData().toString());
                            }
                        } else {
                            // Apart from this message, which also opens MainActivity, every
                            // failure just shows the server's message as a toast.
                            if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                        }

                    }
                });
    }

}
