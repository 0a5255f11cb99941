/*
 * Edits which devices belong to one group. getDeviceData turns the local database's "ALL" group
 * record into a selectable device list, preselects the devices whose group id matches this group,
 * and hands the list to the view. The view returns the list with its choices through commitDevice,
 * and onCommitClick sends the ids of the selected entries in one batch request. On success it
 * posts a refresh event on RxBus and asks the view to go back. commitDevice has to run before
 * onCommitClick, or an empty id list is sent.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.bean.DeviceSelectedBean;
import com.galnelix.hiss.v2.bean.GroupBean;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.dao.GroupBeanDao;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.http.request.BatchUpdateGroupRQ;
import com.galnelix.hiss.v2.http.rseponse.BatchUpdateGroupRS;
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

public class GroupEditViewModel extends BaseActivityViewModel {
    private GroupEditView groupEditView;
    /**
     * mData is the list built here and shown by the view; selectedData stays empty until
     * commitDevice replaces it.
     */
    private ArrayList<DeviceSelectedBean> mData = new ArrayList<>(), selectedData = new ArrayList<>();
    private String groupId;

    public GroupEditViewModel(GroupEditView groupEditView, String groupId) {
        this.groupEditView = groupEditView;
        this.groupId = groupId;
    }

    /**
     * Only the size of the argument is checked; the devices themselves always come from the "ALL"
     * record in the database.
     */
    public void getDeviceData(ArrayList<GroupDeviceBean> mDate) {
        // Clearing first keeps repeated calls from piling up duplicate entries.
        if (mData.size() > 0) {
            mData.clear();
        }
        GroupBean unique = HissDbManager.getDaoSession(getRxAppCompatActivity()).getGroupBeanDao().queryBuilder().where(GroupBeanDao.Properties.GroupId.eq("ALL")).unique();
        ArrayList<GroupDeviceBean> groupDevice = unique.getGroupDevice();
        for (int k = 0; k < groupDevice.size(); k++) {
            DeviceSelectedBean deviceSelectedBean = new DeviceSelectedBean();
            deviceSelectedBean.setSelected(false);
            deviceSelectedBean.setGroupDeviceBean(groupDevice.get(k));
            mData.add(deviceSelectedBean);
        }
        // With an empty argument nothing is preselected, even if some devices carry this groupId.
        if (mDate.size() > 0) {
            for (int i = 0; i < groupDevice.size(); i++) {
                if (groupDevice.get(i).getGroupId().equals(groupId)) {
                    // Index i is valid for mData because both lists were filled in the same order
                    // from groupDevice.
                    mData.get(i).setSelected(true);
                }
            }
        }
        groupEditView.setDeviceListData(mData);
    }

    /**
     * Ids are collected only from entries flagged selected; for example, three entries with the
     * first and third selected send two ids.
     */
    public void onCommitClick(View v) {
        List<String> deviceIdArr = new ArrayList<>();
        for (int i = 0; i < selectedData.size(); i++) {
            if (selectedData.get(i).isSelected()) {
                deviceIdArr.add(selectedData.get(i).getGroupDeviceBean().getDeviceId());
            }
        }
        BatchUpdateGroupRQ batchUpdateGroupRQ = new BatchUpdateGroupRQ();
        batchUpdateGroupRQ.setGroupId(groupId);
        batchUpdateGroupRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        batchUpdateGroupRQ.setDeviceIdArr(deviceIdArr);
        HttpRequestEntity<BatchUpdateGroupRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setData(batchUpdateGroupRQ);
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        // showLoading is paired with showSuccess in both callbacks below, so the loading state
        // ends on a reply and on an error.
        groupEditView.showLoading();
        HissApplication.getApi().getBatchUpdateGroup(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().<HttpResponseEntity<BatchUpdateGroupRS>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<BatchUpdateGroupRS>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        groupEditView.showSuccess();
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity<BatchUpdateGroupRS> httpResponseEntity) {
                        groupEditView.showSuccess();
                        if (httpResponseEntity.getType().equals("success")) {
                            // Other screens listening for "REFRESH_MAIN_DATA" are told to reload;
                            // the payload is just an empty string.
                            RxBus.get().post("REFRESH_MAIN_DATA", new String());

                            groupEditView.back();
                        } else {
                            // This particular server message opens MainActivity with no toast;
                            // every other failure message is shown as a toast.
                            if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            } else {
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                            }
                        }
                    }
                });


    }

    public void commitDevice(ArrayList<DeviceSelectedBean> mData) {
        // Keeps a reference to the caller's list, not a copy, so changes the view makes later
        // still show up when onCommitClick reads it.
        this.selectedData = mData;
    }
}
