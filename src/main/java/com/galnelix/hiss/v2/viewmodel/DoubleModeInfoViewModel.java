/*
 * Shows a request that another user sent for a device and lets this user agree to open or refuse
 * it. getInfo fetches the request by id, keeps the response in data, and maps its status code onto
 * the bindable texts, the enable flag and the view's avatar and button state. openDoor posts the
 * chosen decision for data's id, updates the same fields and closes the activity. Both calls run
 * the network work on the io scheduler and deliver results on the main thread, and are dropped
 * once the activity is destroyed. openDoor reads the id from data, so getInfo must have succeeded
 * first.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.content.Intent;
import android.databinding.Bindable;
import android.view.View;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.http.request.DoubleControlExamineOpenRQ;
import com.galnelix.hiss.v2.http.request.FindDoubleControlExamineInfoRQ;
import com.galnelix.hiss.v2.http.rseponse.FindDoubleControlExamineInfoRS;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.TimeUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DoubleModeInfoViewModel extends BaseActivityViewModel {
    /**
     * Receives what data binding here does not cover: the avatar and the buttons' enabled state,
     * always set together with the enable field.
     */
    private DoubleModeInfoView doubleModeInfoView;
    //id 发起人姓名
    @Bindable
    private String initiatorName;
    //id 发起时间
    @Bindable
    private String initiateTime;
    //id 申请设备昵称
    @Bindable
    private String deviceNickName;
    //id是否已经被处理
    @Bindable
    private String initiateStatus;
    @Bindable
    private String remindText;
    /**
     * Starts false so the action buttons stay off until a response with status "0" arrives.
     */
    @Bindable
    private boolean enable = false;

    /**
     * Holds the last successful getInfo response; stays null until then, and openDoor takes the
     * request id from it.
     */
    private FindDoubleControlExamineInfoRS data;

    public DoubleModeInfoViewModel(DoubleModeInfoView doubleModeInfoView) {
        this.doubleModeInfoView = doubleModeInfoView;
    }

    public String getInitiatorName() {
        return initiatorName;
    }

    /**
     * Each setter stores the value and then calls notifyPropertyChanged with its matching BR id so
     * bound views refresh; assigning a field directly would not update the screen.
     */
    public void setInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
        notifyPropertyChanged(BR.initiatorName);
    }

    public String getInitiateTime() {
        return initiateTime;
    }

    public void setInitiateTime(String initiateTime) {
        this.initiateTime = initiateTime;
        notifyPropertyChanged(BR.initiateTime);
    }

    public String getDeviceNickName() {
        return deviceNickName;
    }

    public void setDeviceNickName(String deviceNickName) {
        this.deviceNickName = deviceNickName;
        notifyPropertyChanged(BR.deviceNickName);
    }

    public String getInitiateStatus() {
        return initiateStatus;
    }

    public void setInitiateStatus(String initiateStatus) {
        this.initiateStatus = initiateStatus;
        notifyPropertyChanged(BR.initiateStatus);
    }

    public String getRemindText() {
        return remindText;
    }

    public void setRemindText(String remindText) {
        this.remindText = remindText;
        notifyPropertyChanged(BR.remindText);
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        notifyPropertyChanged(BR.enable);
    }

    public void getInfo(String id) {
        FindDoubleControlExamineInfoRQ rq = new FindDoubleControlExamineInfoRQ();
        rq.setId(id);
        HttpRequestEntity<FindDoubleControlExamineInfoRQ> entity = new HttpRequestEntity<>();
        // Token, user id and language come from shared preferences; token and user id default to
        // an empty string and language to "cn" when nothing is stored.
        entity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        entity.setData(rq);
        entity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        entity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        // observeOn and subscribeOn together mean the request runs on an io thread while onNext
        // and onError run on the main thread, which the setters and toasts need; bindUntilEvent
        // ends the subscription on DESTROY.
        HissApplication.getApi().getFindDoubleControlExamineInfo(entity).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).compose(getRxAppCompatActivity().<HttpResponseEntity<FindDoubleControlExamineInfoRS>>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Subscriber<HttpResponseEntity<FindDoubleControlExamineInfoRS>>() {
            @Override
            public void onCompleted() {

            }

            // Any failure, not only a lost connection, shows the wifi_disconnected text and leaves
            // every displayed field unchanged.
            @Override
            public void onError(Throwable e) {
                ThrowableExtension.printStackTrace(e);
                KLog.e(TAG, e.getMessage());
                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),getRxAppCompatActivity().getString(R.string.wifi_disconnected));
            }

            @Override
            public void onNext(HttpResponseEntity<FindDoubleControlExamineInfoRS> rsHttpResponseEntity) {
                // Only type "success" fills the screen; another type with the logged-out message
                // opens MainActivity, and any other failure is ignored without feedback.
                if (rsHttpResponseEntity.getType().equals("success")) {
                    data = rsHttpResponseEntity.getData();
                    doubleModeInfoView.setUserHead(data.getAvatar()); //头像
                    setDeviceNickName(data.getDeviceNickName());
                    // createTime is a millisecond timestamp, formatted by TimeUtils into the
                    // displayed start time.
                    setInitiateTime(TimeUtils.getInstance().getDateTimeFromMillisecond(data.getCreateTime()));
                    setInitiatorName(data.getNickName());
                    String status = data.getStatus();
                    // Language is read again here only to choose between the hard-coded Chinese
                    // and English reminder texts below; any value other than "cn" gets English.
                    String language = SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn");
                    // Status "0" is the only case that enables the buttons; the request is still
                    // open for a decision.
                    if (status.equals("0")) {
                        setInitiateStatus(getRxAppCompatActivity().getResources().getString(R.string.initiate_processed));
                        if(language.equals("cn")){
                            // The deadline is createTime plus 60000 ms: a request created at
                            // 1,000,000 ms shows a deadline of 1,060,000 ms, one minute later.
                            setRemindText("请于 " + TimeUtils.getInstance().getDateTimeFromMillisecond(data.getCreateTime()+60000L) + "之前处理申请(1分钟有效期)");
                        }else{
                            setRemindText("Please process this application before " + TimeUtils.getInstance().getDateTimeFromMillisecond(data.getCreateTime()+60000L) + " (valid for 1 minute)");
                        }
                        setEnable(true);
                        doubleModeInfoView.setBtnStatus(true);
                    } else if (status.equals("1")) {
                        setInitiateStatus(getRxAppCompatActivity().getResources().getString(R.string.initiate_timeout));
                        if(language.equals("cn")){
                            setRemindText("该申请已于 " + TimeUtils.getInstance().getDateTimeFromMillisecond(data.getCreateTime()+60000L) + " 因超时未处理过期");
                        }else{
                            setRemindText("The application expired in " + TimeUtils.getInstance().getDateTimeFromMillisecond(data.getCreateTime()+60000L) + " due to a timeout");
                        }
                        setEnable(false);
                        doubleModeInfoView.setBtnStatus(false);
                    } else if(status.equals("2")){
                        setInitiateStatus(getRxAppCompatActivity().getResources().getString(R.string.initiate_cancel));
                        setRemindText(getRxAppCompatActivity().getResources().getString(R.string.undo));
                        setEnable(false);
                        doubleModeInfoView.setBtnStatus(false);
                    }else if(status.equals("3")){
                        setInitiateStatus(getRxAppCompatActivity().getResources().getString(R.string.initiate_refuse));
                        setRemindText(getRxAppCompatActivity().getResources().getString(R.string.refuse_remind));
                        setEnable(false);
                        doubleModeInfoView.setBtnStatus(false);
                    }else if(status.equals("4")){
                        setInitiateStatus(getRxAppCompatActivity().getResources().getString(R.string.initiate_agree));
                        setRemindText(getRxAppCompatActivity().getResources().getString(R.string.agree_remind));
                        setEnable(false);
                        doubleModeInfoView.setBtnStatus(false);
                    }else{
                        setInitiateStatus(getRxAppCompatActivity().getResources().getString(R.string.initiate_timeout));
                        if(language.equals("cn")){
                            setRemindText("该申请已于 " + TimeUtils.getInstance().getDateTimeFromMillisecond(data.getCreateTime()+60000L) + " 因超时未处理过期");
                        }else{
                            setRemindText("The application expired in " + TimeUtils.getInstance().getDateTimeFromMillisecond(data.getCreateTime()+60000L) + " due to a timeout");
                        }
                        setEnable(false);
                        doubleModeInfoView.setBtnStatus(false);
                    }
                }else if(rsHttpResponseEntity.getMessage().equals("用户已注销")){
                    getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                }
            }
        });
    }

    /**
     * Only hands openType to the view; no request is sent here, so anything sent next is up to the
     * view.
     */
    public void onConfirmClick(View view,int openType) {
        doubleModeInfoView.onConfirmClick(openType);
    }

    /**
     * Refusing sends an empty password together with whatever openType the layout binds.
     */
    public void onRefuseClick(View view,int openType) {
        openDoor("",openType);
    }

    /**
     * openType becomes the status sent to the server; the success branch below reacts to 3
     * (refuse) and 4 (agree).
     */
    public void openDoor(String controlPwd,int openType) {
        DoubleControlExamineOpenRQ rq = new DoubleControlExamineOpenRQ();
        // Requires data from a successful getInfo; the id sent is the one that call loaded.
        rq.setId(data.getId());
        rq.setPassword(controlPwd);
        rq.setStatus(String.valueOf(openType));
        HttpRequestEntity<DoubleControlExamineOpenRQ> entity = new HttpRequestEntity<>();
        entity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID", ""));
        entity.setData(rq);
        entity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID", ""));
        entity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE", "cn"));
        HissApplication.getApi().getDoubleControlExamineOpen(entity).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).compose(getRxAppCompatActivity().<HttpResponseEntity>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Subscriber<HttpResponseEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ThrowableExtension.printStackTrace(e);
                KLog.e(TAG, e.getMessage());
                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),getRxAppCompatActivity().getString(R.string.wifi_disconnected));
            }

            @Override
            public void onNext(HttpResponseEntity rsHttpResponseEntity) {
                // On success the texts and buttons are set to the refused or agreed state,
                // matching what getInfo would show for statuses "3" and "4".
                if (rsHttpResponseEntity.getType().equals("success")) {
                    if(openType==3){//不开门
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),getRxAppCompatActivity().getResources().getString(R.string.refuse_now));
                        setInitiateStatus(getRxAppCompatActivity().getResources().getString(R.string.initiate_refuse));
                        setRemindText(getRxAppCompatActivity().getResources().getString(R.string.refuse_remind));
                        setEnable(false);
                        doubleModeInfoView.setBtnStatus(false);
                    }else if(openType==4){//开门
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),getRxAppCompatActivity().getResources().getString(R.string.confirm_now));
                        setInitiateStatus(getRxAppCompatActivity().getResources().getString(R.string.initiate_agree));
                        setRemindText(getRxAppCompatActivity().getResources().getString(R.string.agree_remind));
                        setEnable(false);
                        doubleModeInfoView.setBtnStatus(false);
                    }
                    // The activity finishes after any successful response, even when openType is
                    // neither 3 nor 4 and no field was changed.
                    getRxAppCompatActivity().finish();
                }else{
                    // On failure the server message is always shown as a toast, and the logged-out
                    // message also opens MainActivity first.
                    if(rsHttpResponseEntity.getMessage().equals("用户已注销")){
                        getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                    }
                    ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),rsHttpResponseEntity.getMessage());
                }
            }
        });
    }

}
