/*
 * Drives a device-detail screen through Android data binding. setPageData loads one
 * GroupDeviceBean row from the local greenDAO database by device id and keeps it in a field. Most
 * other methods read that field, so setPageData must run first. From the row and from server
 * replies the class works out bindable display state: background, type label, door, network and
 * power indicators, the update dot and the double-control flag. It also sends control requests
 * over Rx-based HTTP calls and passes clicks, alarm data and ads to a DeviceMainView callback.
 * Each bindable setter stores its value and then calls notifyPropertyChanged with the generated BR
 * id, which is how the layout learns of the change.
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
import com.galnelix.hiss.v2.bean.AdvertisingGroup;
import com.galnelix.hiss.v2.bean.AdvertisingItem;
import com.galnelix.hiss.v2.bean.DeviceAlarmBean;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.dao.AdvertisingGroupDao;
import com.galnelix.hiss.v2.dao.GroupDeviceBeanDao;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.http.request.DeviceRelationGangedUnlockRQ;
import com.galnelix.hiss.v2.http.request.FindDeviceDetailByDeviceNoRQ;
import com.galnelix.hiss.v2.http.request.RemoteOpenDoorRQ;
import com.galnelix.hiss.v2.http.request.SetCtrlPwdRQ;
import com.galnelix.hiss.v2.http.rseponse.FindDeviceDetailByDeviceNoRS;
import com.galnelix.hiss.v2.http.rseponse.RemoteOpenDoorRS;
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

/**
 * Everything that needs context, such as strings, colors, SharedPreferences, starting activities
 * and lifecycle binding, goes through getRxAppCompatActivity from BaseActivityViewModel, so none
 * of these methods should run after the activity is gone.
 */
public class DeviceMainViewModel extends BaseActivityViewModel {

    /**
     * Receives every outgoing UI action: loading and success indicators, alarm codes, ad lists and
     * forwarded clicks. It is assigned once in the constructor and never replaced.
     */
    private DeviceMainView deviceMainView;
    /**
     * Null until setPageData runs, and still null if no row matches the id. Only setDeviceInfo and
     * setUnReadAlarmData check for null; the other methods dereference it directly.
     */
    private GroupDeviceBean groupDeviceBean;
    /**
     * Drawable resource id for the door icon, written only by setDeviceDoorState.
     */
    private @Bindable
    int deviceDoorStateIv;
    /**
     * Localized door-state text, chosen from the raw status "0" or "1".
     */
    private @Bindable
    String deviceDoorStateTv;
    /**
     * A resolved color int from Resources.getColor, not a resource id, so the layout must bind it
     * as a color value.
     */
    private @Bindable
    int deviceDoorStateTvColor;
    /**
     * Within this class it is written only by a successful openLock reply, which sets it to false.
     */
    private @Bindable boolean deviceLock;
    /**
     * Drawable resource id chosen by device-number prefix in setBackgroundDrawable. It stays 0
     * when no prefix matches.
     */
    private @Bindable int deviceMainBg;
    /**
     * Holds the device nickname from the database row, set by setDeviceInfo.
     */
    private @Bindable String title;
    /**
     * Battery or mains icon resource id; for battery power it depends on the reported charge
     * level.
     */
    private @Bindable int devicePowerStateIv;
    private @Bindable String devicePowerStateTv;
    /**
     * Resolved color int. For battery power it is first set blue and then turned red only at
     * charge "0".
     */
    private @Bindable int devicePowerStateTvColor;
    /**
     * Text for wifi, 4G or offline, chosen from status codes "0", "1" and "2".
     */
    private @Bindable String deviceNetWorkStateTv;
    private @Bindable int deviceNetWorkStateIv;
    /**
     * Resolved color int: blue for either connected state, red for offline.
     */
    private @Bindable int deviceNetWorkStateTvColor;
    /**
     * Drives the update badge. It is true only when both version strings are non-empty and differ.
     */
    private @Bindable boolean showRedPoint;
    /**
     * True only when the row's doubleControl field is exactly "1".
     */
    private @Bindable boolean showDoubleMode;
    /**
     * Localized device-type label derived from the device-number prefix, separate from the
     * nickname in title.
     */
    private @Bindable  String deviceName;
    /**
     * Starts true, and setDeviceStateVisible only ever writes true, so no code in this class hides
     * the state area.
     */
    private @Bindable boolean isDeviceStateShow = true;



