/*
 * Backs a personal-info screen in which bindable nickname, login name, phone and mail fields feed
 * data binding and click handlers forward to a PersonalInfoView. Three server calls handle logout,
 * nickname editing and avatar upload. Each builds an HttpRequestEntity from the stored user id,
 * client token and language, then shows loading. It runs on an IO thread, delivers on the main
 * thread and stops at activity destroy. Every response path calls showSuccess first to end
 * loading. A success reply updates the view or local storage, while a failure reply toasts the
 * server message and, for one fixed message, also opens MainActivity.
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
import com.galnelix.hiss.v2.bean.UserBean;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.http.request.MobileDevicesEditUserInfoRQ;
import com.galnelix.hiss.v2.http.request.MobileDevicesUserLogoutRQ;
import com.galnelix.hiss.v2.http.request.UploadFileAvatarRQ;
import com.galnelix.hiss.v2.http.rseponse.MobileDevicesEditUserInfoRS;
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

public class PersonalInfoViewModel extends BaseActivityViewModel {

    /**
     * Receives forwarded clicks, loading and success state, and the uploaded avatar; it is set
     * once in the constructor.
     */
    private final PersonalInfoView personalInfoView;

    /**
     * Each bindable field changes only through its setter, which calls notifyPropertyChanged with
     * the matching BR id so bound views update.
     */
    @Bindable
    private String userNickName;
    @Bindable
    private String loginName;
    @Bindable
    private String userPhone;
    @Bindable
    private String userMail;

    public PersonalInfoViewModel(PersonalInfoView personalInfoView) {
        this.personalInfoView = personalInfoView;
    }

    /**
     * The View parameter fits a click-listener binding and is unused; each of these handlers only
     * forwards to the view.
     */
    public void onUserPhotoClick(View v){
        personalInfoView.onUserPhotoClick();
    }

    public void onUserNickClick(View v){
        personalInfoView.onUserNickClick();
    }

    public void onPasswordClick(View v){
        personalInfoView.onPasswordClick();
    }

    public void onBindPhoneClick(View v){
        personalInfoView.onBindPhoneClick();
    }

    public void onBindEmailCLick(View v){
        personalInfoView.onBindEmailCLick();
    }

    /**
     * Unlike the other click handlers, this one first sends a logout request with login type
     * android, and calls the view's onLogoutClick only once the server reports success.
     */
    public void onLogoutClick(View v){

        MobileDevicesUserLogoutRQ rq = new MobileDevicesUserLogoutRQ();
        rq.setLoginType("android");
        rq.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));

        HttpRequestEntity<MobileDevicesUserLogoutRQ> requestEntity = new HttpRequestEntity<>();
        requestEntity.setData(rq);
        requestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        requestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        requestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));

        // showLoading is ended by showSuccess in both onError and onNext below, so no reply leaves
        // the loading state on screen.
        personalInfoView.showLoading();
        HissApplication.getApi().getMobileDevicesUserLogout(requestEntity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().<HttpResponseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        personalInfoView.showSuccess();
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        // Any transport error shows the same disconnected-wifi string resource
                        // rather than the exception text.
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity entity) {
                        personalInfoView.showSuccess();
                        // On success the view handles the logout before the server message is
                        // toasted.
                        if(entity.getType().equals("success")){
                            personalInfoView.onLogoutClick();
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), entity.getMessage());
                        }else{
                            // This fixed failure message also starts MainActivity; the same check
                            // recurs in the nickname and avatar calls.
                            if(entity.getMessage().equals("用户已注销")){
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), entity.getMessage());
                        }
                    }
                });
    }

    /**
     * A null or empty nickname only shows a prompt and sends nothing. Otherwise the change is
     * submitted and, on success, saved locally, set on the bound field, and announced on the
     * RxBus.
     */
    public void onConfirmClick(String nickname){
        // TextUtils.isEmpty treats both null and "" as empty; whitespace-only text passes and is
        // sent.
        if(TextUtils.isEmpty(nickname)){
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.please_enter_nickname));
        }else{
            MobileDevicesEditUserInfoRQ rq = new MobileDevicesEditUserInfoRQ();
            rq.setId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
            rq.setNickname(nickname);

            HttpRequestEntity<MobileDevicesEditUserInfoRQ> requestEntity = new HttpRequestEntity<>();
            requestEntity.setData(rq);
            requestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
            requestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
            requestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));

            personalInfoView.showLoading();
            HissApplication.getApi().getMobileDevicesEditUserInfo(requestEntity).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(getRxAppCompatActivity().<HttpResponseEntity<MobileDevicesEditUserInfoRS>>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Subscriber<HttpResponseEntity<MobileDevicesEditUserInfoRS>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            personalInfoView.showSuccess();
                            e.printStackTrace();
                            KLog.e(TAG, e.getMessage());
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                        }

                        @Override
                        public void onNext(HttpResponseEntity<MobileDevicesEditUserInfoRS> entity) {
                            personalInfoView.showSuccess();
                            if(entity.getType().equals("success")){

                                // The stored bean is loaded and only the user id and the nickname
                                // the server returned are updated before saving.
                                UserBean userBean = HissDbManager.getDaoSession(getRxAppCompatActivity()).getUserBeanDao().load(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
                                // With no stored row for this id a fresh bean is used, so
                                // insertOrReplace either updates the existing row or creates one
                                // holding only the id and nickname.
                                if(userBean == null){
                                    userBean = new UserBean();
                                }
                                userBean.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
                                userBean.setUserNickname(entity.getData().getNickname());
                                HissDbManager.getDaoSession(getRxAppCompatActivity()).getUserBeanDao().insertOrReplace(userBean);

                                // The bound field takes the nickname the server returned, not the
                                // argument, and going through the setter notifies the UI.
                                PersonalInfoViewModel.this.setUserNickName(entity.getData().getNickname());

                                // Posts REFRESH_MAIN_DATA with an empty string payload, as the
                                // avatar upload also does on success.
                                RxBus.get().post("REFRESH_MAIN_DATA", new String());

                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), entity.getMessage());

                            }else{

                                if(entity.getMessage().equals("用户已注销")){
                                    getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                                }
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), entity.getMessage());

                            }
                        }
                    });

        }
    }


    public String getUserNickName() {
        return userNickName;
    }

    /**
     * Called by onConfirmClick after a successful edit as well as by the screen.
     */
    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
        notifyPropertyChanged(BR.userNickName);
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
        notifyPropertyChanged(BR.loginName);
    }

    public String getUserPhone() {
        return userPhone;
    }

    /**
     * A null or empty phone stores the unbind_phone string resource instead, so getUserPhone
     * returns that text rather than blank.
     */
    public void setUserPhone(String userPhone) {
        if(TextUtils.isEmpty(userPhone)){
            this.userPhone = getRxAppCompatActivity().getString(R.string.unbind_phone);
        }else{
            this.userPhone = userPhone;
        }
        notifyPropertyChanged(BR.userPhone);
    }

    public String getUserMail() {
        return userMail;
    }

    /**
     * Like setUserPhone, an empty or null mail is replaced by the unbind_email string resource
     * before notifying.
     */
    public void setUserMail(String userMail) {
        if(TextUtils.isEmpty(userMail)){
            this.userMail = getRxAppCompatActivity().getString(R.string.unbind_email);
        }else{
            this.userMail = userMail;
        }
        notifyPropertyChanged(BR.userMail);
    }

    /**
     * Sends img64 unchanged as the avatar of the stored user and, on success, passes the response
     * data to the view's setPhoto.
     */
    public void changeUserphoto(String img64){
        UploadFileAvatarRQ rq = new UploadFileAvatarRQ();
        rq.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        rq.setAvatar(img64);

        HttpRequestEntity<UploadFileAvatarRQ> requestEntity = new HttpRequestEntity<>();
        requestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        requestEntity.setData(rq);
        requestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        requestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        personalInfoView.showLoading();
        // This request is bound to the activity lifecycle and ends when the screen is destroyed.
        HissApplication.getApi().getUploadFileAvatar(requestEntity).observeOn(AndroidSchedulers.mainThread())
                                                                   .subscribeOn(Schedulers.io())
                                                                   .compose(getRxAppCompatActivity().<HttpResponseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                                                                   .subscribe(new Subscriber<HttpResponseEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                personalInfoView.showSuccess();
                e.printStackTrace();
                KLog.e(TAG, e.getMessage());
                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
            }

            @Override
            public void onNext(HttpResponseEntity entity) {
                personalInfoView.showSuccess();
                if(entity.getType().equals("success")){
                    // The raw response type makes getData an Object, so its toString form is what
                    // the view receives as the photo string.
                    personalInfoView.setPhoto(entity.getData().toString());

                    // Sent only after setPhoto, and only on success.
                    RxBus.get().post("REFRESH_MAIN_DATA", new String());
                }else{
                    if(entity.getMessage().equals("用户已注销")){
                        getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                    }
                    ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), entity.getMessage());
                }
            }
        });
    }
}
