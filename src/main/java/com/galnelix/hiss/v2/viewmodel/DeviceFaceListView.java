package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.hiss.v2.http.rseponse.FindUserDeviceFacialPageRS;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.ArrayList;

/**
 * View for the paged list of face records on a device.
 */
public interface DeviceFaceListView extends BaseIView {

    /**
     * Delivers one page of records along with that page's index.
     */
    void setListData(ArrayList<FindUserDeviceFacialPageRS> list, int pageIndex);

    void onAddUserClick();

    void stopRefresh();
}
