/*
 * Wraps a single data id string, null until set and returned exactly as stored.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientUser/findUserShareDetails.
 */
public class FindUserShareDetailsRQ {

    private String dataId;

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }
}
