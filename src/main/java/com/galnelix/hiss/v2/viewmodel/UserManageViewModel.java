/*
 * Splits a device's users into administrators and normal users, decides whether the add-user
 * button is shown, and sends delete and lock-status requests for normal users. setUserData fills
 * the two lists and hands them to the view. deleteUser and lockActivation pick their target by
 * position in the normal list, so setUserData must have run first. Both requests take the user id,
 * token and language from SPUtils, run on the io scheduler and deliver results on the main thread.
 * On success they post REFRESH_MAIN_DATA on the RxBus so the main screen reloads.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.databinding.Bindable;
import android.view.View;

import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.bean.DeviceUserBean;
import com.galnelix.hiss.v2.http.request.DeleteChildUserByParentIdRQ;
import com.galnelix.hiss.v2.http.request.LockActivationRQ;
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

public class UserManageViewModel extends BaseActivityViewModel {

    /**
     * Both lists are rebuilt by each setUserData call and passed to the view as these same
     * instances. Positions given to deleteUser and lockActivation index into mDataNormal.
     */
    private ArrayList<DeviceUserBean> mDataAdmin = new ArrayList<>();
    private ArrayList<DeviceUserBean> mDataNormal = new ArrayList<>();

    // 用户划分的View
    private UserManageView userManageView;

    @Bindable
    private boolean  showAddUser;    //  是否显示添加用户按钮

    /**
     * Exposed through its getter and setter; nothing else in this class reads it.
     */
    private String  child_user;

    public UserManageViewModel(UserManageView userManageView) {
        this.userManageView = userManageView;
    }


    public boolean isShowAddUser() {
        return showAddUser;
    }

    public void setShowAddUser(boolean showAddUser) {
        this.showAddUser = showAddUser;
        notifyPropertyChanged(BR.showAddUser);
    }

    public String getChild_user() {
        return child_user;
    }

    public void setChild_user(String child_user) {
        this.child_user = child_user;
    }

    /**
     * Clears both lists, then puts each user in the admin list when getIsAdmin equals "1" and in
     * the normal list otherwise, keeping the order of userList.
     */
    public void setUserData(ArrayList<DeviceUserBean> userList) {
        if (mDataAdmin.size() > 0) {
            mDataAdmin.clear();
        }
        if (mDataNormal.size() > 0) {
            mDataNormal.clear();
        }
        // Once the logged-in user's id is found among the admins this stays true, so later admins
        // keep the button shown. With admins [other, self, other], the button goes false, true,
        // true. If userList has no admin, showAddUser keeps its earlier value.
        boolean currentIsAdmin = false;
        for (int i = 0; i < userList.size(); i++) {
            if (userList.get(i).getIsAdmin().equals("1")) {    //  管理员
                mDataAdmin.add(userList.get(i));
                if (userList.get(i).getUserId().equals(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""))) {
                    currentIsAdmin = true;
                    setShowAddUser(true);   //  显示添加用户按钮
                } else {
                    setShowAddUser(currentIsAdmin);  //  当前用户不是管理员时不显示添加用户按钮
                }
            } else {    //  普通用户
                mDataNormal.add(userList.get(i));
            }
        }
        // The view receives the same list objects that the next setUserData call clears and
        // refills.
        userManageView.setAdminList(mDataAdmin);
        userManageView.setNormalList(mDataNormal);
    }

    public void onAddUserClick(View view) {
        userManageView.onAddUserClick();
    }


    /**
     * Builds the delete request from the control password, the device id, the stored user id as
     * parent and the id of the normal user at pos; pos must be within mDataNormal.
     */
    public void deleteUser(int pos, String controlPwd, final String deviceId) {
        DeleteChildUserByParentIdRQ deleteChildUserByParentIdRQ = new DeleteChildUserByParentIdRQ();
        deleteChildUserByParentIdRQ.setCtrlPwd(controlPwd);
        deleteChildUserByParentIdRQ.setDeviceId(deviceId);
        deleteChildUserByParentIdRQ.setParentId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        deleteChildUserByParentIdRQ.setUserId(mDataNormal.get(pos).getUserId());
        HttpRequestEntity<DeleteChildUserByParentIdRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setData(deleteChildUserByParentIdRQ);
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        // The request runs on an io thread and its callbacks run on the main thread, where the
        // toasts and view calls below take place.
        HissApplication.getApi().getDeleteChildUserByParentId(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // showSuccess is called on both error and response, so any waiting state
                        // in the view ends either way. Every error is reported with the
                        // wifi-disconnected message.
                        userManageView.showSuccess();
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        userManageView.showSuccess();
                        // Only the type "success" counts as done. Any other type shows the server
                        // message, and the logged-out message also opens MainActivity first.
                        if (httpResponseEntity.getType().equals("success")) {
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                            RxBus.get().post("REFRESH_MAIN_DATA", new String());    //  发送删除成功的事件，通知主界面刷新数据
                        } else {
                            if (httpResponseEntity.getMessage().equals("用户已注销")) {    //  用户已注销时返回主页
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                        }
                    }
                });

    }


    /**
     * Same flow as deleteUser. status goes unchanged into the lock request, and controlPwd fills
     * its password field.
     */
    public void lockActivation(int pos, String controlPwd, final String deviceId, String status) {
        LockActivationRQ lockActivationRQ = new LockActivationRQ();
        lockActivationRQ.setParentId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        lockActivationRQ.setPassword(controlPwd);
        lockActivationRQ.setDeviceId(deviceId);
        lockActivationRQ.setUserId(mDataNormal.get(pos).getUserId());
        lockActivationRQ.setStatus(status);
        HttpRequestEntity<LockActivationRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setData(lockActivationRQ);
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        HissApplication.getApi().getLockActivation(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        userManageView.showSuccess();
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        // Response handling matches deleteUser: showSuccess either way, the
                        // refresh event on success, and MainActivity on the logged-out message.
                        userManageView.showSuccess();
                        if (httpResponseEntity.getType().equals("success")) {
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                            RxBus.get().post("REFRESH_MAIN_DATA", new String());    //  发送成功的事件，通知主界面刷新数据
                        } else {
                            if (httpResponseEntity.getMessage().equals("用户已注销")) {    //  用户已注销时返回主页
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                        }
                    }
                });

    }

}
