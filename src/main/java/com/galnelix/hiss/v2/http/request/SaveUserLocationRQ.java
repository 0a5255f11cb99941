/*
 * Holds an id, address parts, and a latitude and longitude pair for one location update, as
 * mutable fields.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientUser/saveUserLocation.
 */
public class SaveUserLocationRQ {

    private String id;
    private String address;
    private String city;
    private String country;
    /**
     * latitude and longitude are primitive doubles, so an unset value reads 0.0, the same as a
     * real point at 0, 0; no range such as -90 to 90 is checked.
     */
    private double latitude;
    private double longitude;
    /**
     * Callers use getProvice and setProvice with this exact spelling.
     */
    private String provice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getProvice() {
        return provice;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }
}
