/*
 * Carries one device's details as thirty-five string fields plus a list of DeviceUserBean entries,
 * and can travel between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel move the same fields in the same fixed order, with the user list last, and CREATOR
 * is the entry Android uses to rebuild an instance from a Parcel. Getters and setters expose each
 * of the thirty-six fields without checks or copies, and toString prints them all.
 */
package com.galnelix.hiss.v2.http.rseponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.galnelix.hiss.v2.bean.DeviceUserBean;

import java.util.ArrayList;

/**
 * Implements Parcelable, whose contract needs writeToParcel, describeContents and a public static
 * CREATOR field. All three are present below, and no no-argument constructor is declared.
 */
public class FindDeviceDetailByDeviceNoRS implements Parcelable {

    /**
     * adminUserId, groupId and groupName fill the first three slots in both the read and the write
     * sequence. The slot position, not the field name, decides which value lands in which field.
     */
    private String adminUserId;
    private String groupId;
    private String groupName;
    private String deviceId;        //设备ID
    private String deviceColor;     //颜色
    private String deviceCompanyId; //设备生产批次
    private String deviceName;
    private String deviceNum;       //设备编号
    private String deviceParentId;  //父设备编号
    private String deviceModel;     //模块
    private String devicePropertyName;//设备性质名称 如个人 群体
    /**
     * Like every other field here, the value is a String even when it looks numeric, as do
     * devicePower, deviceLatitude or fingercount, so any math on it needs parsing first.
     */
    private String devicePower;     //电量
    private String deviceOperatingTemperature;//温度
    private String deviceNickname; //设备昵称
    private String deviceNetworkName;//网络名称
    private String deviceNetworkIp;//网络地址
    private String deviceNetworkStatus;//网络状态
    private String devicePowerStatus;//电量状态
    private String deviceDoorStatus;//仓门状态
    private String deviceAlarmStatus;//告警标识
    private String deviceArea;      //设备存放地区
    private String deviceVersion;   //设备版本号
    private String deviceLatitude;  //纬度
    private String deviceLongitude; //经度
    private String deviceSize;      //设备尺寸
    private String deviceSort;      // 设备性质 1 个人 2群体
    private String devicePosition;  //设备存放点详情
    private String deviceType;      //设备类别 0智能箱
    private String deviceTypeNum;   //设备类型编号
    private String doubleControl;       //是否开启双控
    private String fingercount;         //当前指纹数量
    private String deviceNewVersion;    //最新版本
    private String verificationCode;    //认证码
    private String modelNumber;         //设备型号数量
    private String instructions;        //功能说明书Url
    /**
     * Typed as ArrayList because createTypedArrayList returns one; each element is written and
     * rebuilt through DeviceUserBean's own Parcelable code.
     */
    private ArrayList<DeviceUserBean> userList;

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them; a
     * Parcel stores no field names, so position is the only link. Adding a field means adding a
     * read here and a write there at the same position. For example, writing a new field X fourth
     * but reading it fifth would leave deviceId holding X's string and X holding deviceId's.
     */
    protected FindDeviceDetailByDeviceNoRS(Parcel in) {
        // readString returns null where writeString was given null, so null fields come through a
        // round trip unchanged.
        adminUserId = in.readString();
        groupId = in.readString();
        groupName = in.readString();
        deviceId = in.readString();
        deviceColor = in.readString();
        deviceCompanyId = in.readString();
        deviceName = in.readString();
        deviceNum = in.readString();
        deviceParentId = in.readString();
        deviceModel = in.readString();
        devicePropertyName = in.readString();
        devicePower = in.readString();
        deviceOperatingTemperature = in.readString();
        deviceNickname = in.readString();
        deviceNetworkName = in.readString();
        deviceNetworkIp = in.readString();
        deviceNetworkStatus = in.readString();
        devicePowerStatus = in.readString();
        deviceDoorStatus = in.readString();
        deviceAlarmStatus = in.readString();
        deviceArea = in.readString();
        deviceVersion = in.readString();
        deviceLatitude = in.readString();
        deviceLongitude = in.readString();
        deviceSize = in.readString();
        deviceSort = in.readString();
        devicePosition = in.readString();
        deviceType = in.readString();
        deviceTypeNum = in.readString();
        doubleControl = in.readString();
        fingercount = in.readString();
        deviceNewVersion = in.readString();
        verificationCode = in.readString();
        modelNumber = in.readString();
        instructions = in.readString();
        // Read last because it is written last. A list that was null when written comes back as
        // null, and an empty list comes back as a new empty ArrayList.
        userList = in.createTypedArrayList(DeviceUserBean.CREATOR);
    }

