/*
 * View contract for the alarm log screen: type selection, receiving paged list data, and ending a
 * refresh.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.hiss.v2.http.rseponse.FindAlarmRecordsPageRS;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.ArrayList;

public interface DeviceAlarmLogView extends BaseIView {
    void onTypeSelectClick();

    void setListData(ArrayList<FindAlarmRecordsPageRS> arrayList,int size);

    void stopRefresh();
}
