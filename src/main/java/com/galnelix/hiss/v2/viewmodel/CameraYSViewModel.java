/*
 * View model for a camera screen. It loads one device record by id from the local database, shows
 * the device nickname as a bindable title, and loads advertising items chosen by a prefix of the
 * device number. Button clicks are passed on to the CameraYSView callback, and it sends a
 * control-password change over HTTP. setPageData or setGroupDeviceBean must run first, because
 * setDeviceInfo, setAdvertising, onHelpClick and setCtrlPassword all read groupDeviceBean without
 * a null check. The network call shows loading first, then calls showSuccess on both the error
 * path and the response path.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.databinding.Bindable;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.bean.AdvertisingGroup;
import com.galnelix.hiss.v2.bean.AdvertisingItem;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.dao.AdvertisingGroupDao;
import com.galnelix.hiss.v2.dao.GroupDeviceBeanDao;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.http.request.SetCtrlPwdRQ;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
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

public class CameraYSViewModel extends BaseActivityViewModel {
    /**
     * Bound to the layout; setTitle must be used instead of assigning the field, because only it
     * calls notifyPropertyChanged(BR.title) so bound views refresh.
     */
    @Bindable
    private String title;

    /**
     * Receives every click and every loading and result signal; supplied once through the
     * constructor.
     */
    private CameraYSView cameraYSView;
    /**
     * Shared state for the whole screen, filled by setPageData or setGroupDeviceBean and read by
     * most other methods.
     */
    private GroupDeviceBean groupDeviceBean;

    public CameraYSViewModel(CameraYSView cameraYSView) {
        this.cameraYSView = cameraYSView;
    }

    public void onHelpClick(View view) {
        cameraYSView.onHelpClick(groupDeviceBean.getInstructions());
    }

    public void setPageData(String deviceId) {
        // unique() yields the single row whose DeviceId matches, or null when none does, leaving
        // groupDeviceBean null.
        groupDeviceBean = HissDbManager.getDaoSession(getRxAppCompatActivity()).getGroupDeviceBeanDao()
                .queryBuilder().where(GroupDeviceBeanDao.Properties.DeviceId.eq(deviceId)).unique();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }


    public GroupDeviceBean getGroupDeviceBean() {
        return groupDeviceBean;
    }

    public void setGroupDeviceBean(GroupDeviceBean groupDeviceBean) {
        this.groupDeviceBean = groupDeviceBean;
    }

    public void setDeviceInfo() {
        // Pushes the nickname through setTitle so the bound title view updates.
        setTitle(groupDeviceBean.getDeviceNickname());
    }

    public void setAdvertising() {
        ArrayList<AdvertisingItem> advertisingItems = new ArrayList<>();
        String deviceNum = groupDeviceBean.getDeviceNum();
        // The first four characters of the device number pick the advertising group by its Type,
        // e.g. "ABCD1234" looks up Type "ABCD"; a number shorter than four characters makes
        // substring throw StringIndexOutOfBoundsException.
        String substring = deviceNum.substring(0, 4);

        AdvertisingGroup advertisingGroup = HissDbManager.getDaoSession(getRxAppCompatActivity())
                .getAdvertisingGroupDao().queryBuilder().where(AdvertisingGroupDao.Properties.Type.eq(substring)).unique();

        if (advertisingGroup != null) {
            advertisingItems.addAll(advertisingGroup.getList());
        }
        // The view always receives a list, empty when no group has that Type.
        cameraYSView.setAdvertisionData(advertisingItems);
    }

    public void onSettingClick(View view) {
        cameraYSView.onSettingClick();
    }//跳转设置页

    public void onUserClick(View view) {
        cameraYSView.onUserClick();
    }//跳转账户中心

    public void onTakePhotoClick(View view) {
        cameraYSView.onTakePhotoClick();
    }//拍照

    public void onPauseClick(View view) {
        cameraYSView.onPauseClick();
    }//暂停/开始

    public void onVoiceClick(View view) {
        cameraYSView.onVoiceClick();
    }//声音

    public void onClarityClick(View view) {
        cameraYSView.onClarityClick();
    }//画质

    public void onFullScreenClick(View view) {
        cameraYSView.onFullScreenClick();
    }//全屏

    public void onTakeVideoClick(View view) {
        cameraYSView.onTakeVideoClick();
    }//录像

    public void onPhotoClick(View view) {
        cameraYSView.onPhotoClick();
    }//照片

    public void onVideoClick(View view) {
        cameraYSView.onVideoClick();
    }//视频

    /**
     * 设置控制密码
     */
    public void setCtrlPassword(String controlPwd) {
        SetCtrlPwdRQ setCtrlPwdRQ = new SetCtrlPwdRQ();
        // User id, token and language come from stored preferences, defaulting to "" and, for
        // language, "cn".
        setCtrlPwdRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        setCtrlPwdRQ.setDeviceId(this.groupDeviceBean.getDeviceId());
        setCtrlPwdRQ.setPassword(controlPwd);

        HttpRequestEntity<SetCtrlPwdRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setData(setCtrlPwdRQ);
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID",
                ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE",
                "cn"));
        // Loading stays visible until onError or onNext calls showSuccess.
        cameraYSView.showLoading();
        // The request runs on the io scheduler and its results arrive on the main thread. The
        // subscription ends at the activity's DESTROY event, so callbacks do not reach a destroyed
        // activity.
        HissApplication.getApi().getSetCtrlPwd(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().<HttpResponseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        cameraYSView.showSuccess();
                        e.printStackTrace();
                        // Any failure, network or otherwise, shows the same wifi-disconnected
                        // toast.
                        KLog.e(TAG, e.getMessage());
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),
                                getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity responseEntity) {
                        cameraYSView.showSuccess();
                        // Only the exact type "success" counts as success; any other type falls to
                        // the message-based branch below.
                        if (responseEntity.getType().equals("success")) {
                            // Posts REFRESH_MAIN_DATA on the bus so subscribers on the main page
                            // reload their data.
                            RxBus.get().post("REFRESH_MAIN_DATA", new String());
                            //设置密码成功
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),
                                    responseEntity.getMessage());
                        } else {
                            // When the server's message says the user has been deregistered,
                            // MainActivity is opened before the message is shown.
                            if (responseEntity.getMessage().equals("用户已注销")) {
                                getRxAppCompatActivity().startActivity(new
                                        Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),
                                    responseEntity.getMessage());
                        }
                    }
                });
    }

}
