/*
 * Backs the share-details screen. getItemInfo fetches one share record by id and fills the
 * bindable fields, and refushShare sends a confirmation request for that same record. Both
 * requests read the token, language and user id from SPUtils. Each runs on the io scheduler,
 * delivers its result on the main thread and is dropped once the activity is destroyed. Refuse and
 * accept clicks are only forwarded to ShareDeviceView. dataId is the state linking the two
 * requests, so getItemInfo or setDataId must run before refushShare.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.trello.rxlifecycle.ActivityEvent;
import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.http.request.ChildUserAffirmShareRQ;
import com.galnelix.hiss.v2.http.request.FindUserShareDetailsRQ;
import com.galnelix.hiss.v2.http.rseponse.ChildUserAffirmShareRS;
import com.galnelix.hiss.v2.http.rseponse.FindUserShareDetailsRS;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.TimeUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareDeviceViewModel extends BaseActivityViewModel{

    @Bindable
    private String beSharePhone;
    @Bindable
    private String beShareUserNickName;
    @Bindable
    private String sharePhone;
    @Bindable
    private String shareUserNickName;
    @Bindable
    private String deviceType;
    @Bindable
    private String deviceNum;
    @Bindable
    private String createTime;
    /**
     * Holds the localized label chosen in setStatus, not the raw status code from the server.
     */
    @Bindable
    private String status;
    /**
     * True only when the fetched status code is "0"; set in getItemInfo.
     */
    @Bindable
    private boolean showBtn;
    /**
     * A resolved color value, not a resource id; set together with status.
     */
    @Bindable
    private int statusColor;

    /**
     * Receives the forwarded clicks and the showLoading and showSuccess calls made around each
     * request.
     */
    private ShareDeviceView shareDeviceView;
    //分享数据id
    private String dataId;
    //分享设备id
    private String deviceId;

    public ShareDeviceViewModel(ShareDeviceView shareDeviceView) {
        this.shareDeviceView = shareDeviceView;
    }
    //拒绝
    public void onRefuseClick(View view){
        // Only forwards the click; the clicked View is not passed on.
        shareDeviceView.onRefuseClick();

    }
    //接受
    public void onAcceptClick(View view){
        shareDeviceView.onAcceptClick();
    }
    //进行网络请求，对分享操作进行确认
    public void refushShare(){
        //对分享操作进行确认请求参数
        ChildUserAffirmShareRQ childUserAffirmShareRQ=new ChildUserAffirmShareRQ();
        // The type is fixed at "2". dataId is whatever getItemInfo or setDataId last stored, so
        // one of them must have run first.
        childUserAffirmShareRQ.setType("2");
        childUserAffirmShareRQ.setDataId(dataId);
        //请求实体对象
        HttpRequestEntity<ChildUserAffirmShareRQ> httpRequestEntity =new HttpRequestEntity<>();
        // Token, language and user id are read from SPUtils at call time, defaulting to empty
        // strings and "cn" when unset.
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID",""));
        httpRequestEntity.setData(childUserAffirmShareRQ);
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_LANGUAGE","cn"));
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_USERID",""));
        // showSuccess is called on every outcome below, pairing with this call whether the request
        // succeeds or fails.
        shareDeviceView.showLoading();
        // subscribeOn(io) keeps the request off the main thread, observeOn(mainThread) brings
        // callbacks back for UI work, and bindUntilEvent(DESTROY) unsubscribes when the activity
        // is destroyed, so no callback reaches a destroyed activity.
        HissApplication.getApi().getChildUserAffirmShare(httpRequestEntity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().<HttpResponseEntity<ChildUserAffirmShareRS>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<ChildUserAffirmShareRS>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A transport failure only prints the stack trace and calls showSuccess;
                        // unlike getItemInfo, no toast appears.
                        shareDeviceView.showSuccess();
                    }

                    @Override
                    public void onNext(HttpResponseEntity<ChildUserAffirmShareRS> childUserAffirmShareRSHttpResponseEntity) {
                        shareDeviceView.showSuccess();
                        // Any type other than "success" is treated as a failure; the server
                        // message is toasted in both branches.
                        if (childUserAffirmShareRSHttpResponseEntity.getType().equals("success")){
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity(),childUserAffirmShareRSHttpResponseEntity.getMessage());
                            // On success the toast is shown first, then the activity closes.
                            getRxAppCompatActivity().finish();
                        }else{
                            // When the message equals this fixed text, APP_LOGOUT is posted on
                            // RxBus before the toast, for whatever subscribes to that tag.
                            if(childUserAffirmShareRSHttpResponseEntity.getMessage().equals("用户已注销")){
                                RxBus.get().post("APP_LOGOUT",new String());
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity(),childUserAffirmShareRSHttpResponseEntity.getMessage());
                        }
                    }
                });
    }

    /**
     *查询分享详情
     */
    public void getItemInfo(final String dataId){
        // Stored before the request so that a later refushShare targets the same record even if
        // this fetch fails.
        this.dataId=dataId;
        //分享详情查询接口请求参数
        FindUserShareDetailsRQ findUserShareDetailsRQ=new FindUserShareDetailsRQ();
        findUserShareDetailsRQ.setDataId(dataId);
        //请求实体对象
        final HttpRequestEntity<FindUserShareDetailsRQ> httpRequestEntity =new HttpRequestEntity<>();
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID",""));
        httpRequestEntity.setData(findUserShareDetailsRQ);
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_LANGUAGE","cn"));
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_USERID",""));
        shareDeviceView.showLoading();
        // Uses the same threading and lifecycle binding as refushShare.
        HissApplication.getApi().getFindUserShareDetails(httpRequestEntity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().<HttpResponseEntity<FindUserShareDetailsRS>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity<FindUserShareDetailsRS>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        shareDeviceView.showSuccess();
                        // Unlike refushShare, a transport failure here also toasts the
                        // wifi_disconnected string.
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity(),getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity<FindUserShareDetailsRS> findUserShareDetailsRSHttpResponseEntity) {

                        shareDeviceView.showSuccess();
                        if (findUserShareDetailsRSHttpResponseEntity.getType().equals("success")){
                            FindUserShareDetailsRS findUserShareDetailsRS=findUserShareDetailsRSHttpResponseEntity.getData();
                            // createTime is passed through TimeUtils.getDateTimeFromMillisecond
                            // before binding.
                            setCreateTime(TimeUtils.getInstance().getDateTimeFromMillisecond(findUserShareDetailsRS.getCreateTime()));
                            setDeviceNum(findUserShareDetailsRS.getDeviceNum());
                            setDeviceType(findUserShareDetailsRS.getDeviceType());
                            // When the signed-in user id equals the authorizer id, the other party
                            // shown is the authorized person with the be_sharer labels; otherwise
                            // it is the authorizer with the sharer labels. In both cases the phone
                            // is preferred and the email is used only when the phone is null or
                            // empty, so an empty phone binds the email instead.
                            if (SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_USERID","").equals(findUserShareDetailsRS.getAuthorizerId())){
                                if (!TextUtils.isEmpty(findUserShareDetailsRS.getAuthorizedPersonPhone())){
                                    setSharePhone(findUserShareDetailsRS.getAuthorizedPersonPhone());
                                }else{
                                    setSharePhone(findUserShareDetailsRS.getAuthorizedPersonEmail());
                                }
                                setShareUserNickName(findUserShareDetailsRS.getAuthorizedPersonNickName());
                                // beSharePhone and beShareUserNickName receive label text from
                                // string resources, while sharePhone and shareUserNickName receive
                                // the other party's values.
                                setBeSharePhone(getRxAppCompatActivity().getString(R.string.be_sharer_loginname));
                                setBeShareUserNickName(getRxAppCompatActivity().getString(R.string.be_sharer_nickname));
                            }else{
                                if (!TextUtils.isEmpty(findUserShareDetailsRS.getAuthorizerPhone())){
                                    setSharePhone(findUserShareDetailsRS.getAuthorizerPhone());
                                }else{
                                    setSharePhone(findUserShareDetailsRS.getAuthorizerEmail());
                                }
                                setShareUserNickName(findUserShareDetailsRS.getAuthorizerNickName());
                                setBeSharePhone(getRxAppCompatActivity().getString(R.string.sharer_loginname));
                                setBeShareUserNickName(getRxAppCompatActivity().getString(R.string.sharer_nickname));
                            }
                            // setStatus maps the code to a label and a color. The button row is
                            // shown only for code "0"; for example, "1" hides it.
                            setStatus(findUserShareDetailsRS.getStatus());
                            if (findUserShareDetailsRS.getStatus().equals("0")){
                                setShowBtn(true);
                            }else{
                                setShowBtn(false);
                            }
                            // deviceId is stored without notifying bindings because it is plain
                            // state, not a bound field.
                            setDeviceId(findUserShareDetailsRS.getDeviceId());
                        }else{
                            // A non-success response leaves every field as it was and shows no
                            // toast; only the fixed logout message triggers APP_LOGOUT.
                            if(findUserShareDetailsRSHttpResponseEntity.getMessage().equals("用户已注销")){
                                RxBus.get().post("APP_LOGOUT",new String());
                            }
                        }
                    }
                });

    }

    public String getSharePhone() {
        return sharePhone;
    }

    /**
     * Like every bound setter here, it assigns and then notifies its BR id. The calls from
     * getItemInfo run on the main thread because of observeOn.
     */
    public void setSharePhone(String sharePhone) {
        this.sharePhone = sharePhone;
        notifyPropertyChanged(BR.sharePhone);
    }

    public String getShareUserNickName() {
        return shareUserNickName;
    }

    public void setShareUserNickName(String shareUserNickName) {
        this.shareUserNickName = shareUserNickName;
        notifyPropertyChanged(BR.shareUserNickName);
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        notifyPropertyChanged(BR.deviceType);
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
        notifyPropertyChanged(BR.deviceNum);
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(BR.createTime);
    }

    public String getStatus() {
        return status;
    }

    /**
     * Codes "0" to "3" each pick a share_state string and a color: "0" blue, "1" green, "2" and
     * "3" red. Any other code leaves the previous label and color in place but still notifies, and
     * a null code throws on equals.
     */
    public void setStatus(String status) {
        if (status.equals("0")){
            this.status=getRxAppCompatActivity().getString(R.string.share_state_0);
            setStatusColor(getRxAppCompatActivity().getResources().getColor(R.color.text_blue));
        }else if (status.equals("1")){
            this.status=getRxAppCompatActivity().getString(R.string.share_state_1);
            setStatusColor(getRxAppCompatActivity().getResources().getColor(R.color.text_green));
        }else if (status.equals("2")){
            this.status=getRxAppCompatActivity().getString(R.string.share_state_2);
            setStatusColor(getRxAppCompatActivity().getResources().getColor(R.color.text_red));
        }else if (status.equals("3")){
            this.status=getRxAppCompatActivity().getString(R.string.share_state_3);
            setStatusColor(getRxAppCompatActivity().getResources().getColor(R.color.text_red));
        }
        notifyPropertyChanged(BR.status);
    }

    public boolean isShowBtn() {
        return showBtn;
    }

    public void setShowBtn(boolean showBtn) {
        this.showBtn = showBtn;
        notifyPropertyChanged(BR.showBtn);
    }

    public String getDataId() {
        return dataId;
    }

    /**
     * Not bindable, so there is no notify; this is the id refushShare sends.
     */
    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getBeSharePhone() {
        return beSharePhone;
    }

    public void setBeSharePhone(String beSharePhone) {
        this.beSharePhone = beSharePhone;
        notifyPropertyChanged(BR.beSharePhone);
    }

    public String getBeShareUserNickName() {
        return beShareUserNickName;
    }

    public void setBeShareUserNickName(String beShareUserNickName) {
        this.beShareUserNickName = beShareUserNickName;
        notifyPropertyChanged(BR.beShareUserNickName);
    }

    public int getStatusColor() {
        return statusColor;
    }

    /**
     * Takes a resolved color value, as setStatus passes from getResources().getColor.
     */
    public void setStatusColor(int statusColor) {
        this.statusColor = statusColor;
        notifyPropertyChanged(BR.statusColor);
    }
}
