package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.hiss.v2.http.rseponse.FindUserDeviceFacialPageRS;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.ArrayList;

/**
 * View for the paged list of face records on a device.
 */
public interface DeviceFaceListView extends BaseIView {

    /**
     * Delivers the records so far along with the row count of the page just loaded.
     */
    void setListData(ArrayList<FindUserDeviceFacialPageRS> list, int size);

    void onAddUserClick();

    void stopRefresh();
}
