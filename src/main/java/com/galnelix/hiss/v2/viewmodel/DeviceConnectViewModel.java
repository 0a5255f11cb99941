/*
 * Lets the user pick which other devices are linked to one primary device and sends that choice to
 * the server. setDeviceData loads the primary GroupDeviceBean from the local database, and
 * getUserDeviceData then builds the candidate list from it, so the two must run in that order. The
 * screen passes the edited list back through commitDevice, and onCommitClick sends the ids of the
 * ticked entries. The request runs on an IO thread, its callbacks run on the main thread, and it
 * is dropped when the activity is destroyed.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.bean.DeviceSelectedBean;
import com.galnelix.hiss.v2.bean.GroupBean;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.bean.SecondaryDeviceBean;
import com.galnelix.hiss.v2.dao.GroupBeanDao;
import com.galnelix.hiss.v2.dao.GroupDeviceBeanDao;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.http.request.DeviceRelationGangedRQ;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeviceConnectViewModel extends BaseActivityViewModel {

    private GroupDeviceBean groupDeviceBean;
    private String deviceId;// 设备Id
    /**
     * Candidate list handed to the view; it is cleared and refilled in place, so the view keeps
     * the same instance across reloads.
     */
    private ArrayList<DeviceSelectedBean> mData = new ArrayList<>();
    /**
     * Holds whatever list commitDevice last received; until then it is empty and a commit sends no
     * secondary ids.
     */
    private ArrayList<DeviceSelectedBean> selectedData = new ArrayList<>();
    private DeviceConnectView deviceConnectView;

    public DeviceConnectViewModel(DeviceConnectView deviceConnectView, String deviceId) {
        this.deviceConnectView = deviceConnectView;
        this.deviceId = deviceId;
    }


    /**
     * 获取所有设备list数据
     */
    public void getUserDeviceData(String deviceId) {
        // Clearing first keeps repeated loads from adding each device twice.
        if (mData.size() > 0) {
            mData.clear();
        }
        // Candidates come from the devices of the group whose GroupId is ALL.
        GroupBean allGroup = HissDbManager.getDaoSession(getRxAppCompatActivity()).getGroupBeanDao().queryBuilder().where(GroupBeanDao.Properties.GroupId.eq("ALL")).unique();
        ArrayList<GroupDeviceBean> allDevice = allGroup.getGroupDevice();

        for (int k = 0; k < allDevice.size(); k++) {
            // A device is kept only when it has an admin user id equal to the stored HISS_USERID
            // and it is not the primary device itself.
            if (!TextUtils.isEmpty(allDevice.get(k).getAdminUserId())) {
                if (allDevice.get(k).getAdminUserId().equals(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""))) {
                    if (!allDevice.get(k).getDeviceId().equals(deviceId)) {
                        DeviceSelectedBean deviceSelectedBean = new DeviceSelectedBean();
                        deviceSelectedBean.setSelected(false);

                        // Pre-ticks the entry when its id is in the primary device's secondary
                        // list. Example: primary A, with ALL holding A, B and C all administered
                        // by the user, and A's secondary list holding C, gives B unticked and C
                        // ticked.
                        ArrayList<SecondaryDeviceBean> secondaryDeviceList = groupDeviceBean.getSecondaryDeviceList();
                        if (secondaryDeviceList != null && secondaryDeviceList.size() > 0) {
                            for (int i = 0; i < secondaryDeviceList.size(); i++) {
                                if (secondaryDeviceList.get(i).getDeviceId().equals(allDevice.get(k).getDeviceId())) {
                                    deviceSelectedBean.setSelected(true);
                                }
                            }
                        }

                        deviceSelectedBean.setGroupDeviceBean(allDevice.get(k));
                        mData.add(deviceSelectedBean);
                    }
                }
            }
        }
        deviceConnectView.setDeviceListData(mData);
    }


    /**
     * 选择设备
     *
     * @param mData
     */
    public void commitDevice(ArrayList<DeviceSelectedBean> mData) {
        // Stores the reference, not a copy, so later changes the screen makes to that list are
        // seen by onCommitClick.
        selectedData = mData;
    }

    /**
     * 完成选择，发送请求
     *
     * @param view
     */
    public void onCommitClick(View view) {
        // Only ticked entries contribute ids; for example three entries with the first and third
        // ticked send those two ids, and no ticked entries send an empty array.
        List<String> deviceIdArr = new ArrayList<>();
        for (int i = 0; i < selectedData.size(); i++) {
            if (selectedData.get(i).isSelected()) {
                deviceIdArr.add(selectedData.get(i).getGroupDeviceBean().getDeviceId());
            }
        }

        DeviceRelationGangedRQ deviceRelationGangedRQ = new DeviceRelationGangedRQ();
        // The primary id comes from the constructor's deviceId, not from the id passed to
        // getUserDeviceData or setDeviceData.
        deviceRelationGangedRQ.setPrimaryDeviceId(deviceId);
        deviceRelationGangedRQ.setSecondaryDeviceIdArray(deviceIdArr);
        deviceRelationGangedRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));

        HttpRequestEntity<DeviceRelationGangedRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setData(deviceRelationGangedRQ);
        // Token, user id and language come from shared preferences; the language falls back to cn
        // when unset.
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));

        // The loading state set here is ended by showSuccess in onNext and in onError.
        deviceConnectView.showLoading();
        // subscribeOn runs the call on the IO scheduler, observeOn delivers the callbacks on the
        // main thread where the view and toasts may be touched, and bindUntilEvent ends the
        // subscription when the activity is destroyed.
        HissApplication.getApi().getDeviceRelationGanged(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        deviceConnectView.showSuccess();
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        // Any error from the call shows the wifi_disconnected string rather than a
                        // server message.
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        deviceConnectView.showSuccess();
                        // On a non-success reply, the logged-out message leads to MainActivity;
                        // any other failure shows the server message.
                        if (httpResponseEntity.getType().equals("success")) {
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                            // Posts an empty payload under REFRESH_MAIN_DATA so subscribers to
                            // that tag can reload, then lets the view finish through
                            // onCommitClick.
                            RxBus.get().post("REFRESH_MAIN_DATA", new String());
                            deviceConnectView.onCommitClick();
                        } else {
                            if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            } else {
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                            }
                        }
                    }
                });

    }

    /**
     * Must run before getUserDeviceData, which reads the secondary list of the bean loaded here.
     */
    public void setDeviceData(String deviceId) {
        GroupDeviceBeanDao grpDevBeanDao = HissDbManager.getDaoSession(getRxAppCompatActivity()).getGroupDeviceBeanDao();
        groupDeviceBean = grpDevBeanDao.queryBuilder().where(GroupDeviceBeanDao.Properties.DeviceId.eq(deviceId)).unique();
    }

    public GroupDeviceBean getGroupDeviceBean() {
        return groupDeviceBean;
    }
}
