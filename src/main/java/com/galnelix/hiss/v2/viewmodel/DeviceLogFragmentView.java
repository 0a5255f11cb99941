/*
 * Callbacks the device log screen implements to receive query results: one list for usage records
 * and one for alarm records, each delivered after a successful server query.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.hiss.v2.http.rseponse.FindAlarmRecordByTypeRS;
import com.galnelix.hiss.v2.http.rseponse.FindUseRecordByTypeRS;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.ArrayList;

public interface DeviceLogFragmentView extends BaseIView {
    /**
     * 启用的数据
     **/
    void setUseData(ArrayList<FindUseRecordByTypeRS> data);

    /**
     * 报警的数据
     **/
    void setAlarmData(ArrayList<FindAlarmRecordByTypeRS> data);
}
