/*
 * Callbacks through which MessageCenterViewModel hands the screen its accumulated message list,
 * with the latest page's size, or ends a refresh.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.hiss.v2.http.rseponse.FindUserMsgRecordPageRS;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.ArrayList;

public interface MessageCenterView extends BaseIView {

    void setData(ArrayList<FindUserMsgRecordPageRS> mData, int size);

    void stopRefresh();
}
