/*
 * Callback that receives the ordinary and stress finger lists for the finger management screen.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.hiss.v2.bean.recyclerbean.FingerBean;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.ArrayList;

public interface FingerManageView extends BaseIView {
    void setListData(ArrayList<FingerBean> mNorData, ArrayList<FingerBean> mThreatData);
}
