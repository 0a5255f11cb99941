/*
 * Holds one device record as plain fields so it can be passed between Android components as a
 * Parcelable. Nearly every value is kept as a String, including readings, coordinates, flags and
 * versions, and nothing here parses or checks them. Five fields are lists of other bean types. The
 * Parcel constructor rebuilds an object by reading values in exactly the sequence writeToParcel
 * emits them, and CREATOR is the entry point the platform calls to do that. The other constructors
 * and the setters only fill fields, and the getters return them unchanged, lists included by
 * reference.
 */
package com.galnelix.hiss.v2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Any field left unset stays null. writeString, writeTypedList and writeList all accept null, so a
 * partly filled instance can still be parceled and comes back with the same fields null.
 */
public class GroupDeviceBean implements Parcelable {

    /**
     * Field declaration order here matches the value order used by writeToParcel and by the Parcel
     * constructor, which lets the three be compared line by line when a field is added.
     */
    private String deviceId;
    private String adminUserId;
    private String deviceColor;
    private String deviceCompanyId;
    private String deviceName;
    private String deviceNum;
    private String deviceParentId;
    private String deviceModel;
    private String devicePropertyName;
    private String deviceStatus;
    private String devicePower;
    private String deviceOperatingTemperature;
    private String deviceNickname;
    private String deviceNetworkName;
    private String deviceNetworkIp;
    private String deviceNetworkStatus;
    private String devicePowerStatus;
    private String deviceDoorStatus;
    private String deviceAlarmStatus;
    private String deviceArea;
    private String devicePosition;
    private String deviceLatitude;
    private String deviceLongitude;
    private String deviceSize;
    private String deviceSort;
    private String deviceType;
    private String deviceTypeNum;
    private String deviceVersion;
    private String deviceNewVersion;
    private String deviceModelCode;
    private String deviceBatchNum;
    private String groupId;
    private String groupName;
    private String finger;
    /**
     * May be null like the other list fields; the parcel keeps null distinct from empty, because
     * writeTypedList records -1 for a null list and 0 for an empty one.
     */
    private ArrayList<DeviceUserBean> userList;
    private String isExistCtrlPwd;
    private String instructions;
    private ArrayList<DeviceAlarmBean> unreadAlarm;
    private ArrayList<PrimaryDeviceBean> primaryDevice;
    private ArrayList<SecondaryDeviceBean> secondaryDeviceList;
    private String verificationCode;
    private String modelNumber;
    private String doubleControl;
    private String defence;
    private String sensibility;
    private String logoUrl;
    private String repairCall;
    /**
     * Unlike the other four lists, this one is parceled with writeList and readArrayList rather
     * than the typed calls, so each element is stored with its own type marker and no CREATOR of
     * CompanyAdvertisingItem is referenced here.
     */
    private ArrayList<CompanyAdvertisingItem> advertisingList;

    /**
     * These five Strings come last in both writeToParcel and the Parcel constructor; a field
     * appended to the parcel goes after alarmSound on both sides.
     */
    private String pushUseControl;
    private String pushAlarmControl;

    private String enable;
    private String lightEnable;
    private String alarmSound;



