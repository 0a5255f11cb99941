/*
 * Turns one device detail response into bindable display state for a device info screen, and
 * passes button clicks to a WifiDeviceInfoView. getDeviceData is the entry point: from the device
 * number's prefix it picks the model label, the network line, the image and which buttons to show.
 * Each bound setter calls notifyPropertyChanged so the layout refreshes. It also writes the
 * network status and device id into static fields on HissApplication, which other screens can
 * read. The model and number getters add localized labels read through the activity held by the
 * base view model.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.hiss.v2.base.HissApplication;
import com.galnelix.hiss.v2.http.rseponse.FindDeviceDetailByDeviceNoRS;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class WifiDeviceInfoViewModel extends BaseActivityViewModel {


    @Bindable
    private int deviceDrawable;
    @Bindable
    private String deviceModel;
    @Bindable
    private String deviceNum;
    @Bindable
    private String deviceNetWorkName;
    private String deviceId;

    @Bindable
    private boolean showBindBtn;//true绑定 false下一步
    @Bindable
    private boolean showChangeWifiBtn;//true 显示更换wifi按钮


    public boolean isShowChangeWifiBtn() {
        return showChangeWifiBtn;
    }

    public void setShowChangeWifiBtn(boolean showChangeWifiBtn) {
        this.showChangeWifiBtn = showChangeWifiBtn;
        notifyPropertyChanged(BR.showChangeWifiBtn);
    }

    public boolean isShowBindBtn() {
        return showBindBtn;
    }

    public void setShowBindBtn(boolean showBindBtn) {
        this.showBindBtn = showBindBtn;
        notifyPropertyChanged(BR.showBindBtn);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Receives every click forwarded by the on*Click handlers below; it is set once in the
     * constructor.
     */
    private WifiDeviceInfoView wifiDeviceInfoView;

    public WifiDeviceInfoViewModel(WifiDeviceInfoView wifiDeviceInfoView) {
        this.wifiDeviceInfoView = wifiDeviceInfoView;
    }



    public int getDeviceDrawable() {
        return deviceDrawable;
    }

    public void setDeviceDrawable(int deviceDrawable) {
        this.deviceDrawable = deviceDrawable;
        notifyPropertyChanged(BR.deviceDrawable);
    }

    /**
     * Binding reads this getter, so the shown text is the localized label followed by the stored
     * model, not the raw field.
     */
    public String getDeviceModel() {
        return getRxAppCompatActivity().getString(R.string.device_model) + deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        notifyPropertyChanged(BR.deviceModel);
    }

    public String getDeviceNum() {
        return getRxAppCompatActivity().getString(R.string.devicenum) + deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
        notifyPropertyChanged(BR.deviceNum);
    }

    public String getDeviceNetWorkName() {
        return deviceNetWorkName;
    }

    public void setDeviceNetWorkName(String deviceNetWorkName) {
        this.deviceNetWorkName = deviceNetWorkName;
        notifyPropertyChanged(BR.deviceNetWorkName);
    }


    /**
     * The View argument from the layout is ignored, and each handler only forwards to the matching
     * view callback.
     */
    public void onNextClick(View view) {
        wifiDeviceInfoView.onNextClick();
    }

    public void onQuitClick(View view) {
        wifiDeviceInfoView.onQuitClick();
    }


    public void onBindClick(View view) {
        wifiDeviceInfoView.onBindClick();
    }

    /**
     * The device number must be non-null, since startsWith is called on it. Each group of settings
     * is picked by prefix, and the first match in a chain wins.
     */
    public void getDeviceData(FindDeviceDetailByDeviceNoRS data) {

        setDeviceNum(data.getDeviceNum());
        // The server's model is set first and then replaced by a localized label when a prefix
        // matches; an unknown prefix keeps the server value. For example, "PD02…" ends up with the
        // safe label.
        setDeviceModel(data.getDeviceModel());

        if (data.getDeviceNum().startsWith("OS01")) {
            setDeviceModel(getRxAppCompatActivity().getString(R.string.safirst));
        } else if (data.getDeviceNum().startsWith("OS02")) {
            setDeviceModel(getRxAppCompatActivity().getString(R.string.cabinet));
        } else if (data.getDeviceNum().startsWith("OS03")) {
            setDeviceModel(getRxAppCompatActivity().getString(R.string.cabinet));
        } else if (data.getDeviceNum().startsWith("SL01")) {
            setDeviceModel(getRxAppCompatActivity().getString(R.string.smart_lock));
        } else if (data.getDeviceNum().startsWith("PD01")) {
            setDeviceModel(getRxAppCompatActivity().getString(R.string.safe));
        } else if (data.getDeviceNum().startsWith("PD02")) {
            setDeviceModel(getRxAppCompatActivity().getString(R.string.safe));
        } else if (data.getDeviceNum().startsWith("YS01")) {
            setDeviceModel(getRxAppCompatActivity().getString(R.string.camera));
        }else if (data.getDeviceNum().startsWith("AC")) {
            setDeviceModel(getRxAppCompatActivity().getString(R.string.access_control));
        }

        // Camera numbers (YS01) show the verification code in this slot instead of a network name.
        if (data.getDeviceNum().startsWith("YS01")) {
            setDeviceNetWorkName(getRxAppCompatActivity().getString(R.string.verification_code) + data.getVerificationCode());
        } else {
            // An empty or null network name shows the not-connected text; otherwise the name
            // follows the connecting-to label.
            if (TextUtils.isEmpty(data.getDeviceNetworkName())) {
                setDeviceNetWorkName(getRxAppCompatActivity().getString(R.string.connecting_no));
            } else {
                setDeviceNetWorkName(getRxAppCompatActivity().getString(R.string.connecting_to) + data.getDeviceNetworkName());
            }
        }

        // The bind button shows only when the response has no admin user id, whether null or
        // empty.
        if (TextUtils.isEmpty(data.getAdminUserId())) {
            setShowBindBtn(true);

        } else {
            setShowBindBtn(false);
        }


        // A missing status is stored as "2", so later readers of this static field always get a
        // non-empty value.
        HissApplication.deviceNetWordStatus = TextUtils.isEmpty(data.getDeviceNetworkStatus()) ? "2" : data.getDeviceNetworkStatus();

        HissApplication.deviceId = data.getDeviceId();

        // Unlike the model chain, this one matches any "PD" prefix. If nothing matches, the
        // previous drawable stays as it was.
        if (data.getDeviceNum().startsWith("OS01")) {//智能衣柜
            setDeviceDrawable(R.drawable.pic_chugui_nor);
        } else if (data.getDeviceNum().startsWith("OS02")) {//两折智能衣柜
            setDeviceDrawable(R.drawable.pic_tigui_2f);
        } else if (data.getDeviceNum().startsWith("OS03")) {
            setDeviceDrawable(R.drawable.pic_tigui_3f);
        } else if (data.getDeviceNum().startsWith("SL01")) {//智能门锁
            setDeviceDrawable(R.drawable.pic_lock_a1);
        } else if (data.getDeviceNum().startsWith("YS01")) {//摄像头
            setDeviceDrawable(R.drawable.pic_camera_ys);
        } else if (data.getDeviceNum().startsWith("PD")) {//平板
            setDeviceDrawable(R.drawable.pic_pad);
        }else if (data.getDeviceNum().startsWith("AC")) {
            setDeviceDrawable(R.drawable.pic_access);
        }


        setDeviceId(data.getDeviceId());


        // Numbers starting with "PD" or "AC" hide the change-wifi button; all other numbers show
        // it.
        if (data.getDeviceNum().startsWith("PD") || data.getDeviceNum().startsWith("AC")) {
            setShowChangeWifiBtn(false);
        } else {
            setShowChangeWifiBtn(true);
        }

    }

}
