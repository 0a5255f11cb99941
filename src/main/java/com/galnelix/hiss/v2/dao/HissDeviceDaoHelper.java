/*
 * Static helpers that insert, save, update, delete and list rows of the group device table. Each
 * call takes the DAO from the session HissDbManager returns for the given context, so callers
 * never hold a DAO themselves.
 */
package com.galnelix.hiss.v2.dao;

import android.content.Context;

import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.db.HissDbManager;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class HissDeviceDaoHelper {
    public static void insert(Context context, GroupDeviceBean GroupDeviceBean) {
        // insertOrReplace overwrites a stored row with the same key instead of failing on it.
        HissDbManager.getDaoSession(context).getGroupDeviceBeanDao().insertOrReplace(GroupDeviceBean);
    }


    public static void insert(Context context, List<GroupDeviceBean> GroupDeviceBeanList) {
        // A null or empty list is skipped. Otherwise every bean goes in as a plain insert inside
        // one transaction, without the replace that the single-bean insert uses.
        if (GroupDeviceBeanList != null && GroupDeviceBeanList.size() > 0) {
            HissDbManager.getDaoSession(context).getGroupDeviceBeanDao().insertInTx(GroupDeviceBeanList);
        }
    }

    public static void saveData(Context context, GroupDeviceBean GroupDeviceBean) {
        // save inserts a bean that has no key yet and updates the stored row when the bean already
        // has one.
        HissDbManager.getDaoSession(context).getGroupDeviceBeanDao().save(GroupDeviceBean);
    }

    public static void deleteData(Context context, GroupDeviceBean GroupDeviceBean) {
        HissDbManager.getDaoSession(context).getGroupDeviceBeanDao().delete(GroupDeviceBean);
    }

    public static void deleteData(Context context, String deviceId) {
        // The key passed here is the device id string.
        HissDbManager.getDaoSession(context).getGroupDeviceBeanDao().deleteByKey(deviceId);
    }

    public static void deleteAllData(Context context) {
        HissDbManager.getDaoSession(context).getGroupDeviceBeanDao().deleteAll();
    }

    public static void updateData(Context context, GroupDeviceBean GroupDeviceBean) {
        HissDbManager.getDaoSession(context).getGroupDeviceBeanDao().update(GroupDeviceBean);
    }

    public static List<GroupDeviceBean> queryAll(Context context) {
        QueryBuilder<GroupDeviceBean> builder =
                HissDbManager.getDaoSession(context).getGroupDeviceBeanDao().queryBuilder();
        return builder.build().list();
    }
}
