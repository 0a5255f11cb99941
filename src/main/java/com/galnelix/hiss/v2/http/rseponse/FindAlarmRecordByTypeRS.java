package com.galnelix.hiss.v2.http.rseponse;

import java.util.ArrayList;

/**
 * Response data of clientDevice/findAlarmRecordByType.
 */
public class FindAlarmRecordByTypeRS {

    private ArrayList<String> fileUrls;

    public ArrayList<String> getFileUrls() {
        return fileUrls;
    }

    public void setFileUrls(ArrayList<String> fileUrls) {
        this.fileUrls = fileUrls;
    }
}