    /**
     * Parcel values carry no field names, so each read takes the next value in sequence. Reading
     * one field out of turn, or adding a field on only one side, shifts every later value into the
     * wrong field, and a list read from a string slot can fail outright. Being protected, outside
     * callers reach it through CREATOR.
     */
    protected GroupDeviceBean(Parcel in) {
        deviceId = in.readString();
        adminUserId = in.readString();
        deviceColor = in.readString();
        deviceCompanyId = in.readString();
        deviceName = in.readString();
        deviceNum = in.readString();
        deviceParentId = in.readString();
        deviceModel = in.readString();
        devicePropertyName = in.readString();
        deviceStatus = in.readString();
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
        devicePosition = in.readString();
        deviceLatitude = in.readString();
        deviceLongitude = in.readString();
        deviceSize = in.readString();
        deviceSort = in.readString();
        deviceType = in.readString();
        deviceTypeNum = in.readString();
        deviceVersion = in.readString();
        deviceNewVersion = in.readString();
        deviceModelCode = in.readString();
        deviceBatchNum = in.readString();
        groupId = in.readString();
        groupName = in.readString();
        finger = in.readString();
        // createTypedArrayList reads a count and then builds each element with
        // DeviceUserBean.CREATOR; a count of -1, written for a null list, yields null rather than
        // an empty list.
        userList = in.createTypedArrayList(DeviceUserBean.CREATOR);
        isExistCtrlPwd = in.readString();
        instructions = in.readString();
        // unreadAlarm, primaryDevice and secondaryDeviceList are read back to back, in the same
        // order as writeToParcel writes them, each rebuilt by its own class's CREATOR.
        unreadAlarm = in.createTypedArrayList(DeviceAlarmBean.CREATOR);
        primaryDevice = in.createTypedArrayList(PrimaryDeviceBean.CREATOR);
        secondaryDeviceList = in.createTypedArrayList(SecondaryDeviceBean.CREATOR);
        // verificationCode follows secondaryDeviceList in the parcel, even though the public
        // constructor takes it only after advertisingList.
        verificationCode = in.readString();
        modelNumber = in.readString();
        doubleControl = in.readString();
        defence = in.readString();
        sensibility = in.readString();
        logoUrl = in.readString();
        repairCall = in.readString();
        // readArrayList returns an untyped ArrayList, assigned here without checking element
        // types, and uses the given class loader to load element classes named in the stream; a
        // stored length of -1 gives null.
        advertisingList = in.readArrayList(CompanyAdvertisingItem.class.getClassLoader());
        pushUseControl = in.readString();
        pushAlarmControl = in.readString();
        enable = in.readString();
        lightEnable = in.readString();
        alarmSound = in.readString();
    }

    /**
     * Parameter order is not field order: logoUrl, repairCall and advertisingList come right after
     * secondaryDeviceList and before verificationCode, so positional calls must follow this
     * signature. Lists are stored as passed, not copied, so the caller and this bean share them.
     */
    public GroupDeviceBean(String deviceId, String adminUserId, String deviceColor, String deviceCompanyId,
                           String deviceName, String deviceNum, String deviceParentId, String deviceModel,
                           String devicePropertyName, String deviceStatus, String devicePower,
                           String deviceOperatingTemperature, String deviceNickname, String deviceNetworkName,
                           String deviceNetworkIp, String deviceNetworkStatus, String devicePowerStatus,
                           String deviceDoorStatus, String deviceAlarmStatus, String deviceArea,
                           String devicePosition, String deviceLatitude, String deviceLongitude,
                           String deviceSize, String deviceSort, String deviceType, String deviceTypeNum,
                           String deviceVersion, String deviceNewVersion, String deviceModelCode,
                           String deviceBatchNum, String groupId, String groupName, String finger,
                           ArrayList<DeviceUserBean> userList, String isExistCtrlPwd, String instructions,
                           ArrayList<DeviceAlarmBean> unreadAlarm, ArrayList<PrimaryDeviceBean> primaryDevice,
                           ArrayList<SecondaryDeviceBean> secondaryDeviceList, String logoUrl,
                           String repairCall, ArrayList<CompanyAdvertisingItem> advertisingList,
                           String verificationCode, String modelNumber, String doubleControl, String defence,
                           String sensibility, String pushUseControl, String pushAlarmControl, String enable,
                           String lightEnable, String alarmSound) {
        // Straight assignments with no null or format check on any argument.
        this.deviceId = deviceId;
        this.adminUserId = adminUserId;
        this.deviceColor = deviceColor;
        this.deviceCompanyId = deviceCompanyId;
        this.deviceName = deviceName;
        this.deviceNum = deviceNum;
        this.deviceParentId = deviceParentId;
        this.deviceModel = deviceModel;
        this.devicePropertyName = devicePropertyName;
        this.deviceStatus = deviceStatus;
        this.devicePower = devicePower;
        this.deviceOperatingTemperature = deviceOperatingTemperature;
        this.deviceNickname = deviceNickname;
        this.deviceNetworkName = deviceNetworkName;
        this.deviceNetworkIp = deviceNetworkIp;
        this.deviceNetworkStatus = deviceNetworkStatus;
        this.devicePowerStatus = devicePowerStatus;
        this.deviceDoorStatus = deviceDoorStatus;
        this.deviceAlarmStatus = deviceAlarmStatus;
        this.deviceArea = deviceArea;
        this.devicePosition = devicePosition;
        this.deviceLatitude = deviceLatitude;
        this.deviceLongitude = deviceLongitude;
        this.deviceSize = deviceSize;
        this.deviceSort = deviceSort;
        this.deviceType = deviceType;
        this.deviceTypeNum = deviceTypeNum;
        this.deviceVersion = deviceVersion;
        this.deviceNewVersion = deviceNewVersion;
        this.deviceModelCode = deviceModelCode;
        this.deviceBatchNum = deviceBatchNum;
        this.groupId = groupId;
        this.groupName = groupName;
        this.finger = finger;
        this.userList = userList;
        this.isExistCtrlPwd = isExistCtrlPwd;
        this.instructions = instructions;
        this.unreadAlarm = unreadAlarm;
        this.primaryDevice = primaryDevice;
        this.secondaryDeviceList = secondaryDeviceList;
        this.logoUrl = logoUrl;
        this.repairCall = repairCall;
        this.advertisingList = advertisingList;
        this.verificationCode = verificationCode;
        this.modelNumber = modelNumber;
        this.doubleControl = doubleControl;
        this.defence = defence;
        this.sensibility = sensibility;
        this.pushUseControl = pushUseControl;
        this.pushAlarmControl = pushAlarmControl;
        this.enable = enable;
        this.lightEnable = lightEnable;
        this.alarmSound = alarmSound;
    }

