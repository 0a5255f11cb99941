/*
 * Mutable holder of four strings, each null until its setter runs. Nothing here validates or trims
 * the values.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientThirdDevice/addYsDevice.
 */
public class AddYsDeviceRQ {

    /**
     * All four are strings, so a number or code is carried as text exactly as the caller supplied
     * it.
     */
    private String deviceNum;
    private String modelNumber;
    private String verificationCode;
    private String appType;

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }
}