    /**
     * Writes the thirty-five strings and then the user list. The flags argument is not used, and
     * this sequence must stay aligned with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adminUserId);
        dest.writeString(groupId);
        dest.writeString(groupName);
        dest.writeString(deviceId);
        dest.writeString(deviceColor);
        dest.writeString(deviceCompanyId);
        dest.writeString(deviceName);
        dest.writeString(deviceNum);
        dest.writeString(deviceParentId);
        dest.writeString(deviceModel);
        dest.writeString(devicePropertyName);
        dest.writeString(devicePower);
        dest.writeString(deviceOperatingTemperature);
        dest.writeString(deviceNickname);
        dest.writeString(deviceNetworkName);
        dest.writeString(deviceNetworkIp);
        dest.writeString(deviceNetworkStatus);
        dest.writeString(devicePowerStatus);
        dest.writeString(deviceDoorStatus);
        dest.writeString(deviceAlarmStatus);
        dest.writeString(deviceArea);
        dest.writeString(deviceVersion);
        dest.writeString(deviceLatitude);
        dest.writeString(deviceLongitude);
        dest.writeString(deviceSize);
        dest.writeString(deviceSort);
        dest.writeString(devicePosition);
        dest.writeString(deviceType);
        dest.writeString(deviceTypeNum);
        dest.writeString(doubleControl);
        dest.writeString(fingercount);
        dest.writeString(deviceNewVersion);
        dest.writeString(verificationCode);
        dest.writeString(modelNumber);
        dest.writeString(instructions);
        // writeTypedList writes the element count followed by each element, or a count of -1 for a
        // null list, which createTypedArrayList reads back.
        dest.writeTypedList(userList);
    }

    /**
     * Returns 0, the value meaning no file descriptors are among the contents; this class itself
     * writes only strings and the typed list.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Builds one line with every field in declaration order, quoting strings so null shows as
        // 'null'. userList is appended through ArrayList's toString, which calls each
        // DeviceUserBean's toString.
        return "FindDeviceDetailByDeviceNoRS{" +
                "adminUserId='" + adminUserId + '\'' +
                ", groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceColor='" + deviceColor + '\'' +
                ", deviceCompanyId='" + deviceCompanyId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", deviceNum='" + deviceNum + '\'' +
                ", deviceParentId='" + deviceParentId + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", devicePropertyName='" + devicePropertyName + '\'' +
                ", devicePower='" + devicePower + '\'' +
                ", deviceOperatingTemperature='" + deviceOperatingTemperature + '\'' +
                ", deviceNickname='" + deviceNickname + '\'' +
                ", deviceNetworkName='" + deviceNetworkName + '\'' +
                ", deviceNetworkIp='" + deviceNetworkIp + '\'' +
                ", deviceNetworkStatus='" + deviceNetworkStatus + '\'' +
                ", devicePowerStatus='" + devicePowerStatus + '\'' +
                ", deviceDoorStatus='" + deviceDoorStatus + '\'' +
                ", deviceAlarmStatus='" + deviceAlarmStatus + '\'' +
                ", deviceArea='" + deviceArea + '\'' +
                ", deviceVersion='" + deviceVersion + '\'' +
                ", deviceLatitude='" + deviceLatitude + '\'' +
                ", deviceLongitude='" + deviceLongitude + '\'' +
                ", deviceSize='" + deviceSize + '\'' +
                ", deviceSort='" + deviceSort + '\'' +
                ", devicePosition='" + devicePosition + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceTypeNum='" + deviceTypeNum + '\'' +
                ", doubleControl='" + doubleControl + '\'' +
                ", fingercount='" + fingercount + '\'' +
                ", deviceNewVersion='" + deviceNewVersion + '\'' +
                ", verificationCode='" + verificationCode + '\'' +
                ", modelNumber='" + modelNumber + '\'' +
                ", instructions='" + instructions + '\'' +
                ", userList=" + userList +
                '}';
    }

    /**
     * The getters and setters below return and store each field as it is, with no validation,
     * trimming or copying.
     */
    public String getAdminUserId() {
        return adminUserId;
    }

