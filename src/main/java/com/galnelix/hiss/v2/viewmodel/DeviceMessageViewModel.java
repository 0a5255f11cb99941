/*
 * Shows and changes two push control switches, use and alarm, for one device. Both setdeviceInfo
 * and setPushControl read deviceId, so setDeviceId must be called first. setdeviceInfo loads the
 * device row from the local database into the switches. setPushControl sends one change to the
 * server and reloads the stored values if the request fails.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.dao.GroupDeviceBeanDao;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.http.request.PushControlRQ;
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

public class DeviceMessageViewModel extends BaseActivityViewModel{
  @Bindable private boolean onUseChecked = true;// 使用
  @Bindable private boolean onAlarmChecked = true;//报警

  private DeviceMessageView deviceMessageView;
  private GroupDeviceBean groupDeviceBean;
  private String deviceId;


  public DeviceMessageViewModel(DeviceMessageView deviceMessageView) {
    this.deviceMessageView = deviceMessageView;
  }

  public boolean isOnUseChecked() {
    return onUseChecked;
  }

  public void setOnUseChecked(boolean onUseChecked) {
    this.onUseChecked = onUseChecked;
    notifyPropertyChanged(BR.onUseChecked);
  }

  public boolean isOnAlarmChecked() {
    return onAlarmChecked;
  }

  public void setOnAlarmChecked(boolean onAlarmChecked) {
    this.onAlarmChecked = onAlarmChecked;
    notifyPropertyChanged(BR.onAlarmChecked);
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public void setdeviceInfo() {
    groupDeviceBean = HissDbManager.getDaoSession(getRxAppCompatActivity()).getGroupDeviceBeanDao().queryBuilder().where(GroupDeviceBeanDao.Properties.DeviceId.eq(deviceId)).unique();
    // A switch is checked only when the stored value is exactly "0"; null, empty, "1" or any other
    // text leaves it unchecked.
    if (!TextUtils.isEmpty(groupDeviceBean.getPushUseControl()) && groupDeviceBean.getPushUseControl().equals("0")) {
      setOnUseChecked(true);
    } else {
      setOnUseChecked(false);
    }
    if (!TextUtils.isEmpty(groupDeviceBean.getPushAlarmControl()) && groupDeviceBean.getPushAlarmControl().equals("0")) {
      setOnAlarmChecked(true);
    } else {
      setOnAlarmChecked(false);
    }

  }

  /**
   * type is sent unchanged as the push type, while user id, token and language come from shared
   * preferences, with language defaulting to "cn".
   */
  public  void setPushControl(String type, boolean isChecked ){
    PushControlRQ pushControlRQ = new PushControlRQ();
    pushControlRQ.setPushType(type);
    pushControlRQ.setDeviceId(deviceId);
    // Checked encodes as "0" and unchecked as "1", the same encoding setdeviceInfo reads back.
    if(isChecked){
      pushControlRQ.setPushControl("0");
    }else {
      pushControlRQ.setPushControl("1");
    }
    pushControlRQ.setUserId( SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID",""));
    HttpRequestEntity<PushControlRQ> httpRequestEntity = new HttpRequestEntity<>();
    httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID",""));
    httpRequestEntity.setData(pushControlRQ);
    httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_USERID",""));
    httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
    // The request runs on the io scheduler and results arrive on the main thread;
    // bindUntilEvent(DESTROY) drops the subscription when the activity is destroyed, so no
    // callback runs against a destroyed activity.
    HissApplication.getApi().getPushControl(httpRequestEntity)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
      .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
      .subscribe(new Subscriber<HttpResponseEntity>() {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
          e.printStackTrace();
          KLog.e(TAG, e.getMessage());
          // Reloads both switches from the database so a toggle the server never received is shown
          // as it was before.
          setdeviceInfo();
          ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getString(R.string.wifi_disconnected));

        }

        @Override
        public void onNext(HttpResponseEntity httpResponseEntity) {
          if (httpResponseEntity.getType().equals("success")) {
            // Asks subscribers of REFRESH_MAIN_DATA to reload; the local database row and the
            // switches are not changed here.
            RxBus.get().post("REFRESH_MAIN_DATA",new String());
          } else {
            // A failure whose message equals this fixed text also opens MainActivity; every
            // failure message is shown as a toast, and the switches keep the user's setting.
            if (httpResponseEntity.getMessage().equals("\u7528\u6237\u5df2\u6ce8\u9500")) {
              getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
            }
            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
          }

        }
      });
  }
}
