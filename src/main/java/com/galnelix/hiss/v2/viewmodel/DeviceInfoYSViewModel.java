/*
 * Backs a device-details screen through data binding: setDeviceData stores the list entry,
 * setPageData copies its name and number into bound fields and derives the serial, and setYSinfo
 * then fetches capabilities, firmware version, model and online state from the EZOpenSDK on a
 * worker thread. Each setter stores a value and notifies the binding so the layout refreshes.
 * Renaming shows the new name at once, sends it to the app's server and reports the reply by
 * toast, while the click handlers forward to the DeviceInfoYSView callbacks. The order
 * setDeviceData, setPageData, setYSinfo matters, since each step reads state the one before it
 * sets.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.databinding.Bindable;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.http.request.SetNickNameRQ;
import com.galnelix.hiss.v2.http.rseponse.SetNickNameRS;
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

public class DeviceInfoYSViewModel extends BaseActivityViewModel {
    /**
     * Screen callbacks for the loading state, success and clicks; every user action and request
     * state goes through it.
     */
    private DeviceInfoYSView deviceInfoYSView;
    /**
     * Filled by setYSinfo on its worker thread and null until that lookup succeeds.
     */
    private EZDeviceInfo deviceInfo;
    private GroupDeviceBean groupDeviceBean;
    /**
     * First camera of the device, read only for the log line in setYSinfo.
     */
    private EZCameraInfo mCameraInfo;

    @Bindable
    private String deviceName;  //设备名
    @Bindable
    private String deviceTalk;
    @Bindable
    private String devicePTZ;
    @Bindable
    private String deviceVersion;
    @Bindable
    private String deviceVerification;
    @Bindable
    private String deviceSerial;
    @Bindable
    private String deviceModel;
    @Bindable
    private String deviceNetwork;
    @Bindable
    private String deviceNum;
    /**
     * Server-side device id from the list entry, sent with the nickname change and not bound to
     * the layout.
     */
    private String deviceId;
    public DeviceInfoYSViewModel(DeviceInfoYSView deviceInfoYSView) {
        this.deviceInfoYSView = deviceInfoYSView;
    }

    /**
     * Must run before setPageData and onQrCodeClick, which dereference this bean; setYSinfo also
     * reads its verification code.
     */
    public void setDeviceData(GroupDeviceBean groupDeviceBean){
        this.groupDeviceBean = groupDeviceBean;
    }

    /**
     * 设置页面从主页面数据
     */
    public void setPageData() {
        // The serial is the device number minus its first four characters, so a 13-character
        // number gives a 9-character serial, and a number shorter than four characters throws.
        // setYSinfo later passes this serial to the SDK, so this method has to run first.
        deviceSerial = groupDeviceBean.getDeviceNum().substring(4,groupDeviceBean.getDeviceNum().length());
        deviceId = groupDeviceBean.getDeviceId();

        setDeviceName(groupDeviceBean.getDeviceNickname());
        setDeviceNum(groupDeviceBean.getDeviceNum());
        setDeviceSerial(deviceSerial);
    }

    /**
     * Needs deviceSerial from setPageData and an attached activity for the string resources;
     * results arrive asynchronously, one bound field at a time.
     */
    public void setYSinfo(){
        // getDeviceInfo does a blocking lookup, so it runs on a plain thread rather than on the
        // caller's thread.
        Thread thread = new Thread(){
            @Override
            public void run() {
                try {
                    EZOpenSDK ezOpenSDK = EZOpenSDK.getInstance();
                    deviceInfo = ezOpenSDK.getDeviceInfo(deviceSerial);
                    // Only the first camera in the list is read.
                    mCameraInfo = deviceInfo.getCameraInfoList().get(0);


                    KLog.e(TAG,"cameraNo: "+mCameraInfo.getCameraNo()+"isSupportTalk"+deviceInfo.isSupportTalk().getCapability());
                    setDeviceVersion(deviceInfo.getDeviceVersion());
                    setDeviceVerification(groupDeviceBean.getVerificationCode());
                    setDeviceModel(deviceInfo
                            .getDeviceType());
                    // Each capability becomes a localized support or nonsupport label rather than
                    // a boolean, so the layout binds plain text.
                    if( deviceInfo.isSupportPTZ()){
                        setDevicePTZ(getRxAppCompatActivity().getResources().getString(R.string.support));
                    }else{
                        setDevicePTZ(getRxAppCompatActivity().getResources().getString(R.string.nonsupport));
                    }
                    // Any talkback capability value other than EZTalkbackNoSupport counts as
                    // supported.
                    if(deviceInfo.isSupportTalk().equals(EZConstants.EZTalkbackCapability.EZTalkbackNoSupport)){
                        setDeviceTalk(getRxAppCompatActivity().getResources().getString(R.string.nonsupport));
                    }else{
                        setDeviceTalk(getRxAppCompatActivity().getResources().getString(R.string.support));
                    }
                    // Status 1 is shown as online, and every other status value is shown as
                    // offline.
                    if(deviceInfo.getStatus()==1){
                        setDeviceNetwork(getRxAppCompatActivity().getResources().getString(R.string.onLine));
                    }else{
                        setDeviceNetwork(getRxAppCompatActivity().getResources().getString(R.string.off_line));
                    }
                    // The cover image address is not a bound field here, so it goes out on the
                    // RxBus under DEVICE_IMAGE for whichever subscriber draws the picture.
                    RxBus.get().post("DEVICE_IMAGE",deviceInfo.getDeviceCover());
                } catch (BaseException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Each setter stores the value and then calls notifyPropertyChanged with its generated BR id,
     * which makes the binding re-read the getter; assigning a field directly would not refresh the
     * layout.
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        notifyPropertyChanged(BR.deviceName);
    }
    public String getDeviceTalk() {
        return deviceTalk;
    }

    public void setDeviceTalk(String deviceTalk) {
        this.deviceTalk = deviceTalk;
        notifyPropertyChanged(BR.deviceTalk);
    }

    public String getDevicePTZ() {
        return devicePTZ;
    }

    public void setDevicePTZ(String devicePTZ) {
        this.devicePTZ = devicePTZ;
        notifyPropertyChanged(BR.devicePTZ);
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
        notifyPropertyChanged(BR.deviceVersion);
    }
    public String getDeviceVerification() {
        return deviceVerification;
    }

    public void setDeviceVerification(String deviceVerification) {
        this.deviceVerification = deviceVerification;
        notifyPropertyChanged(BR.deviceVerification);
    }


    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
        notifyPropertyChanged(BR.deviceSerial);
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        notifyPropertyChanged(BR.deviceModel);
    }
    public String getDeviceNetwork() {
        return deviceNetwork;
    }

    public void setDeviceNetwork(String deviceNetwork) {
        this.deviceNetwork = deviceNetwork;
        notifyPropertyChanged(BR.deviceNetwork);
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
        notifyPropertyChanged(BR.deviceNum);
    }


    /**
     * 点击事件-设置设备昵称
     * @param view
     */
    public void onChangeDeviceNickNameClick(View view) {
        // Only forwards the click; the new name reaches this class through changeNickName.
        deviceInfoYSView.onChangeDeviceNickNameClick();
    }

    /**
     * 修改设备昵称
     * @param deviceNickName
     */
    public void changeNickName(String deviceNickName){
        // The bound name changes before the server replies and is left as it is whatever the
        // reply, so the screen shows the new name even when the request fails.
        setDeviceName(deviceNickName);

        SetNickNameRQ setNickNameRQ = new SetNickNameRQ();
        setNickNameRQ.setDeviceId(deviceId);
        setNickNameRQ.setNickname(deviceNickName);
        // User id, the client id used as token, and the language come from shared preferences;
        // missing keys fall back to empty strings, and to cn for the language.
        setNickNameRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));

        HttpRequestEntity<SetNickNameRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        httpRequestEntity.setData(setNickNameRQ);
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));

        // The loading state opened here is closed by showSuccess in both onNext and onError.
        deviceInfoYSView.showLoading();

        // The call runs on the io scheduler and delivers on the main thread so the callbacks can
        // touch the view. It is unsubscribed when the activity is destroyed.
        HissApplication.getApi().getSetNickName(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<SetNickNameRS>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parsing error ends the loading state and shows the
                        // network-disconnected message, whatever the actual cause.
                        deviceInfoYSView.showSuccess();
                        e.printStackTrace();
                        KLog.e(TAG,e.getMessage());
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),getRxAppCompatActivity().getString(R.string.wifi_disconnected));

                    }

                    @Override
                    public void onNext(HttpResponseEntity<SetNickNameRS> httpResponseEntity) {
                        deviceInfoYSView.showSuccess();
                        // On success, REFRESH_MAIN_DATA tells other screens to reload their data,
                        // then the server's message is toasted.
                        if(httpResponseEntity.getType().equals("success")){
                            RxBus.get().post("REFRESH_MAIN_DATA",new String());
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),httpResponseEntity.getMessage());
                        }else{
                            // A reply whose message is the signed-out text sends the user to
                            // MainActivity; every failure still toasts the server message.
                            if(httpResponseEntity.getMessage().equals("用户已注销")){
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),httpResponseEntity.getMessage());
                        }

                    }
                });
    }

    /**
     * Passes the full device number, including the four leading characters that setPageData strips
     * for the serial.
     */
    public void onQrCodeClick(View view){
        deviceInfoYSView.onQrCodeClick(groupDeviceBean.getDeviceNum());
    }
}
