/*
 * Pairs a device id with an advertising URL string.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/saveDeviceAdvertising.
 */
public class SaveDeviceAdvertisingRQ {

    private String deviceId;
    /**
     * The URL is stored as plain text with no parsing or format check, so malformed values pass
     * through.
     */
    private String advertisingUrl;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAdvertisingUrl() {
        return advertisingUrl;
    }

    public void setAdvertisingUrl(String advertisingUrl) {
        this.advertisingUrl = advertisingUrl;
    }
}
