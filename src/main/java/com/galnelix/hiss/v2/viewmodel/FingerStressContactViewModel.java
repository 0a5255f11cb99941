/*
 * Backs a contact-entry form through Android data binding. Four bindable text fields hold the
 * contact's and the user's names and phones, and the caller supplies deviceId, sex and
 * fromActivity. getUserData loads stored contact entries from the server into those fields.
 * onAddStressFingerClick checks the fields, builds a ContactBean, and then either posts it through
 * saveContact or hands it to the view, depending on fromActivity, which also picks request type
 * "2" or "1". Each request runs on the IO scheduler, reports on the main thread, and is dropped
 * when the activity is destroyed.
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
import com.galnelix.hiss.v2.bean.ContactBean;
import com.galnelix.hiss.v2.http.request.ContactListRQ;
import com.galnelix.hiss.v2.http.request.SaveContactRQ;
import com.galnelix.hiss.v2.http.rseponse.ContactListRS;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FingerStressContactViewModel extends BaseActivityViewModel {
    /**
     * Receives the bean when the contact is not saved here, and receives showSuccess after every
     * network reply or error.
     */
    private FingerStressContactView fingerStressContactView;
    /**
     * Defaults to 0 and is copied into the ContactBean unchanged unless setSex is called first.
     */
    private int sex = 0;
    /**
     * fromActivity starts as "" so the equals checks work before setFromActivity runs; with "" the
     * request type is "1" and the click hands the bean to the view instead of saving.
     */
    private String deviceId, fromActivity = "", userId;
    private ContactBean contactBean;
    /**
     * The annotation covers all six fields; each setter calls notifyPropertyChanged with the
     * matching BR id so bound widgets refresh, while only the four name and phone fields are
     * validated on click.
     */
    @Bindable
    private String contactName, title, nextBtn, contactPhone, userName, userPhone;

    public FingerStressContactViewModel(FingerStressContactView fingerStressContactView) {
        this.fingerStressContactView = fingerStressContactView;
    }


    /**
     * TextUtils.isEmpty treats both null and "" as empty, so all four name and phone fields must
     * hold text before a ContactBean is built.
     */
    public void onAddStressFingerClick(View view) {
        if (!TextUtils.isEmpty(contactName) && !TextUtils.isEmpty(contactPhone) && !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userPhone)) {
            contactBean = new ContactBean();
            // The user id comes from SPUtils under "HISS_USERID", falling back to "" when nothing
            // is stored.
            contactBean.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity().getApplicationContext(), "HISS_USERID", ""));
            contactBean.setDeviceId(deviceId);
            contactBean.setContactName(contactName);
            contactBean.setContactPhone(contactPhone);
            contactBean.setUserName(userName);
            contactBean.setUserPhone(userPhone);
            contactBean.setSex(sex);
            // Only "personalInfo" and "MainActivity" save straight to the server; any other value,
            // including the default "", passes the bean to the view.
            if (fromActivity.equals("personalInfo") || fromActivity.equals("MainActivity")) {
                saveContact();
            } else {
                fingerStressContactView.onAddStressFingerClick(contactBean);
            }

        } else {
            // If any one of the four fields is empty, no bean is built and only a toast is shown.
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.please_improve_information));
        }

    }

    public void onRemindClick(View view) {
        fingerStressContactView.onRemindClick();
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
        notifyPropertyChanged(BR.contactName);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public String getNextBtn() {
        return nextBtn;
    }

    public void setNextBtn(String nextBtn) {
        this.nextBtn = nextBtn;
        notifyPropertyChanged(BR.nextBtn);
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
        notifyPropertyChanged(BR.contactPhone);
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
        notifyPropertyChanged(BR.userPhone);
    }

    /**
     * The request type follows the same fromActivity rule as saveContact, so loading and saving
     * use the same type for a given screen.
     */
    public void getUserData() {
        ContactListRQ contactListRQ = new ContactListRQ();
        if (fromActivity.equals("personalInfo") || fromActivity.equals("MainActivity")) {
            contactListRQ.setType("2");
        } else {
            contactListRQ.setType("1");
        }
        contactListRQ.setDeviceId(deviceId);
        contactListRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        HttpRequestEntity<ContactListRQ> httpRequestEntity = new HttpRequestEntity<>();
        // Every request carries the token stored under "HISS_CLIENTID", the user id, and the
        // language, which defaults to "cn".
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setData(contactListRQ);
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        // subscribeOn moves the call to the IO scheduler, and observeOn delivers the callbacks on
        // the main thread, where the bindable setters and toasts can touch the UI.
        HissApplication.getApi().getContactList(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().<HttpResponseEntity<List<ContactListRS>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<List<ContactListRS>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both the error path and the reply path call showSuccess first, so the
                        // view is reset whatever the outcome.
                        fingerStressContactView.showSuccess();
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity<List<ContactListRS>> listHttpResponseEntity) {
                        fingerStressContactView.showSuccess();
                        // Any type other than "success" is treated as a server-side failure and
                        // its message is shown.
                        if (listHttpResponseEntity.getType().equals("success")) {
                            List<ContactListRS> data = listHttpResponseEntity.getData();
                            // Each entry overwrites the same four fields, so the last entry wins;
                            // with two entries, the second entry's names and phones end up in the
                            // form.
                            if (data.size() > 0) {
                                for (int i = 0; i < data.size(); i++) {
                                    ContactListRS contactListRS = data.get(i);
                                    setContactName(contactListRS.getContactName());
                                    setContactPhone(contactListRS.getContactPhone());
                                    setUserName(contactListRS.getUserName());
                                    setUserPhone(contactListRS.getUserPhone());
                                }
                            }

                        } else {
                            // This particular server message also opens MainActivity, and the
                            // toast below is still shown afterwards.
                            if (listHttpResponseEntity.getMessage().equals("用户已注销")) {
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), listHttpResponseEntity.getMessage());
                        }
                    }
                });
    }

    /**
     * Reads everything except deviceId and type from contactBean, so it needs
     * onAddStressFingerClick to have built that bean first.
     */
    public void saveContact() {
        SaveContactRQ saveContactRQ = new SaveContactRQ();
        saveContactRQ.setArea(contactBean.getArea());
        saveContactRQ.setContactName(contactBean.getContactName());
        saveContactRQ.setContactPhone(contactBean.getContactPhone());
        // Taken from the field rather than the bean; both hold the same value unless setDeviceId
        // runs between the click and this call.
        saveContactRQ.setDeviceId(deviceId);
        saveContactRQ.setSex(contactBean.getSex());
        if (fromActivity.equals("personalInfo") || fromActivity.equals("MainActivity")) {
            saveContactRQ.setType("2");
        } else {
            saveContactRQ.setType("1");
        }
        saveContactRQ.setUserId(contactBean.getUserId());
        saveContactRQ.setUserName(contactBean.getUserName());
        saveContactRQ.setUserPhone(contactBean.getUserPhone());
        HttpRequestEntity<SaveContactRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setData(saveContactRQ);
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        HissApplication.getApi().getSaveContact(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().<HttpResponseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        fingerStressContactView.showSuccess();
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        fingerStressContactView.showSuccess();
                        if (httpResponseEntity.getType().equals("success")) {
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getResources().getString(R.string.save_success));
                            // A successful save closes the activity after the toast.
                            getRxAppCompatActivity().finish();
                        } else {
                            if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                        }
                    }
                });
    }

    /**
     * Read at request time by every branch through equals, so it must be set, and not null, before
     * getUserData or a click.
     */
    public void setFromActivity(String fromActivity) {
        this.fromActivity = fromActivity;
    }
}
