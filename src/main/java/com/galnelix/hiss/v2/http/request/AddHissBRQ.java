/*
 * Mutable holder of two strings, both null until set. The setters store what they are given, so an
 * empty or null code passes through unchanged.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientCoin/addHissB.
 */
public class AddHissBRQ {

    private String userId;
    private String acquisitionCode;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAcquisitionCode() {
        return acquisitionCode;
    }

    public void setAcquisitionCode(String acquisitionCode) {
        this.acquisitionCode = acquisitionCode;
    }
}
