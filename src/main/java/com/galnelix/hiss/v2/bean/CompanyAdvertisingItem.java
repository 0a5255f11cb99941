/*
 * Parcelable holder of five string fields that Android can flatten into a Parcel and rebuild.
 * writeToParcel writes id, deviceId, advertisingUrl, Sort and createTime in that fixed order, and
 * the Parcel constructor reads them back in the same order. CREATOR is the entry point the
 * framework uses to call that constructor and to build typed arrays. Getters and setters give
 * direct access to each field.
 */
package com.galnelix.hiss.v2.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CompanyAdvertisingItem implements Parcelable {

    private String id;
    private String deviceId;
    private String advertisingUrl;
    private String Sort;
    private String createTime;

    /**
     * Parcel values are read by position, so this order must match writeToParcel exactly; swapping
     * two reads would silently move one field's value into another.
     */
    protected CompanyAdvertisingItem(Parcel in) {
        id = in.readString();
        deviceId = in.readString();
        advertisingUrl = in.readString();
        Sort = in.readString();
        createTime = in.readString();
    }

    /**
     * Android finds this public static field by name when unparcelling; apart from subclasses and
     * this package, it is the only route to the protected constructor.
     */
    public static final Creator<CompanyAdvertisingItem> CREATOR = new Creator<CompanyAdvertisingItem>() {
        @Override
        public CompanyAdvertisingItem createFromParcel(Parcel in) {
            return new CompanyAdvertisingItem(in);
        }

        @Override
        public CompanyAdvertisingItem[] newArray(int size) {
            return new CompanyAdvertisingItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero signals that the parcelled contents hold no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(deviceId);
        parcel.writeString(advertisingUrl);
        parcel.writeString(Sort);
        parcel.writeString(createTime);
    }

    @Override
    public String toString() {
        return "CompanyAdvertisingItem{" +
                "id='" + id + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", advertisingUrl='" + advertisingUrl + '\'' +
                ", Sort='" + Sort + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getSort() {
        return Sort;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
