/*
 * Describes one alarm record: a code, a creation time, and file references held both as a single
 * file_url string and as a list of FileUrlsBean. FindAlarmRecordByTypeRS reuses the class
 * unchanged.
 */
package com.galnelix.hiss.v2.http.rseponse;

import com.galnelix.hiss.v2.bean.FileUrlsBean;

import java.util.ArrayList;

/**
 * Response data of clientDevice/findAlarmRecordsPage.
 */
public class FindAlarmRecordsPageRS {

    private String code;
    private String create_time;
    private String file_url;
    /**
     * The setter keeps the passed ArrayList itself, not a copy, so later changes to that list show
     * through getFileUrls. The field is null until it is set.
     */
    private ArrayList<FileUrlsBean> fileUrls;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public ArrayList<FileUrlsBean> getFileUrls() {
        return fileUrls;
    }

    public void setFileUrls(ArrayList<FileUrlsBean> fileUrls) {
        this.fileUrls = fileUrls;
    }
}