    /**
     * The view is the only collaborator passed in; the data row comes later through setPageData.
     */
    public DeviceMainViewModel(DeviceMainView deviceMainView) {
        this.deviceMainView = deviceMainView;
    }

    /**
     * Loads the row synchronously on the calling thread. greenDAO's unique() returns null when no
     * row has this DeviceId and throws when several do. Every later reader of groupDeviceBean
     * depends on this call having happened.
     */
    public void setPageData(String deviceId){
        groupDeviceBean = HissDbManager.getDaoSession(getRxAppCompatActivity())
                .getGroupDeviceBeanDao()
                .queryBuilder()
                .where(GroupDeviceBeanDao.Properties.DeviceId.eq(deviceId))
                .unique();

    }

    /**
     * May return null if setPageData found nothing or has not run yet.
     */
    public GroupDeviceBean getGroupDeviceBean(){
        return groupDeviceBean;
    }

    /**
     * Tests prefixes in order and the first match wins. For example, "OS02..." gives the 2f
     * picture and any number starting with "PD" gives the generic cabinet picture. An unmatched
     * prefix leaves deviceMainBg as it was. This method does not check groupDeviceBean for null,
     * so setPageData must have found a row.
     */
    public void setBackgroundDrawable(){
        if(groupDeviceBean.getDeviceNum().startsWith("OS01"))
            setDeviceMainBg(R.drawable.bg_padcabinet_pic_chu);
        else if(groupDeviceBean.getDeviceNum().startsWith("OS02"))
            setDeviceMainBg(R.drawable.bg_padcabinet_pic_2f);
        else if(groupDeviceBean.getDeviceNum().startsWith("OS03"))
            setDeviceMainBg(R.drawable.bg_padcabinet_pic_3f);
        else if(groupDeviceBean.getDeviceNum().startsWith("SL01"))
            setDeviceMainBg(R.drawable.bg_padcabinet_pic_lock);
        else if(groupDeviceBean.getDeviceNum().startsWith("PD"))
            setDeviceMainBg(R.drawable.bg_padcabinet_pic);
        else if(groupDeviceBean.getDeviceNum().startsWith("AC"))
            setDeviceMainBg(R.drawable.bg_access);
    }

    /**
     * Fills the title, type label, update badge and double-mode flag from the cached row. If the
     * row is null, nothing changes.
     */
    public void setDeviceInfo(){
        if(groupDeviceBean != null){
            setTitle(groupDeviceBean.getDeviceNickname());
            // OS02 and OS03 share the cabinet label, and PD01 and PD02 share the safe label.
            // Unlike setBackgroundDrawable, which accepts any "PD" prefix, other PD numbers leave
            // the label unchanged here.
            if(groupDeviceBean.getDeviceNum().startsWith("OS01"))
                setDeviceName(getRxAppCompatActivity().getString(R.string.safirst));
            else if(groupDeviceBean.getDeviceNum().startsWith("OS02"))
                setDeviceName(getRxAppCompatActivity().getString(R.string.cabinet));
            else if(groupDeviceBean.getDeviceNum().startsWith("OS03"))
                setDeviceName(getRxAppCompatActivity().getString(R.string.cabinet));
            else if(groupDeviceBean.getDeviceNum().startsWith("SL01"))
                setDeviceName(getRxAppCompatActivity().getString(R.string.smart_lock));
            else if(groupDeviceBean.getDeviceNum().startsWith("PD01"))
                setDeviceName(getRxAppCompatActivity().getString(R.string.safe));
            else if(groupDeviceBean.getDeviceNum().startsWith("PD02"))
                setDeviceName(getRxAppCompatActivity().getString(R.string.safe));
            else if(groupDeviceBean.getDeviceNum().startsWith("AC"))
                setDeviceName(getRxAppCompatActivity().getString(R.string.access_control));

            // Badge rule worked through: new "1.2" and current "1.1" shows the badge. New "1.2"
            // and current "1.2" hides it. An empty new version hides it. An empty current version
            // hides it even when a new version exists.
            if(TextUtils.isEmpty(groupDeviceBean.getDeviceNewVersion())){
                setShowRedPoint(false);
            }else{
                if(!TextUtils.isEmpty(groupDeviceBean.getDeviceVersion())
                        && !groupDeviceBean.getDeviceVersion().equals(groupDeviceBean.getDeviceNewVersion())){
                    setShowRedPoint(true);
                }else{
                    setShowRedPoint(false);
                }
            }

            // Checking for empty first keeps equals off a null value. Any value other than "1"
            // turns the mode off.
            if(!TextUtils.isEmpty(groupDeviceBean.getDoubleControl())
                    && groupDeviceBean.getDoubleControl().equals("1")){
                setShowDoubleMode(true);
            }else{
                setShowDoubleMode(false);
            }

        }
    }

