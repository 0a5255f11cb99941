/*
 * Pairs a device id with a logo value in two string fields behind plain accessors. Nothing is
 * validated, so an unset field stays null.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/updateDeviceLogo.
 */
public class UpdateDeviceLogoRQ {

    private String deviceId;
    private String logoUrl;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
