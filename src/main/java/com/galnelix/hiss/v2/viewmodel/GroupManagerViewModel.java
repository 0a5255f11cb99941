/*
 * Backs the screen for one device group. It loads the group's name and devices from the local
 * greenDAO database, renames the group on the server, and sends an AKeyLockRQ for the group with
 * an encrypted password. getDeviceData has to run before the other calls, because it sets groupId,
 * which isEditGroupNameShow, changeGroupName and openAll all read. Click handlers only forward to
 * GroupManagerView. Both network calls follow one pattern: check the input, wrap the request in an
 * HttpRequestEntity built from saved preferences, show loading, then toast the server's message.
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
import com.galnelix.hiss.v2.http.request.AKeyLockRQ;
import com.galnelix.hiss.v2.http.request.EditGroupNameRQ;
import com.galnelix.hiss.v2.http.rseponse.EditGroupNameRS;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.hiss.v2.utils.AesUtil;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;
import com.galnelix.smarthiss.v3.common.utils.TrueOrFalseUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupManagerViewModel extends BaseActivityViewModel {
    /**
     * Bound to the layout; it changes on load and after a successful rename, and onManagerClick
     * passes it on.
     */
    @Bindable
    private String groupName;
    /**
     * True when the loaded group has at least one device, so the layout can hide the open-all
     * control for an empty group.
     */
    @Bindable
    private boolean openAllShow;
    private GroupManagerView groupEditView;
    private String groupId;
    /**
     * Written by setEditGroupNameShow, but isEditGroupNameShow does not read it.
     */
    private boolean isEditGroupNameShow;
    /**
     * Reused list that is cleared and refilled on each getDeviceData call, so the view keeps one
     * reference across reloads.
     */
    private ArrayList<GroupDeviceBean> mData = new ArrayList<>();

    public GroupManagerViewModel(GroupManagerView groupEditView) {
        this.groupEditView = groupEditView;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * notifyPropertyChanged refreshes only views bound to groupName; without it the layout would
     * keep showing the old name.
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
        // data binding id of groupName
        notifyPropertyChanged(BR.groupName);
    }

    /**
     * Worked out from groupId alone: true only for the id "ALL". It needs groupId to be non-null,
     * so getDeviceData or setGroupId must have run first.
     */
    public boolean isEditGroupNameShow() {
        return groupId.equals("ALL") ? true : false;
    }

    public void setEditGroupNameShow(boolean editGroupNameShow) {
        isEditGroupNameShow = editGroupNameShow;
    }

    public boolean isOpenAllShow() {
        return openAllShow;
    }

    public void setOpenAllShow(boolean openAllShow) {
        this.openAllShow = openAllShow;
        // data binding id of openAllShow
        notifyPropertyChanged(BR.openAllShow);
    }

    /**
     * Reads the group row from the local database rather than the server and hands the device list
     * to the view; the group must exist locally.
     */
    public void getDeviceData(String groupId) {
        this.groupId = groupId;
        if (mData.size() > 0) {
            mData.clear();
        }
        DaoSession daoSession = HissDbManager.getDaoSession(getRxAppCompatActivity());
        // greenDAO's unique() returns null when no row matches and throws when several do, so
        // groupId must name exactly one stored group.
        GroupBean groupBean = daoSession.getGroupBeanDao().queryBuilder().where(GroupBeanDao.Properties.GroupId.eq(groupId)).unique();
        setGroupName(groupBean.getGroupName());
        List<GroupDeviceBean> groupDevice = groupBean.getGroupDevice();
        // For example, a group with 3 devices sets openAllShow to true, and a group with 0 sets it
        // to false.
        if (groupDevice.size() > 0) {
            setOpenAllShow(true);
        } else {
            setOpenAllShow(false);
        }
        for (GroupDeviceBean groupDeviceBean : groupDevice) {
            mData.add(groupDeviceBean);
        }
        // Passes the shared mData list, not a copy, so later clears in this class also change what
        // the view holds.
        groupEditView.getDeviceData(mData);
    }

    public void onEditGroupNameClick(View view) {
        groupEditView.onEditGroupNameCLick();
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * The parameter hides the groupName field, so the field and the binding change only when the
     * server reports success.
     */
    public void changeGroupName(String groupName) {
        // Checks run in order: an empty name gets one toast, a name that fails the isNickName
        // check gets another, and only a name that passes both is sent.
        if (TextUtils.isEmpty(groupName)) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.please_enter_group_name));
        } else if (!TrueOrFalseUtils.getInstance().isNickName(groupName)) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.device_nickname_format));
        } else {
            EditGroupNameRQ editGroupNameRQ = new EditGroupNameRQ();
            editGroupNameRQ.setId(groupId);
            // User id, client token and language come from SPUtils; missing keys fall back to
            // empty strings and "cn".
            editGroupNameRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
            editGroupNameRQ.setName(groupName);
            HttpRequestEntity<EditGroupNameRQ> httpRequestEntity = new HttpRequestEntity<>();
            httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
            httpRequestEntity.setData(editGroupNameRQ);
            httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
            httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
            // Every path after this line calls showSuccess: both onNext branches and onError.
            groupEditView.showLoading();
            // subscribeOn runs the request on the io scheduler wherever it sits in the chain,
            // observeOn delivers the callbacks on the main thread, and bindUntilEvent(DESTROY)
            // unsubscribes when the activity is destroyed.
            HissApplication.getApi().getEditGroupName(httpRequestEntity)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Subscriber<HttpResponseEntity<EditGroupNameRS>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            groupEditView.showSuccess();
                            e.printStackTrace();
                            KLog.e(BaseActivityViewModel.TAG, e.getMessage());
                            // Any transport or parsing failure is shown with the same
                            // disconnected-network string; the exception is only logged.
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                        }

                        @Override
                        public void onNext(HttpResponseEntity<EditGroupNameRS> httpResponseEntity) {
                            groupEditView.showSuccess();
                            // Success is decided by the response type string matching "success"
                            // exactly; any other value takes the failure branch.
                            if (httpResponseEntity.getType().equals("success")) {
                                // Posts on the RxBus so any subscriber to REFRESH_MAIN_DATA
                                // reloads its data after the rename.
                                RxBus.get().post("REFRESH_MAIN_DATA", new String());
                                setGroupName(groupName);
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                            } else {
                                // When the failure message equals this fixed text, MainActivity is
                                // started as well; the message is toasted in either case.
                                if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                    getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                                }
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                            }
                        }
                    });
        }
    }

    public void onOpenAllClick(View view) {
        groupEditView.onOpenAllClick();
    }

    /**
     * Sends the name currently held in groupName, which is the loaded name or the last name the
     * server accepted.
     */
    public void onManagerClick(View view) {
        groupEditView.onManagerClick(groupName);
    }

    /**
     * Sends the request only when content passes isPassword; otherwise it shows the password
     * reminder toast and stops.
     */
    public void openAll(String content) {
        if (!TrueOrFalseUtils.getInstance().isPassword(content)) {
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getResources().getString(R.string.password_remind));
        } else {
            AKeyLockRQ aKeyLockRQ = new AKeyLockRQ();
            aKeyLockRQ.setGroupId(groupId);
            // The password is encrypted with AesUtil before it goes into the request, so the plain
            // text is never placed in the body.
            aKeyLockRQ.setLoginPwd(AesUtil.getInstance().encrypt(content));
            aKeyLockRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
            HttpRequestEntity<AKeyLockRQ> httpRequestEntity = new HttpRequestEntity<>();
            httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
            httpRequestEntity.setData(aKeyLockRQ);
            httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
            httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
            groupEditView.showLoading();
            // Uses the same threading and lifecycle binding as the rename call, but the response
            // has no typed payload.
            HissApplication.getApi().getAKeyLock(httpRequestEntity)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Subscriber<HttpResponseEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            groupEditView.showSuccess();
                            e.printStackTrace();
                            KLog.e(BaseActivityViewModel.TAG, e.getMessage());
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                        }

                        @Override
                        public void onNext(HttpResponseEntity httpResponseEntity) {
                            groupEditView.showSuccess();
                            // On success only a toast appears; no local state or bus event
                            // changes.
                            if (httpResponseEntity.getType().equals("success")) {
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                            } else {
                                if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                    getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                                }
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                            }
                        }
                    });
        }
    }
}
