/*
 * Describes one saved facial entry as an id, a name and a URL string, each with a plain getter and
 * setter.
 */
package com.galnelix.hiss.v2.http.rseponse;

/**
 * Response data of clientUser/saveUserDeviceFacial.
 */
public class SaveUserDeviceFacialRS {

    private String id;
    private String facialName;
    /**
     * The URL is stored as given; nothing here checks or fetches it.
     */
    private String facialUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFacialName() {
        return facialName;
    }

    public void setFacialName(String facialName) {
        this.facialName = facialName;
    }

    public String getFacialUrl() {
        return facialUrl;
    }

    public void setFacialUrl(String facialUrl) {
        this.facialUrl = facialUrl;
    }
}