    public void setAdminUserId(String adminUserId) {
        this.adminUserId = adminUserId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceColor() {
        return deviceColor;
    }

    public void setDeviceColor(String deviceColor) {
        this.deviceColor = deviceColor;
    }

    public String getDeviceCompanyId() {
        return deviceCompanyId;
    }

    public void setDeviceCompanyId(String deviceCompanyId) {
        this.deviceCompanyId = deviceCompanyId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getDeviceParentId() {
        return deviceParentId;
    }

    public void setDeviceParentId(String deviceParentId) {
        this.deviceParentId = deviceParentId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDevicePropertyName() {
        return devicePropertyName;
    }

    public void setDevicePropertyName(String devicePropertyName) {
        this.devicePropertyName = devicePropertyName;
    }

    public String getDevicePower() {
        return devicePower;
    }

    public void setDevicePower(String devicePower) {
        this.devicePower = devicePower;
    }

    public String getDeviceOperatingTemperature() {
        return deviceOperatingTemperature;
    }

    public void setDeviceOperatingTemperature(String deviceOperatingTemperature) {
        this.deviceOperatingTemperature = deviceOperatingTemperature;
    }

    public String getDeviceNickname() {
        return deviceNickname;
    }

    public void setDeviceNickname(String deviceNickname) {
        this.deviceNickname = deviceNickname;
    }

    public String getDeviceNetworkName() {
        return deviceNetworkName;
    }

    public void setDeviceNetworkName(String deviceNetworkName) {
        this.deviceNetworkName = deviceNetworkName;
    }

    public String getDeviceNetworkIp() {
        return deviceNetworkIp;
    }

    public void setDeviceNetworkIp(String deviceNetworkIp) {
        this.deviceNetworkIp = deviceNetworkIp;
    }

    public String getDeviceNetworkStatus() {
        return deviceNetworkStatus;
    }

    public void setDeviceNetworkStatus(String deviceNetworkStatus) {
        this.deviceNetworkStatus = deviceNetworkStatus;
    }

    public String getDevicePowerStatus() {
        return devicePowerStatus;
    }

    public void setDevicePowerStatus(String devicePowerStatus) {
        this.devicePowerStatus = devicePowerStatus;
    }

    public String getDeviceDoorStatus() {
        return deviceDoorStatus;
    }

    public void setDeviceDoorStatus(String deviceDoorStatus) {
        this.deviceDoorStatus = deviceDoorStatus;
    }

    public String getDeviceAlarmStatus() {
        return deviceAlarmStatus;
    }

    public void setDeviceAlarmStatus(String deviceAlarmStatus) {
        this.deviceAlarmStatus = deviceAlarmStatus;
    }

    public String getDeviceArea() {
        return deviceArea;
    }

    public void setDeviceArea(String deviceArea) {
        this.deviceArea = deviceArea;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getDeviceLatitude() {
        return deviceLatitude;
    }

    public void setDeviceLatitude(String deviceLatitude) {
        this.deviceLatitude = deviceLatitude;
    }

    public String getDeviceLongitude() {
        return deviceLongitude;
    }

    public void setDeviceLongitude(String deviceLongitude) {
        this.deviceLongitude = deviceLongitude;
    }

    public String getDeviceSize() {
        return deviceSize;
    }

    public void setDeviceSize(String deviceSize) {
        this.deviceSize = deviceSize;
    }

    public String getDeviceSort() {
        return deviceSort;
    }

    public void setDeviceSort(String deviceSort) {
        this.deviceSort = deviceSort;
    }

    public String getDevicePosition() {
        return devicePosition;
    }

    public void setDevicePosition(String devicePosition) {
        this.devicePosition = devicePosition;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceTypeNum() {
        return deviceTypeNum;
    }

    public void setDeviceTypeNum(String deviceTypeNum) {
        this.deviceTypeNum = deviceTypeNum;
    }

    public String getDoubleControl() {
        return doubleControl;
    }

    public void setDoubleControl(String doubleControl) {
        this.doubleControl = doubleControl;
    }

    public String getFingercount() {
        return fingercount;
    }

    public void setFingercount(String fingercount) {
        this.fingercount = fingercount;
    }

    public String getDeviceNewVersion() {
        return deviceNewVersion;
    }

    public void setDeviceNewVersion(String deviceNewVersion) {
        this.deviceNewVersion = deviceNewVersion;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object and
     * in the next writeToParcel.
     */
    public ArrayList<DeviceUserBean> getUserList() {
        return userList;
    }

    /**
     * Keeps the given list by reference; null is accepted and is parcelled as a null list.
     */
    public void setUserList(ArrayList<DeviceUserBean> userList) {
        this.userList = userList;
    }

    /**
     * Static accessor for CREATOR that returns the same shared instance on every call.
     */
    public static Creator<FindDeviceDetailByDeviceNoRS> getCREATOR() {
        return CREATOR;
    }

    /**
     * Android looks up this public static final field by the name CREATOR when unparcelling, so
     * renaming or removing it breaks rebuilding instances from a Parcel.
     */
    public static final Creator<FindDeviceDetailByDeviceNoRS> CREATOR = new Creator<FindDeviceDetailByDeviceNoRS>() {
        @Override
        public FindDeviceDetailByDeviceNoRS createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which is protected but reachable here because
            // the anonymous class is nested inside this class.
            return new FindDeviceDetailByDeviceNoRS(in);
        }

        @Override
        public FindDeviceDetailByDeviceNoRS[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the caller to fill.
            return new FindDeviceDetailByDeviceNoRS[size];
        }
    };
}