    /**
     * Only "0" and "1" change anything; any other code keeps the previous text, color and icon.
     * The argument must be non-null, because equals is called on it directly.
     */
    public void setDeviceDoorState(String deviceDoorStatus){
        //0表示门关闭 1表示门打开
        if(deviceDoorStatus.equals("0")){
            setDeviceDoorStateTv(getRxAppCompatActivity().getString(R.string.device_door_close));
            setDeviceDoorStateTvColor(getRxAppCompatActivity().getResources().getColor(R.color.text_blue));
            setDeviceDoorStateIv(R.drawable.devicedetails_icon_cabinetsnormal);
        }
        else if(deviceDoorStatus.equals("1")){
            setDeviceDoorStateTv(getRxAppCompatActivity().getString(R.string.device_door_normal));
            setDeviceDoorStateTvColor(getRxAppCompatActivity().getResources().getColor(R.color.text_red));
            setDeviceDoorStateIv(R.drawable.devicedetails_icon_cabinetsopen);
        }
    }

    /**
     * Codes outside "0", "1" and "2" leave the network indicator unchanged. As with the door
     * method, a null argument is not guarded.
     */
    public void setDeviceNetworkState(String deviceNetworkStatus){
        //0 表示 wifi   1  4g(流量)    2：不联网
        if(deviceNetworkStatus.equals("0")){
            setDeviceNetWorkStateTv(getRxAppCompatActivity().getString(R.string.connected_wifi));
            setDeviceNetWorkStateTvColor(getRxAppCompatActivity().getResources().getColor(R.color.text_blue));
            setDeviceNetWorkStateIv(R.drawable.devicedetails_icon_wifi);
        }
        else if(deviceNetworkStatus.equals("1")){
            setDeviceNetWorkStateTv(getRxAppCompatActivity().getString(R.string.connected_4G));
            setDeviceNetWorkStateTvColor(getRxAppCompatActivity().getResources().getColor(R.color.text_blue));
            setDeviceNetWorkStateIv(R.drawable.devicedetails_icon_4g);
        }
        else if(deviceNetworkStatus.equals("2")){
            setDeviceNetWorkStateTv(getRxAppCompatActivity().getString(R.string.unconnected));
            setDeviceNetWorkStateTvColor(getRxAppCompatActivity().getResources().getColor(R.color.text_red));
            setDeviceNetWorkStateIv(R.drawable.devicedetails_icon_wifioff);
        }
    }

