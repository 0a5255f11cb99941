package com.galnelix.hiss.v2.viewmodel;

import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.smarthiss.v3.common.base.BaseIView;

import java.util.ArrayList;

/**
 * Group manager screen callbacks. onManagerClick receives the name of the group to manage.
 */
public interface GroupManagerView extends BaseIView {
    void getDeviceData(ArrayList<GroupDeviceBean> mDate);
    void onEditGroupNameCLick();
    void onManagerClick(String groupName);
    void onOpenAllClick();
}
