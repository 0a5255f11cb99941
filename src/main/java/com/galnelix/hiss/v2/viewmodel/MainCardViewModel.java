/*
 * Loads one group's devices from the local database into a reused list and hands it to
 * MainCardView, keeping the group name for the add-device click. getListData has to run before
 * onAddDeviceClick, otherwise the name passed on is null.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.view.View;

import com.galnelix.hiss.v2.bean.GroupBean;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.dao.DaoSession;
import com.galnelix.hiss.v2.dao.GroupBeanDao;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.galnelix.smarthiss.v3.common.base.BaseFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * MVVM
 * ViewModel
 */

public class MainCardViewModel extends BaseFragmentViewModel {
    private MainCardView mainCardView;

    public MainCardViewModel(MainCardView mainCardView) {
        this.mainCardView = mainCardView;
    }

    /**
     * The same instance is cleared and refilled on each load, so the view always receives this one
     * list reference.
     */
    private ArrayList<GroupDeviceBean> mData = new ArrayList<>();

    private String groupName;

    /**
     * 根据分组id查找所有设备
     */
    public void getListData(String groupId) {
        if (mData.size() > 0) {
            mData.clear();
        }
        DaoSession daoSession = HissDbManager.getDaoSession(getRxFragment().getContext());
        // unique() returns null when no group has this id; greenDAO throws if more than one
        // matches.
        GroupBean group = daoSession.getGroupBeanDao().queryBuilder().where(GroupBeanDao.Properties.GroupId.eq(groupId)).unique();
        if (group != null) {
            groupName = group.getGroupName();
            List<GroupDeviceBean> groupDevice = group.getGroupDevice();
            for (int i = 0; i < groupDevice.size(); i++) {
                mData.add(groupDevice.get(i));
            }
        } else {
            // A missing group leaves an empty list and a null name instead of the previous
            // group's.
            groupName = null;
        }
        mainCardView.getListData(mData);
    }

    public void onAddDeviceClick(View view) {
        mainCardView.onAddDeviceClick(groupName);
    }
}
