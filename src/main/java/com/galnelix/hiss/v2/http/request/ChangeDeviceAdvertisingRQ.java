/*
 * Mutable holder of two strings, both null until set. The URL is stored as given, with no parsing
 * or format check.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/changeDeviceAdvertising.
 */
public class ChangeDeviceAdvertisingRQ {

    private String id;
    private String advertisingUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAdvertisingUrl() {
        return advertisingUrl;
    }

    public void setAdvertisingUrl(String advertisingUrl) {
        this.advertisingUrl = advertisingUrl;
    }
}
