/*
 * View contract for the fault record list; setListData receives each successfully loaded list.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.hiss.v2.http.rseponse.FindFaultMsgRS;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.List;

public interface FailureRecordView extends BaseIView {
    void setListData(List<FindFaultMsgRS> list);
}
