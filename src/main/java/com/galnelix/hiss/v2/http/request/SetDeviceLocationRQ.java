/*
 * Holds a device id, a longitude and latitude pair, and country, province, city and address
 * strings as mutable fields.
 */
package com.galnelix.hiss.v2.http.request;

/**
 * Request body of clientDevice/setDeviceLocation.
 */
public class SetDeviceLocationRQ {

    private String deviceId;
    /**
     * longitude and latitude are primitive doubles that read 0.0 when unset, which matches a real
     * point at 0, 0; no range like -180 to 180 is enforced.
     */
    private double longitude;
    private double latitude;
    private String country;
    /**
     * Here the field is spelled province, unlike provice in the user location request, so the
     * names differ when copying between them.
     */
    private String province;
    private String city;
    private String address;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
