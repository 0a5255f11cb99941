/*
 * Wraps one file url string so it can travel as a Parcelable; the parcel carries only that string,
 * possibly null.
 */
package com.galnelix.hiss.v2.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture or video file of a log record.
 */
public class FileUrlsBean implements Parcelable {

    private String fileUrl;

    public FileUrlsBean() {
    }

    protected FileUrlsBean(Parcel in) {
        // Reads the one string written by writeToParcel.
        fileUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform finds this field by name to rebuild the bean; newArray backs typed array reads.
     */
    public static final Creator<FileUrlsBean> CREATOR = new Creator<FileUrlsBean>() {
        @Override
        public FileUrlsBean createFromParcel(Parcel in) {
            return new FileUrlsBean(in);
        }

        @Override
        public FileUrlsBean[] newArray(int size) {
            return new FileUrlsBean[size];
        }
    };

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
