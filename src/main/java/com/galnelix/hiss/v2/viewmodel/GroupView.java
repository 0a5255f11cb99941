/*
 * Callback contract that GroupViewModel uses to push the group list and forward the add-group
 * click.
 */
package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.hiss.v2.bean.GroupBean;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.ArrayList;

public interface GroupView extends BaseIView {
    void setListData(ArrayList<GroupBean> groupBeanArrayList);

    void onAddGroupClick();
}
