/*
 * Drives a device's double-control switch. getDeviceData reads the device from the local database
 * and turns its doubleControl string into the bindable isDoubleControlOn flag. setDoubleMode sends
 * the current doubleControl string to the server, and getDoubleControlExamine fetches the list of
 * double-control items and hands it to the DeviceDoubleModeView. setDeviceId must be called first,
 * since all three use the deviceId field. Both server calls run the request on the IO scheduler,
 * deliver callbacks on the main thread and end the subscription when the activity is destroyed.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.databinding.Bindable;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.bean.DoubleControlItemBean;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.dao.GroupDeviceBeanDao;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.http.request.DoubleControlRQ;
import com.galnelix.hiss.v2.http.request.FindDoubleControlExamineRQ;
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

public class DeviceDoubleModeViewModel extends BaseActivityViewModel {
    private DeviceDoubleModeView deviceDoubleModeView;

    public DeviceDoubleModeViewModel(DeviceDoubleModeView deviceDoubleModeView) {
        this.deviceDoubleModeView = deviceDoubleModeView;
    }

    /**
     * Server-side string form of the switch; "0" means off and any other value means on, and
     * setDoubleMode sends it as it stands.
     */
    private String doubleControl = "0"; // 双控开关
    private GroupDeviceBean groupDeviceBean;

    /**
     * Generates BR.isDoubleControlOn, which setDoubleControlOn uses to refresh bound views.
     */
    @Bindable
    private boolean isDoubleControlOn = false;

    public String getDoubleControl() {
        return doubleControl;
    }

    /**
     * This and setDoubleControlOn update separate fields; setDoubleMode sends only this string, so
     * it has to hold the wanted value before that call.
     */
    public void setDoubleControl(String doubleControl) {
        this.doubleControl = doubleControl;
    }

    public GroupDeviceBean getGroupDeviceBean() {
        return groupDeviceBean;
    }

    public void setGroupDeviceBean(GroupDeviceBean groupDeviceBean) {
        this.groupDeviceBean = groupDeviceBean;
    }

    public boolean isDoubleControlOn() {
        return isDoubleControlOn;
    }

    public void setDoubleControlOn(boolean doubleControlOn) {
        isDoubleControlOn = doubleControlOn;
        notifyPropertyChanged(BR.isDoubleControlOn);
    }

    /**
     * 设置双控开关状态
     */
    public void setDoubleMode() {
        // Sends whatever doubleControl holds now; it is "0" until getDeviceData or
        // setDoubleControl changes it.
        DoubleControlRQ doubleControlRQ = new DoubleControlRQ();
        doubleControlRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        doubleControlRQ.setDeviceId(deviceId);
        doubleControlRQ.setDoubleControl(doubleControl);

        // The request is wrapped with token, user id and language read from shared preferences,
        // the language defaulting to cn.
        HttpRequestEntity<DoubleControlRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setData(doubleControlRQ);
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));

        HissApplication.getApi().getDoubleControl(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed call logs the error and shows the wifi_disconnected string; no
                        // field of this model changes.
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        // On success only the REFRESH_MAIN_DATA event is posted, with an empty
                        // payload; a failed reply leads to MainActivity when it carries the
                        // logged-out message and is otherwise dropped without a toast.
                        if (httpResponseEntity.getType().equals("success")) {
                            RxBus.get().post("REFRESH_MAIN_DATA", new String());
                        } else {
                            if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                        }
                    }
                });
    }

    // 绑定的设备Id
    private String deviceId;

    /**
     * Must run before getDeviceData, setDoubleMode and getDoubleControlExamine, which all read
     * this id.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }


    /**
     * 获取设备信息
     */
    public void getDeviceData() {
        // Reads the local row whose DeviceId matches; build().unique() expects at most one match.
        groupDeviceBean = HissDbManager.getDaoSession(getRxAppCompatActivity()).getGroupDeviceBeanDao().queryBuilder().where(GroupDeviceBeanDao.Properties.DeviceId.eq(deviceId)).build().unique();

        doubleControl = groupDeviceBean.getDoubleControl();
        // Maps the stored string onto the bindable flag: "0" gives false, and for example "1"
        // gives true, as would any other value.
        if (doubleControl.equals("0")) {
            setDoubleControlOn(false);
        } else {
            setDoubleControlOn(true);
        }
    }


    private Object doubleControlExamine;

    // 获取双控审批列表
    public void getDoubleControlExamine() {
        // The stored user id goes into the admin user id field of the request as well as into the
        // envelope.
        FindDoubleControlExamineRQ findDoubleControlExamineRQ = new FindDoubleControlExamineRQ();
        findDoubleControlExamineRQ.setAdminUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        findDoubleControlExamineRQ.setDeviceId(deviceId);

        HttpRequestEntity<FindDoubleControlExamineRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setData(findDoubleControlExamineRQ);
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));

        HissApplication.getApi().getFindDoubleControlExamine(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<List<DoubleControlItemBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity<List<DoubleControlItemBean>> httpResponseEntity) {
                        if (httpResponseEntity.getType().equals("success")) {
                            // The cast holds only when the parsed data is an ArrayList; a null
                            // list is not forwarded, so the view keeps what it already shows.
                            ArrayList<DoubleControlItemBean> list = (ArrayList<DoubleControlItemBean>) httpResponseEntity.getData();
                            // An empty list is passed on as well, so the view drops entries that
                            // were already handled.
                            if (list != null) {
                                deviceDoubleModeView.setDoubleListData(list);
                            }

                        } else {
                            // Same handling as in setDoubleMode: only the logged-out message leads
                            // to MainActivity, and other failure replies show nothing.
                            if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                        }
                    }
                });
    }

}
