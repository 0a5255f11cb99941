/*
 * Backs a device's company settings screen: the three click handlers only forward to the
 * DeviceCompanySetView, while getCompanyData loads the stored GroupDeviceBean for one device id
 * and publishes its repair call value to data binding. getCompanyData has to run before
 * getGroupDeviceBean or getRepairCall return anything, since both fields stay null until then.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.databinding.Bindable;
import android.view.View;

import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.dao.GroupDeviceBeanDao;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class DeviceCompanySetViewModel extends BaseActivityViewModel {
    private DeviceCompanySetView deviceCompanySetView;

    public DeviceCompanySetViewModel(DeviceCompanySetView deviceCompanySetView) {
        this.deviceCompanySetView = deviceCompanySetView;
    }


    // 点击公司Logo
    public void onCompanyLogoClick(View view) {
        deviceCompanySetView.onCompanyLogoClick();
    }

    // 点击公司广告
    public void onCompanyAdvertisingClick(View view) {
        deviceCompanySetView.onCompanyAdvertisingClick();
    }

    // 点击公司电话
    public void onCompanyPhoneClick(View view) {
        deviceCompanySetView.onCompanyPhoneClick();
    }




    // 绑定的设备Id
    private String deviceId;

    private GroupDeviceBean groupDeviceBean;
    /**
     * Annotating the field makes data binding generate BR.repairCall, the id setRepairCall uses to
     * refresh bound views.
     */
    @Bindable
    private String repairCall;

    // 获取设备信息
    public void getCompanyData(String deviceId) {
        this.deviceId = deviceId;
        // Reads the local database row whose DeviceId equals the given id; unique() expects at
        // most one match.
        groupDeviceBean = HissDbManager.getDaoSession(getRxAppCompatActivity()).getGroupDeviceBeanDao().queryBuilder()
                .where(GroupDeviceBeanDao.Properties.DeviceId.eq(deviceId)).unique();

        groupDeviceBean.getAdvertisingList();
        // Goes through the setter rather than the field so layouts bound to repairCall are
        // notified.
        setRepairCall(groupDeviceBean.getRepairCall());
    }

    public String getRepairCall() {
        return repairCall;
    }

    public void setRepairCall(String repairCall) {
        this.repairCall = repairCall;
        notifyPropertyChanged(BR.repairCall);
    }

    public GroupDeviceBean getGroupDeviceBean() {
        return groupDeviceBean;
    }

    public void setGroupDeviceBean(GroupDeviceBean groupDeviceBean) {
        this.groupDeviceBean = groupDeviceBean;
    }

}