    /**
     * Unlike the door and network setters, this body is wrapped in a try, so a null status or
     * other failure is printed and swallowed. Any fields set before the failure keep their new
     * values.
     */
    public void setDevicePowerState(String devicePowerStatus,String devicePower){

        //0 表示电源供电 1 表示电池供电，电池供电时按电量显示图标
        try {
            // Mains power ignores devicePower entirely.
            if(devicePowerStatus.equals("0")){
                setDevicePowerStateTv(getRxAppCompatActivity().getString(R.string.electric_powered));
                setDevicePowerStateTvColor(getRxAppCompatActivity().getResources().getColor(R.color.text_blue));
                setDevicePowerStateIv(R.drawable.devicedetails_icon_power);
            }
            else if(devicePowerStatus.equals("1")){
                setDevicePowerStateTv(getRxAppCompatActivity().getString(R.string.battery_powered));
                // Blue is set first so that the "0" branch below can override it. Moving this line
                // after the charge checks would turn a flat battery blue.
                setDevicePowerStateTvColor(getRxAppCompatActivity().getResources().getColor(R.color.text_blue));

                // A missing or empty level shows the full-battery icon rather than a warning.
                if(TextUtils.isEmpty(devicePower))
                    setDevicePowerStateIv(R.drawable.details_icon_battery);
                else{
                    // Levels are matched as exact strings, so "50" or "85" fall to the last else
                    // and show the same full icon as "100". Only "0" also changes the text color
                    // to red.
                    if(devicePower.equals("0")){
                        setDevicePowerStateTvColor(getRxAppCompatActivity().getResources().getColor(R.color.text_red));
                        setDevicePowerStateIv(R.drawable.details_icon_battery_low);
                    }
                    else if(devicePower.equals("20"))
                        setDevicePowerStateIv(R.drawable.details_icon_battery_2);
                    else if(devicePower.equals("40"))
                        setDevicePowerStateIv(R.drawable.details_icon_battery_4);
                    else if(devicePower.equals("60"))
                        setDevicePowerStateIv(R.drawable.details_icon_battery_6);
                    else if(devicePower.equals("80"))
                        setDevicePowerStateIv(R.drawable.details_icon_battery_8);
                    else if(devicePower.equals("100"))
                        setDevicePowerStateIv(R.drawable.details_icon_battery);
                    else
                        setDevicePowerStateIv(R.drawable.details_icon_battery);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expands each alarm entry by its count. For example, entries (A, count 2) and (B, count 1)
     * produce setAlarmData(A), setAlarmData(A), setAlarmData(B) in list order. A count of 0 adds
     * nothing. The list from getUnreadAlarm is not null-checked.
     */
    public void setUnReadAlarmData(){
        if(groupDeviceBean != null){
            ArrayList<DeviceAlarmBean> deviceAlarmBeans = groupDeviceBean.getUnreadAlarm();
            for(int i = 0 ;i < deviceAlarmBeans.size() ;i++){
                DeviceAlarmBean deviceAlarmBean = deviceAlarmBeans.get(i);
                for(int k = 0 ;k < deviceAlarmBean.getCount();k++){
                    deviceMainView.setAlarmData(deviceAlarmBean.getCode());
                }
            }
        }
    }

    /**
     * Sends a new control password for the cached device. The user id is read from
     * SharedPreferences both inside the request body and on the envelope. The envelope also
     * carries the stored client id as its token and the stored language, which defaults to "cn".
     */
    public void setCtrlPassword(final String content){
        final SetCtrlPwdRQ setCtrlPwdRQ = new SetCtrlPwdRQ();
        setCtrlPwdRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID",""));
        setCtrlPwdRQ.setDeviceId(groupDeviceBean.getDeviceId());
        setCtrlPwdRQ.setPassword(content);

        HttpRequestEntity<SetCtrlPwdRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_CLIENTID",""));
        httpRequestEntity.setData(setCtrlPwdRQ);
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_USERID",""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_LANGUAGE","cn"));

        // Every request that shows loading calls showSuccess in both onError and onNext to dismiss
        // it. onCompleted is empty, so the indicator relies on one of those two running.
        deviceMainView.showLoading();
        // The network call runs on the IO scheduler and callbacks run on the main thread.
        // bindUntilEvent(DESTROY) unsubscribes when the activity is destroyed, so callbacks never
        // touch a dead activity.
        HissApplication.getApi().getSetCtrlPwd(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.<HttpResponseEntity>getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, whether network, timeout or parsing, shows the same
                        // disconnected toast. The actual cause goes only to the log.
                        deviceMainView.showSuccess();
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());

                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),
                                getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        deviceMainView.showSuccess();
                        // Success is judged by the response type string alone. On success it posts
                        // REFRESH_MAIN_DATA on RxBus so other screens can reload, then shows the
                        // server message.
                        if(httpResponseEntity.getType().equals("success")){
                            RxBus.get().post("REFRESH_MAIN_DATA",new String());
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),
                                    httpResponseEntity.getMessage());
                        }
                        else{
                            // This fixed server message is compared literally. It is the same text
                            // that refreshDeviceData answers by posting APP_LOGOUT, and here it
                            // sends the user to MainActivity. The message is toasted in either
                            // case.
                            if(httpResponseEntity.getMessage().equals("用户已注销")){
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),
                                    httpResponseEntity.getMessage());
                        }
                    }
                });

    }

    /**
     * Only SL01 devices set the flag, and only to true. Other prefixes keep whatever value the
     * field already has.
     */
    public void setDeviceStateVisible(){
        if(groupDeviceBean.getDeviceNum().startsWith("SL01")){
            setDeviceStateShow(true);
        }
    }

    public void onHelpClick(View view){
        // Passes the row's instructions value straight to the view; this needs a non-null row.
        deviceMainView.onHelpClick(groupDeviceBean.getInstructions());
    }

    public void onStateClick(View view){
        // The view receives the device id, not the device number.
        deviceMainView.onStateClick(groupDeviceBean.getDeviceId());
    }

    public void onLockBgClick(View view){
    }
    public void onLockClick(View view){
        // No data is attached; the view decides how to collect the password, which comes back
        // through openLock.
        deviceMainView.onLockClick();
    }

    public void onUserManagerClick(View view){
        deviceMainView.onUserManagerClick();
    }

    public void onMessageLogClick(View view,int position){
        // The position is passed through unchanged from the binding expression.
        deviceMainView.onMessageLogClick(position);
    }

    public void onSettingClick(View view){
        // Like the other click handlers, this only forwards; the view owns navigation.
        deviceMainView.onSettingClick();
    }

    //wifi 快速开仓
    public void onWifiOpenDoorCLick(View view){
        // Two-step quick open. It first asks the server for the device's current details by
        // number, and only if the device reports wifi ("0") or 4G ("1") does it hand the number to
        // the view to continue. Offline ("2") or any other code shows the device_net_unlink toast
        // instead.
        FindDeviceDetailByDeviceNoRQ findDeviceDetailByDeviceNoRQ = new FindDeviceDetailByDeviceNoRQ();
        findDeviceDetailByDeviceNoRQ.setNum(groupDeviceBean.getDeviceNum());

        HttpRequestEntity<FindDeviceDetailByDeviceNoRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setData(findDeviceDetailByDeviceNoRQ);
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_CLIENTID",""));
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_USERID",""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_LANGUAGE","cn"));

        deviceMainView.showLoading();
        HissApplication.getApi().getFindDeviceDetailByDeviceNo(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.<HttpResponseEntity<FindDeviceDetailByDeviceNoRS>>getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<FindDeviceDetailByDeviceNoRS>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        deviceMainView.showSuccess();
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());

                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),
                                getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity<FindDeviceDetailByDeviceNoRS> httpResponseEntity) {
                        deviceMainView.showSuccess();
                        if(httpResponseEntity.getType().equals("success")){
                            String networkStatus = httpResponseEntity.getData().getDeviceNetworkStatus();
                            // Uses the live network status from the server, not the cached row, so
                            // a device that dropped offline since the page loaded is caught here.
                            if(networkStatus.equals("0") || networkStatus.equals("1")){
                                // Only the device number goes to the view; the detail response is
                                // not stored.
                                deviceMainView.onWifiOpenDoorCLick(groupDeviceBean.getDeviceNum());
                            }else{
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),
                                        getRxAppCompatActivity().getResources().getString(R.string.device_net_unlink));
                            }
                        }
                        else{
                            if(httpResponseEntity.getMessage().equals("用户已注销")){
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),
                                    httpResponseEntity.getMessage());
                        }
                    }
                });

    }

    /**
     * Asks the server to open one door. The int type becomes the doorIndex string, so type 2 is
     * sent as "2". The same type is handed back to showSendingOrder on a success reply, so the
     * view knows which door the command was for.
     */
    public void openDoor(String pwd,final int type){
        RemoteOpenDoorRQ remoteOpenDoorRQ = new RemoteOpenDoorRQ();
        remoteOpenDoorRQ.setDeviceNum(groupDeviceBean.getDeviceNum());
        remoteOpenDoorRQ.setPassword(pwd);
        remoteOpenDoorRQ.setDoorIndex(String.valueOf(type));
        // The user id travels both in this request body and on the envelope, as in the other
        // requests.
        remoteOpenDoorRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_USERID",""));

        HttpRequestEntity<RemoteOpenDoorRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setData(remoteOpenDoorRQ);
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_CLIENTID",""));
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_USERID",""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_LANGUAGE","cn"));

        deviceMainView.showLoading();
        HissApplication.getApi().getRemoteOpenDoor(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.<HttpResponseEntity<RemoteOpenDoorRS>>getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<RemoteOpenDoorRS>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        deviceMainView.showSuccess();
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());

                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),
                                getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity<RemoteOpenDoorRS> httpResponseEntity) {
                        deviceMainView.showSuccess();
                        if(httpResponseEntity.getType().equals("success")){
                            // Success here reflects only the response type of the HTTP call; the
                            // view is told that the order was sent.
                            deviceMainView.showSendingOrder(type);
                        }
                        else{
                            // On this message the user is sent to MainActivity, and the message is
                            // still toasted afterwards.
                            if(httpResponseEntity.getMessage().equals("用户已注销")){
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),
                                    httpResponseEntity.getMessage());
                        }

                    }
                });
    }

    public int getDeviceMainBg() {
        return deviceMainBg;
    }

    /**
     * Every setter from here down follows the same pattern: store the value, then
     * notifyPropertyChanged with its BR id. Without the notify, the bound layout would keep
     * showing stale values.
     */
    public void setDeviceMainBg(int deviceMainBg) {
        this.deviceMainBg = deviceMainBg;
        notifyPropertyChanged(BR.deviceMainBg);
    }

    public boolean isDeviceLock() {
        return deviceLock;
    }

    public void setDeviceLock(boolean deviceLock) {
        this.deviceLock = deviceLock;
        notifyPropertyChanged(BR.deviceLock);
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        notifyPropertyChanged(BR.deviceName);
    }

    public boolean isDeviceStateShow() {
        return isDeviceStateShow;
    }

    /**
     * The BR id comes from the field name isDeviceStateShow, so layouts bind to that name rather
     * than deviceStateShow.
     */
    public void setDeviceStateShow(boolean deviceStateShow) {
        isDeviceStateShow = deviceStateShow;
        notifyPropertyChanged(BR.isDeviceStateShow);
    }

    public String getDevicePowerStateTv() {
        return devicePowerStateTv;
    }

    public void setDevicePowerStateTv(String devicePowerStateTv) {
        this.devicePowerStateTv = devicePowerStateTv;
        notifyPropertyChanged(BR.devicePowerStateTv);
    }

    public int getDevicePowerStateIv() {
        return devicePowerStateIv;
    }

    public void setDevicePowerStateIv(int devicePowerStateIv) {
        this.devicePowerStateIv = devicePowerStateIv;
        notifyPropertyChanged(BR.devicePowerStateIv);
    }

    public int getDevicePowerStateTvColor() {
        return devicePowerStateTvColor;
    }

    /**
     * Callers pass resolved color ints from getResources().getColor, never raw resource ids.
     */
    public void setDevicePowerStateTvColor(int devicePowerStateTvColor) {
        this.devicePowerStateTvColor = devicePowerStateTvColor;
        notifyPropertyChanged(BR.devicePowerStateTvColor);
    }

    public String getDeviceDoorStateTv() {
        return deviceDoorStateTv;
    }

    public void setDeviceDoorStateTv(String deviceDoorStateTv) {
        this.deviceDoorStateTv = deviceDoorStateTv;
        notifyPropertyChanged(BR.deviceDoorStateTv);
    }

    public boolean isShowDoubleMode() {
        return showDoubleMode;
    }

    public void setShowDoubleMode(boolean showDoubleMode) {
        this.showDoubleMode = showDoubleMode;
        notifyPropertyChanged(BR.showDoubleMode);
    }

    public int getDeviceDoorStateIv() {
        return deviceDoorStateIv;
    }

    public void setDeviceDoorStateIv(int deviceDoorStateIv) {
        this.deviceDoorStateIv = deviceDoorStateIv;
        notifyPropertyChanged(BR.deviceDoorStateIv);
    }

    public int getDeviceDoorStateTvColor() {
        return deviceDoorStateTvColor;
    }

    public void setDeviceDoorStateTvColor(int deviceDoorStateTvColor) {
        this.deviceDoorStateTvColor = deviceDoorStateTvColor;
        notifyPropertyChanged(BR.deviceDoorStateTvColor);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public String getDeviceNetWorkStateTv() {
        return deviceNetWorkStateTv;
    }

    public void setDeviceNetWorkStateTv(String deviceNetWorkStateTv) {
        this.deviceNetWorkStateTv = deviceNetWorkStateTv;
        notifyPropertyChanged(BR.deviceNetWorkStateTv);
    }

    public int getDeviceNetWorkStateIv() {
        return deviceNetWorkStateIv;
    }

    public void setDeviceNetWorkStateIv(int deviceNetWorkStateIv) {
        this.deviceNetWorkStateIv = deviceNetWorkStateIv;
        notifyPropertyChanged(BR.deviceNetWorkStateIv);
    }

    public int getDeviceNetWorkStateTvColor() {
        return deviceNetWorkStateTvColor;
    }

    public void setDeviceNetWorkStateTvColor(int deviceNetWorkStateTvColor) {
        this.deviceNetWorkStateTvColor = deviceNetWorkStateTvColor;
        notifyPropertyChanged(BR.deviceNetWorkStateTvColor);
    }

    public boolean isShowRedPoint() {
        return showRedPoint;
    }

    /**
     * Its value is computed only in setDeviceInfo from the two version strings.
     */
    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
        notifyPropertyChanged(BR.showRedPoint);

    }

    /**
     * Checks permission on the client before unlocking. If the row has an admin user id and it
     * differs from the stored user id, only the normal_user_can_not_unlock toast appears and no
     * request is sent. For example, admin "u1" with current user "u2" is blocked. An empty admin
     * id lets any user through.
     */
    public void openLock(String password){
        //管理员进行操作，
        if(!TextUtils.isEmpty(groupDeviceBean.getAdminUserId())
                && !groupDeviceBean.getAdminUserId().equals(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""))){
            ToastUtils.getInstance().showToast(getRxAppCompatActivity(), getRxAppCompatActivity().getResources().getString(R.string.normal_user_can_not_unlock));
        }else{
            // The control password, device id and user id are sent; the envelope is built the same
            // way as in the other requests.
            DeviceRelationGangedUnlockRQ deviceRelationGangedUnlockRQ = new DeviceRelationGangedUnlockRQ();
            deviceRelationGangedUnlockRQ.setCtrlPwd(password);
            deviceRelationGangedUnlockRQ.setDeviceId(groupDeviceBean.getDeviceId());
            deviceRelationGangedUnlockRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_USERID",""));

            HttpRequestEntity<DeviceRelationGangedUnlockRQ> httpRequestEntity = new HttpRequestEntity<>();
            httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_CLIENTID",""));
            httpRequestEntity.setData(deviceRelationGangedUnlockRQ);
            httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_USERID",""));
            httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_LANGUAGE","cn"));

            deviceMainView.showLoading();
            HissApplication.getApi().getDeviceRelationGangedUnlock(httpRequestEntity)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .compose(this.<HttpResponseEntity>getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Subscriber<HttpResponseEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            deviceMainView.showSuccess();
                            e.printStackTrace();
                            KLog.e(TAG, e.getMessage());

                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),
                                    getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                        }

                        @Override
                        public void onNext(HttpResponseEntity httpResponseEntity) {
                            deviceMainView.showSuccess();
                            if(httpResponseEntity.getType().equals("success")){
                                // Clearing deviceLock on success updates the bound lock UI through
                                // its notify.
                                setDeviceLock(false);
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),
                                        httpResponseEntity.getMessage());
                            }
                            else{
                                // Same fixed-message check as in the other requests: redirect to
                                // MainActivity, then toast.
                                if(httpResponseEntity.getMessage().equals("用户已注销")){
                                    getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                                }
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),
                                        httpResponseEntity.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * Loads the ads for this device type from the local database. The key is the first four
     * characters of the device number, so "PD01..." looks up type "PD01". substring throws if the
     * number is shorter than four characters.
     */
    public void setAdvertising(){
        ArrayList<AdvertisingItem> advertisingItems = new ArrayList<>();
        String deviceNum = groupDeviceBean.getDeviceNum();
        String deviceNumPre = deviceNum.substring(0,4);

        AdvertisingGroup advertisingTypeGroup =
                HissDbManager.getDaoSession(getRxAppCompatActivity())
                        .getAdvertisingGroupDao()
                        .queryBuilder()
                        .where(AdvertisingGroupDao.Properties.Type.eq(deviceNumPre))
                        .unique();

        // unique() returns null when no group has this type. The view is still called, with an
        // empty list in that case.
        if(advertisingTypeGroup != null ){
            advertisingItems.addAll(advertisingTypeGroup.getList());
        }
        deviceMainView.setAdvertisionData(advertisingItems);
    }

    /**
     * Quietly refreshes the door, network and power indicators for the given number, without a
     * loading indicator or error toasts. It does not read groupDeviceBean, so it can run even
     * before setPageData has found a row.
     */
    public void refreshDeviceData(String deviceNum){
        FindDeviceDetailByDeviceNoRQ findDeviceDetailByDeviceNoRQ = new FindDeviceDetailByDeviceNoRQ();
        findDeviceDetailByDeviceNoRQ.setNum(deviceNum);

        HttpRequestEntity<FindDeviceDetailByDeviceNoRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setData(findDeviceDetailByDeviceNoRQ);
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_CLIENTID",""));
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_USERID",""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_LANGUAGE","cn"));

        HissApplication.getApi().getFindDeviceDetailByDeviceNo(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.<HttpResponseEntity<FindDeviceDetailByDeviceNoRS>>getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<FindDeviceDetailByDeviceNoRS>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so a periodic refresh does not pop up
                        // messages.
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                    }

                    @Override
                    public void onNext(HttpResponseEntity<FindDeviceDetailByDeviceNoRS> httpResponseEntity) {
                        if(httpResponseEntity.getType().equals("success")){
                            FindDeviceDetailByDeviceNoRS findDeviceDetailByDeviceNoRS = httpResponseEntity.getData();
                            // The three indicators are updated in this order. Door and network are
                            // not guarded, so a null door or network status would throw here
                            // before power is reached. Power runs last and catches its own errors.
                            setDeviceDoorState(findDeviceDetailByDeviceNoRS.getDeviceDoorStatus());
                            setDeviceNetworkState(findDeviceDetailByDeviceNoRS.getDeviceNetworkStatus());
                            setDevicePowerState(findDeviceDetailByDeviceNoRS.getDevicePowerStatus(),findDeviceDetailByDeviceNoRS.getDevicePower());
                        }else{
                            // Unlike the other requests, this one answers the fixed message by
                            // broadcasting APP_LOGOUT on RxBus instead of starting MainActivity.
                            // Every other failure is ignored without a toast.
                            if(httpResponseEntity.getMessage().equals("用户已注销")){
                                RxBus.get().post("APP_LOGOUT",new String());
                            }
                        }

                    }
                });
    }
}
