/*
 * Builds the finger management lists and deletes enrolled fingers for one device. getFingerData
 * turns a per-slot character array and a stress flag into two FingerBean lists and hands both to
 * FingerManageView, reusing the same two list instances on every call. deleteFinger posts a delete
 * request for the device set through setDeviceId; on success it broadcasts REFRESH_MAIN_DATA on
 * RxBus and leaves the lists here untouched.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.bean.recyclerbean.FingerBean;
import com.galnelix.hiss.v2.http.request.DeleteUserFingerRQ;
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

public class FingerManageViewModel extends BaseActivityViewModel {
    private final FingerManageView fingerManageView;
    private String deviceId;
    /**
     * Reused across calls and cleared at the start of getFingerData, so entries never accumulate
     * between refreshes.
     */
    private ArrayList<FingerBean> mNorData = new ArrayList<>();
    private ArrayList<FingerBean> mThreatData = new ArrayList<>();

    public FingerManageViewModel(FingerManageView fingerManageView) {
        this.fingerManageView = fingerManageView;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Each index of norFinger is one slot. The character '1' gets the finger_add_title drawable
     * and the finger name plus the 1-based slot number; any other character gets finger_add and
     * the add_finger name plus the number. For example, {'1','0','1'} yields finger 1, add_finger
     * 2 and finger 3.
     */
    public void getFingerData(char[] norFinger, String threat) {
        if (mNorData.size() > 0) {
            mNorData.clear();
        }
        if (mThreatData.size() > 0) {
            mThreatData.clear();
        }
        char c;
        FingerBean fingerBean;
        for (int m = 0; m < norFinger.length; m++) {
            c = norFinger[m];
            if (String.valueOf(c).equals("1")) {
                fingerBean = new FingerBean();
                fingerBean.setFingerDrawable(R.drawable.finger_add_title);
                fingerBean.setFingerName(getRxAppCompatActivity().getString(R.string.finger) + (m + 1));
                mNorData.add(fingerBean);
            } else {
                fingerBean = new FingerBean();
                fingerBean.setFingerDrawable(R.drawable.finger_add);
                fingerBean.setFingerName(getRxAppCompatActivity().getString(R.string.add_finger) + (m + 1));
                mNorData.add(fingerBean);
            }
        }
        // Exactly one stress entry is added: threat "0" gives the add_stress_finger entry, and any
        // other value gives the stress_finger entry.
        if (threat.equals("0")) {
            fingerBean = new FingerBean();
            fingerBean.setFingerDrawable(R.drawable.finger_add);
            fingerBean.setFingerName(getRxAppCompatActivity().getString(R.string.add_stress_finger));
            mThreatData.add(fingerBean);
        } else {
            fingerBean = new FingerBean();
            fingerBean.setFingerDrawable(R.drawable.finger_add_title);
            fingerBean.setFingerName(getRxAppCompatActivity().getString(R.string.stress_finger));
            mThreatData.add(fingerBean);
        }
        fingerManageView.setListData(mNorData, mThreatData);
    }

    //删除指纹
    public void deleteFinger(String fingerNo, String type, String password) {
        // The password travels in the request body with fingerNo and type; deviceId must already
        // have been set through setDeviceId.
        DeleteUserFingerRQ deleteUserFingerRQ = new DeleteUserFingerRQ();
        deleteUserFingerRQ.setDeviceId(deviceId);
        deleteUserFingerRQ.setFingerNo(fingerNo);
        deleteUserFingerRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        deleteUserFingerRQ.setFingerType(type);
        deleteUserFingerRQ.setPassword(password);
        HttpRequestEntity<DeleteUserFingerRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setData(deleteUserFingerRQ);
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        // Bound to the activity's DESTROY event, so no callback runs once the screen has been
        // destroyed.
        HissApplication.getApi().getDeleteUserFinger(httpRequestEntity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).compose(getRxAppCompatActivity().<HttpResponseEntity>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Subscriber<HttpResponseEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // showSuccess is called on both the error and the reply path before any toast.
                fingerManageView.showSuccess();
                e.printStackTrace();
                KLog.e(TAG, e.getMessage());
                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
            }

            @Override
            public void onNext(HttpResponseEntity httpEntity) {
                fingerManageView.showSuccess();
                if (httpEntity.getType().equals("success")) {
                    ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpEntity.getMessage());
                    // Only the event is posted; this view model's lists stay as they were until
                    // getFingerData is called again.
                    RxBus.get().post("REFRESH_MAIN_DATA", new String());
                } else {
                    // A failure whose message matches this fixed text opens MainActivity, and the
                    // message is still shown as a toast.
                    if (httpEntity.getMessage().equals("用户已注销")) {
                        getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                    }
                    ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpEntity.getMessage());
                }
            }
        });
    }
}
