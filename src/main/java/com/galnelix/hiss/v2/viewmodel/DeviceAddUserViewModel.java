/*
 * Looks up another account by login name and, once it is found, grants that account access to a
 * device as a child of the stored user. onSearchClick sends the lookup, fills the bindable result
 * fields and keeps the found id in userId. addUser then sends that id together with the control
 * password and device id it receives as arguments. The add button only forwards to
 * DeviceAddUserView. Both requests read token, user id and language from SPUtils, and success of
 * either posts REFRESH_MAIN_DATA on RxBus.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.databinding.Bindable;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.http.request.AddChildUserAccrediRQ;
import com.galnelix.hiss.v2.http.request.FindUserByCodeRQ;
import com.galnelix.hiss.v2.http.rseponse.AddChildUserAccrediRS;
import com.galnelix.hiss.v2.http.rseponse.FindUserByCodeRS;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeviceAddUserViewModel extends BaseActivityViewModel {
    private DeviceAddUserView deviceAddUserView;
    /**
     * Fields shown for the found account; each setter raises its BR id so bound views update.
     */
    @Bindable
    private String childLoginName,childNickname,childavatar;
    /**
     * Starts false so no result row shows before a search; the search handlers set it true only on
     * a successful lookup.
     */
    @Bindable
    private boolean showItem = false;
    /**
     * Search text supplied through setLoginName; its setter raises no binding event, so the layout
     * does not refresh from it.
     */
    private String loginName;
    /**
     * Id of the account from the latest successful search. Every failed search or error resets it
     * to null, and addUser sends whatever value it holds.
     */
    private String userId;

    public DeviceAddUserViewModel(DeviceAddUserView deviceAddUserView) {
        this.deviceAddUserView = deviceAddUserView;
    }

    public boolean isShowItem() {
        return showItem;
    }

    public void setShowItem(boolean showItem) {
        this.showItem = showItem;
        notifyPropertyChanged(BR.showItem);
    }

    public String getChildavatar() {
        return childavatar;
    }

    public void setChildavatar(String childavatar) {
        this.childavatar = childavatar;
        notifyPropertyChanged(BR.childavatar);
    }

    public String getChildNickname() {
        return childNickname;
    }

    public void setChildNickname(String childNickname) {
        this.childNickname = childNickname;
        notifyPropertyChanged(BR.childNickname);
    }

    public String getChildLoginName() {
        return childLoginName;
    }

    public void setChildLoginName(String childLoginName) {
        this.childLoginName = childLoginName;
        notifyPropertyChanged(BR.childLoginName);
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    /**
     * Sends loginName as entered; nothing is checked locally, so an empty or null name goes into
     * the request unchanged.
     */
    public void onSearchClick(View view){
        FindUserByCodeRQ findUserByCodeRQ = new FindUserByCodeRQ();
        findUserByCodeRQ.setLoginName(loginName);
        HttpRequestEntity<FindUserByCodeRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setData(findUserByCodeRQ);
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        deviceAddUserView.showLoading();
        // Runs on the io scheduler with callbacks on the main thread, and ends on activity DESTROY
        // so no callback reaches a destroyed screen.
        HissApplication.getApi().getFindUserByCode(httpRequestEntity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().<HttpResponseEntity<FindUserByCodeRS>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<FindUserByCodeRS>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        deviceAddUserView.showSuccess();
                        // An error hides the result row and clears userId, so a later addUser does
                        // not carry an account from an earlier search.
                        setShowItem(false);
                        userId = null;
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity<FindUserByCodeRS> httpResponseEntity) {
                        deviceAddUserView.showSuccess();
                        if (httpResponseEntity.getType().equals("success")) {
                            FindUserByCodeRS data = httpResponseEntity.getData();
                            // Shows the row and copies the avatar, the phone number as the login
                            // name, and the nickname from the reply; the id kept here is the one
                            // addUser sends.
                            setShowItem(true);
                            setChildavatar(data.getAvatar());
                            setChildLoginName(data.getPhoneNum());
                            setChildNickname(data.getNickname());
                            userId = data.getId();
                            // Posts REFRESH_MAIN_DATA with an empty string payload to RxBus
                            // subscribers of that tag.
                            RxBus.get().post("REFRESH_MAIN_DATA", new String());
                        } else {
                            setShowItem(false);
                            userId = null;
                            // For that fixed server message MainActivity is started, and the toast
                            // after it still shows.
                            if (httpResponseEntity.getMessage().equals("用户已注销")) { //用户已注销 跳转主页面
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                        }
                    }
                });
    }

    public void onAddClick(View view){
        // Only forwards to the view; no request is made until addUser is called.
        deviceAddUserView.onAddClick();
    }

    /**
     * Builds the grant request from the control password as passed, the device id, the stored user
     * as parent, and the searched userId as the account to add.
     */
    public void addUser(String controlPwd,String deviceId){
        AddChildUserAccrediRQ addChildUserAccrediRQ = new AddChildUserAccrediRQ();
        addChildUserAccrediRQ.setCtrlPwd(controlPwd);
        addChildUserAccrediRQ.setDeviceId(deviceId);
        addChildUserAccrediRQ.setParentId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        // This is null when no search has succeeded since the last failure.
        addChildUserAccrediRQ.setUserId(userId);

        HttpRequestEntity<AddChildUserAccrediRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setData(addChildUserAccrediRQ);
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        deviceAddUserView.showLoading();
        HissApplication.getApi().getAddChildUserAccredit(httpRequestEntity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().<HttpResponseEntity<AddChildUserAccrediRS>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<AddChildUserAccrediRS>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        deviceAddUserView.showSuccess();
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity<AddChildUserAccrediRS> httpResponseEntity) {
                        deviceAddUserView.showSuccess();
                        // On success, main data is refreshed through RxBus and the view closes the
                        // screen; otherwise the server message is shown and the screen stays.
                        if (httpResponseEntity.getType().equals("success")) {
                            RxBus.get().post("REFRESH_MAIN_DATA", new String());
                            deviceAddUserView.finishActivity();
                        } else {
                            // Same fixed logout message check as in the search reply, starting
                            // MainActivity before the toast.
                            if (httpResponseEntity.getMessage().equals("用户已注销")) { //用户已注销 跳转主页面
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                        }
                    }
                });
    }
}
