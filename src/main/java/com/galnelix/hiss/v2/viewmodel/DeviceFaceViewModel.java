/*
 * Drives a screen that uploads, shows and deletes a user's face image for one device.
 * getDeviceData must run first: it records the device id and model, and looks up the matching
 * GroupDeviceBean in the local database. submitUserphoto, deleteFace and getPadFaceData each build
 * an HttpRequestEntity with the token, user id and language read from SPUtils. Each one calls the
 * API on the IO scheduler, handles the reply on the main thread and reports to the DeviceFaceView.
 * A successful save or delete posts REFRESH_MAIN_DATA on RxBus, and the model string decides
 * whether a saved face goes to setFace or to setPadFace.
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
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.dao.GroupDeviceBeanDao;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.hiss.v2.http.request.DeleteUserDeviceFacialRQ;
import com.galnelix.hiss.v2.http.request.FindUserDeviceFacialPageRQ;
import com.galnelix.hiss.v2.http.request.SaveUserDeviceFacialRQ;
import com.galnelix.hiss.v2.http.rseponse.FindUserDeviceFacialPageRS;
import com.galnelix.hiss.v2.http.rseponse.SaveUserDeviceFacialRS;
import com.galnelix.hiss.v2.ui.activity.mainpage.MainActivity;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;
import com.galnelix.smarthiss.v3.common.http.HttpRequestEntity;
import com.galnelix.smarthiss.v3.common.http.HttpResponseEntity;
import com.galnelix.smarthiss.v3.common.utils.KLog;
import com.galnelix.smarthiss.v3.common.utils.RxBus;
import com.galnelix.smarthiss.v3.common.utils.SPUtils;
import com.galnelix.smarthiss.v3.common.utils.ToastUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeviceFaceViewModel  extends BaseActivityViewModel {

    private DeviceFaceView deviceFaceView;

    public GroupDeviceBean getGroupDeviceBean() {
        return groupDeviceBean;
    }

    public void setGroupDeviceBean(GroupDeviceBean groupDeviceBean) {
        this.groupDeviceBean = groupDeviceBean;
    }

    /**
     * Device row that getDeviceData finds by deviceId; it is null when no row matches.
     */
    private GroupDeviceBean groupDeviceBean;
    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
        notifyPropertyChanged(BR.btnText);
    }

    /**
     * Button label bound to the layout; the setter notifies the binding so that the label redraws.
     */
    @Bindable
    private String btnText;

    public String getFaceName() {
        return faceName;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
        notifyPropertyChanged(BR.faceName);
    }

    /**
     * Face name bound to the layout; it is sent as the facial name on upload and is required when
     * the model is "AC".
     */
    @Bindable
    private String faceName;
    private String deviceId;
    /**
     * Set by getDeviceData. submitUserphoto calls equals on it, so it must be set before any
     * upload.
     */
    private String model;
    public DeviceFaceViewModel(DeviceFaceView deviceFaceView) {
        this.deviceFaceView = deviceFaceView;
    }

    public void onAddFaceClick(View view) {
         deviceFaceView.onAddFaceClick();
    }
    /*
    * 上传头像
    * */
    public void submitUserphoto(String imgUrl, String electrician) {
            /*AC型号必须填写人脸名称*/
            if (model.equals("AC")&& TextUtils.isEmpty(faceName)){
                // Only this case stops the upload: for model "AC", a null or empty name shows a
                // prompt and sends nothing. Other models may upload without a name.
                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), getRxAppCompatActivity().getResources().getString(R.string.please_enter_face_name));
            }else{
                SaveUserDeviceFacialRQ saveUserDeviceFacialRQ = new SaveUserDeviceFacialRQ();
                // The target device comes from the electrician argument, not from the deviceId
                // field set by getDeviceData.
                saveUserDeviceFacialRQ.setDeviceId(electrician);
                saveUserDeviceFacialRQ.setFacialUrl(imgUrl);
                // The stored user id goes both into this payload and into the request envelope
                // below.
                saveUserDeviceFacialRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_USERID",""));
                saveUserDeviceFacialRQ.setFacialName(faceName);
                HttpRequestEntity<SaveUserDeviceFacialRQ> httpRequestEntity = new HttpRequestEntity<>();
                httpRequestEntity.setData(saveUserDeviceFacialRQ);
                httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID",""));
                httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID",""));
                httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE","cn"));
                deviceFaceView.showLoading();
                HissApplication.getApi().getSaveUserDeviceFacial(httpRequestEntity)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .compose(getRxAppCompatActivity().<HttpResponseEntity<SaveUserDeviceFacialRS>>bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new Subscriber<HttpResponseEntity<SaveUserDeviceFacialRS>>() {
                            @Override
                            public void onCompleted() {
                            }
                            @Override
                            public void onError(Throwable e) {
                                // Clears the loading state before the network-failure toast, so
                                // the screen is not left in its loading state.
                                deviceFaceView.showSuccess();
                                e.printStackTrace();
                                KLog.e(TAG, e.getMessage());
                                ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),  getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                            }

                            @Override
                            public void onNext(HttpResponseEntity<SaveUserDeviceFacialRS> httpResponseEntity) {
                                deviceFaceView.showSuccess();
                                if (httpResponseEntity.getType().equals("success")) {
                                    // Tells subscribers of REFRESH_MAIN_DATA that device face data
                                    // changed; the new String is only a payload.
                                    RxBus.get().post("REFRESH_MAIN_DATA", new String());
                                    // For "AC" the raw save result goes to setFace. For "PD" it is
                                    // converted to the list item type so it reaches setPadFace,
                                    // the same path that getPadFaceData uses. Any other model gets
                                    // only the refresh event.
                                    if(model.equals("AC")){
                                        deviceFaceView.setFace(httpResponseEntity.getData());
                                    }else if(model.equals("PD")){
                                        SaveUserDeviceFacialRS data = httpResponseEntity.getData();
                                        if(data!=null){
                                            // Only the id and facial URL are copied into the list
                                            // item type.
                                            FindUserDeviceFacialPageRS findUserDeviceFacialPageRS = new FindUserDeviceFacialPageRS();
                                            findUserDeviceFacialPageRS.setId(data.getId());
                                            findUserDeviceFacialPageRS.setFacialUrl(data.getFacialUrl());
                                            deviceFaceView.setPadFace(findUserDeviceFacialPageRS,true);
                                        }else{
                                            // A null payload still passes status true, the same as
                                            // the non-null branch.
                                            deviceFaceView.setPadFace(null,true);
                                        }
                                    }

                                } else {
                                    // One fixed server message also opens MainActivity; every
                                    // non-success reply has its message toasted.
                                    if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                        getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                                    }
                                    ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                                }
                            }
                        });
            }
    }

    /**
     * Stores the device id and model used by the other methods and loads the local device row.
     * unique() returns null when no row has this id.
     */
    public void getDeviceData(String deviceId,String model) {
        this.deviceId = deviceId;
        this.model=model;
        groupDeviceBean = HissDbManager.getDaoSession(getRxAppCompatActivity())
                .getGroupDeviceBeanDao()
                .queryBuilder()
                .where(GroupDeviceBeanDao.Properties.DeviceId.eq(deviceId))
                .unique();
    }
    /*删除头像*/
    public void deleteFace(String id) {
        // Deletes the face with the given id. Unlike upload, this shows no loading state, so the
        // error path has none to clear.
        DeleteUserDeviceFacialRQ deleteUserDeviceFacialRQ = new DeleteUserDeviceFacialRQ();
        deleteUserDeviceFacialRQ.setId(id);
        HttpRequestEntity<DeleteUserDeviceFacialRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setData(deleteUserDeviceFacialRQ);
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID",""));
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID",""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE","cn"));
        // The reply type is raw HttpResponseEntity because its data is never read; only the type
        // and message are checked.
        HissApplication.getApi().getDeleteUserDeviceFacial(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(getRxAppCompatActivity().<HttpResponseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<HttpResponseEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),  getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity httpResponseEntity) {
                        if (httpResponseEntity.getType().equals("success")) {
                            // Posts the same refresh event as a save, then tells the view the
                            // delete succeeded.
                            RxBus.get().post("REFRESH_MAIN_DATA", new String());
                            deviceFaceView.deleteSuccess();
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
     * Fetches page 1 with a limit of 10 for the device set by getDeviceData and shows only one
     * face: the last item returned. For example, with 3 items in the reply the third is passed
     * with status true, and an empty reply passes null with status false.
     */
    public void getPadFaceData() {
        FindUserDeviceFacialPageRQ findUserDeviceFacialPageRQ = new FindUserDeviceFacialPageRQ();
        // Unlike the list screen's request, this one sets the user id and sends no name filter.
        findUserDeviceFacialPageRQ.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(),"HISS_USERID",""));
        findUserDeviceFacialPageRQ.setDeviceId(deviceId);
        findUserDeviceFacialPageRQ.setPage("1");
        findUserDeviceFacialPageRQ.setLimit("10");
        HttpRequestEntity<FindUserDeviceFacialPageRQ> httpRequestEntity = new HttpRequestEntity<>();
        httpRequestEntity.setToken(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_CLIENTID",""));
        httpRequestEntity.setData(findUserDeviceFacialPageRQ);
        httpRequestEntity.setUserId(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_USERID",""));
        httpRequestEntity.setLanguage(SPUtils.getInstance().getValue(getRxAppCompatActivity(), "HISS_LANGUAGE","cn"));
        deviceFaceView.showLoading();
        HissApplication.getApi().getFindUserDeviceFacialPage(httpRequestEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<HttpResponseEntity<List<FindUserDeviceFacialPageRS>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        deviceFaceView.showSuccess();
                        e.printStackTrace();
                        KLog.e(TAG, e.getMessage());
                        ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(),  getRxAppCompatActivity().getString(R.string.wifi_disconnected));
                    }

                    @Override
                    public void onNext(HttpResponseEntity<List<FindUserDeviceFacialPageRS>> httpResponseEntity) {
                        deviceFaceView.showSuccess();
                        if (httpResponseEntity.getType().equals("success")) {
                            List<FindUserDeviceFacialPageRS> data = httpResponseEntity.getData();
                            if(data.size()>0){
                                // Takes the last entry of the page, at index size minus one.
                                deviceFaceView.setPadFace(data.get(data.size()-1),true);
                            }else{
                                deviceFaceView.setPadFace(null,false);
                            }
                        } else {
                            // One fixed server message also opens MainActivity; every non-success
                            // reply has its message toasted.
                            if (httpResponseEntity.getMessage().equals("用户已注销")) {
                                getRxAppCompatActivity().startActivity(new Intent().setClass(getRxAppCompatActivity(), MainActivity.class));
                            }
                            ToastUtils.getInstance().showToast(getRxAppCompatActivity().getApplicationContext(), httpResponseEntity.getMessage());
                        }
                    }
                });
    }

}