    /**
     * Leaves every field null until a setter assigns it.
     */
    public GroupDeviceBean() {

    }

    /**
     * Android looks up this public static field by the name CREATOR when rebuilding the bean from
     * a Parcel, such as one read from an Intent or Bundle; renaming it breaks unparceling.
     */
    public static final Creator<GroupDeviceBean> CREATOR = new Creator<GroupDeviceBean>() {
        @Override
        public GroupDeviceBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes exactly the values writeToParcel
            // wrote.
            return new GroupDeviceBean(in);
        }

        @Override
        public GroupDeviceBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the platform to
            // fill when reading arrays of this bean.
            return new GroupDeviceBean[size];
        }
    };

    /**
     * 0 declares that the flattened form holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor mirrors one for one; flags
     * is not used. Null strings and lists are allowed because writeString and the list writers
     * encode null themselves.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(adminUserId);
        dest.writeString(deviceColor);
        dest.writeString(deviceCompanyId);
        dest.writeString(deviceName);
        dest.writeString(deviceNum);
        dest.writeString(deviceParentId);
        dest.writeString(deviceModel);
        dest.writeString(devicePropertyName);
        dest.writeString(deviceStatus);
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
        dest.writeString(devicePosition);
        dest.writeString(deviceLatitude);
        dest.writeString(deviceLongitude);
        dest.writeString(deviceSize);
        dest.writeString(deviceSort);
        dest.writeString(deviceType);
        dest.writeString(deviceTypeNum);
        dest.writeString(deviceVersion);
        dest.writeString(deviceNewVersion);
        dest.writeString(deviceModelCode);
        dest.writeString(deviceBatchNum);
        dest.writeString(groupId);
        dest.writeString(groupName);
        // finger is the last String before the first list; the constructor reads userList at the
        // same point.
        dest.writeString(finger);
        // writeTypedList writes the list size, or -1 for null, then each element through that
        // element's own writeToParcel without a class name, which is why the reader must name
        // DeviceUserBean.CREATOR to decode it.
        dest.writeTypedList(userList);
        dest.writeString(isExistCtrlPwd);
        dest.writeString(instructions);
        dest.writeTypedList(unreadAlarm);
        dest.writeTypedList(primaryDevice);
        dest.writeTypedList(secondaryDeviceList);
        dest.writeString(verificationCode);
        dest.writeString(modelNumber);
        dest.writeString(doubleControl);
        dest.writeString(defence);
        dest.writeString(sensibility);
        dest.writeString(logoUrl);
        dest.writeString(repairCall);
        // writeList stores each element through writeValue with a type tag, which is why the read
        // side uses readArrayList with a class loader instead of a CREATOR; switching only this
        // line to writeTypedList would desynchronize every value after it.
        dest.writeList(advertisingList);
        dest.writeString(pushUseControl);
        dest.writeString(pushAlarmControl);
        dest.writeString(enable);
        dest.writeString(lightEnable);
        // alarmSound is also the last value the Parcel constructor reads, so anything written
        // after it would be left unread.
        dest.writeString(alarmSound);
    }

    /**
     * Concatenates every field for logging. String fields are wrapped in single quotes even when
     * null, so a null deviceId prints deviceId='null', exactly like the text null would. List
     * fields are unquoted, print null when absent, and otherwise print through ArrayList.toString,
     * which calls each element's toString, as in primaryDevice=[PrimaryDeviceBean{...}].
     */
    @Override
    public String toString() {
        return "GroupDeviceBean{" +
                "deviceId='" + deviceId + '\'' +
                ", adminUserId='" + adminUserId + '\'' +
                ", deviceColor='" + deviceColor + '\'' +
                ", deviceCompanyId='" + deviceCompanyId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", deviceNum='" + deviceNum + '\'' +
                ", deviceParentId='" + deviceParentId + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", devicePropertyName='" + devicePropertyName + '\'' +
                ", deviceStatus='" + deviceStatus + '\'' +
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
                ", devicePosition='" + devicePosition + '\'' +
                ", deviceLatitude='" + deviceLatitude + '\'' +
                ", deviceLongitude='" + deviceLongitude + '\'' +
                ", deviceSize='" + deviceSize + '\'' +
                ", deviceSort='" + deviceSort + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceTypeNum='" + deviceTypeNum + '\'' +
                ", deviceVersion='" + deviceVersion + '\'' +
                ", deviceNewVersion='" + deviceNewVersion + '\'' +
                ", deviceModelCode='" + deviceModelCode + '\'' +
                ", deviceBatchNum='" + deviceBatchNum + '\'' +
                ", groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", finger='" + finger + '\'' +
                ", userList=" + userList +
                ", isExistCtrlPwd='" + isExistCtrlPwd + '\'' +
                ", instructions='" + instructions + '\'' +
                ", unreadAlarm=" + unreadAlarm +
                ", primaryDevice=" + primaryDevice +
                ", secondaryDeviceList=" + secondaryDeviceList +
                ", logoUrl='" + logoUrl + '\'' +
                ", repairCall='" + repairCall + '\'' +
                ", advertisingList=" + advertisingList +
                ", verificationCode='" + verificationCode + '\'' +
                ", modelNumber='" + modelNumber + '\'' +
                ", doubleControl='" + doubleControl + '\'' +
                ", defence='" + defence + '\'' +
                ", sensibility='" + sensibility + '\'' +
                ", pushUseControl='" + pushUseControl + '\'' +
                ", pushAlarmControl='" + pushAlarmControl + '\'' +
                ", enable='" + enable + '\'' +
                ", lightEnable='" + lightEnable + '\'' +
                ", alarmSound='" + alarmSound + '\'' +
                '}';
    }

    /**
     * Each accessor from here on reads or assigns one field with no validation or conversion, so a
     * value such as deviceLatitude stays whatever String was stored.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAdminUserId() {
        return adminUserId;
    }

    public void setAdminUserId(String adminUserId) {
        this.adminUserId = adminUserId;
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

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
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

    public String getDevicePosition() {
        return devicePosition;
    }

    public void setDevicePosition(String devicePosition) {
        this.devicePosition = devicePosition;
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

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getDeviceNewVersion() {
        return deviceNewVersion;
    }

    public void setDeviceNewVersion(String deviceNewVersion) {
        this.deviceNewVersion = deviceNewVersion;
    }

    public String getDeviceModelCode() {
        return deviceModelCode;
    }

    public void setDeviceModelCode(String deviceModelCode) {
        this.deviceModelCode = deviceModelCode;
    }

    public String getDeviceBatchNum() {
        return deviceBatchNum;
    }

    public void setDeviceBatchNum(String deviceBatchNum) {
        this.deviceBatchNum = deviceBatchNum;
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

    public String getFinger() {
        return finger;
    }

    public void setFinger(String finger) {
        this.finger = finger;
    }

    /**
     * Returns the stored list itself, not a copy; changes made through it show up in this bean and
     * in any later writeToParcel.
     */
    public ArrayList<DeviceUserBean> getUserList() {
        return userList;
    }

    /**
     * Keeps the caller's list reference; null is accepted and later parcels as a null list,
     * distinct from an empty one.
     */
    public void setUserList(ArrayList<DeviceUserBean> userList) {
        this.userList = userList;
    }

    public String getIsExistCtrlPwd() {
        return isExistCtrlPwd;
    }

    public void setIsExistCtrlPwd(String isExistCtrlPwd) {
        this.isExistCtrlPwd = isExistCtrlPwd;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    /**
     * Like getUserList, hands out the field itself, so removing an entry here removes it from this
     * bean.
     */
    public ArrayList<DeviceAlarmBean> getUnreadAlarm() {
        return unreadAlarm;
    }

    public void setUnreadAlarm(ArrayList<DeviceAlarmBean> unreadAlarm) {
        this.unreadAlarm = unreadAlarm;
    }

    public ArrayList<PrimaryDeviceBean> getPrimaryDevice() {
        return primaryDevice;
    }

    public void setPrimaryDevice(ArrayList<PrimaryDeviceBean> primaryDevice) {
        this.primaryDevice = primaryDevice;
    }

    public ArrayList<SecondaryDeviceBean> getSecondaryDeviceList() {
        return secondaryDeviceList;
    }

    public void setSecondaryDeviceList(ArrayList<SecondaryDeviceBean> secondaryDeviceList) {
        this.secondaryDeviceList = secondaryDeviceList;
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

    public String getDoubleControl() {
        return doubleControl;
    }

    public void setDoubleControl(String doubleControl) {
        this.doubleControl = doubleControl;
    }

    public String getDefence() {
        return defence;
    }

    public void setDefence(String defence) {
        this.defence = defence;
    }

    public String getSensibility() {
        return sensibility;
    }

    public void setSensibility(String sensibility) {
        this.sensibility = sensibility;
    }

    public String getPushUseControl() {
        return pushUseControl;
    }

    public void setPushUseControl(String pushUseControl) {
        this.pushUseControl = pushUseControl;
    }

    public String getPushAlarmControl() {
        return pushAlarmControl;
    }

    public void setPushAlarmControl(String pushAlarmControl) {
        this.pushAlarmControl = pushAlarmControl;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getLightEnable() {
        return lightEnable;
    }

    public void setLightEnable(String lightEnable) {
        this.lightEnable = lightEnable;
    }

    public String getAlarmSound() {
        return alarmSound;
    }

    public void setAlarmSound(String alarmSound) {
        this.alarmSound = alarmSound;
    }

    /**
     * The logoUrl, repairCall and advertisingList accessors sit here, apart from their field
     * positions; accessor order has no effect on parceling.
     */
    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getRepairCall() {
        return repairCall;
    }

    public void setRepairCall(String repairCall) {
        this.repairCall = repairCall;
    }

    /**
     * After unparceling this is the ArrayList built by readArrayList, whose elements were not
     * type-checked when read.
     */
    public ArrayList<CompanyAdvertisingItem> getAdvertisingList() {
        return advertisingList;
    }

    /**
     * Stores the reference as given; writeToParcel later writes whatever elements the list holds
     * at that moment, via writeList.
     */
    public void setAdvertisingList(ArrayList<CompanyAdvertisingItem> advertisingList) {
        this.advertisingList = advertisingList;
    }
}
