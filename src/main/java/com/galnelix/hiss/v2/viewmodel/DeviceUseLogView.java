/*
 * Callbacks a device usage log screen implements to receive accumulated record pages, stop
 * refreshing, and open type selection.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.hiss.v2.http.rseponse.FindUseRecordsPageRS;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.ArrayList;

public interface DeviceUseLogView extends BaseIView {
    void setListData(ArrayList<FindUseRecordsPageRS> mData, int size);

    void stopRefresh();

    void onTypeSelectClick();
}
