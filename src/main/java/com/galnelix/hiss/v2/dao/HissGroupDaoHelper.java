/*
 * Static helpers for the group table that mirror the device helpers: insert, save, update, delete
 * by bean or key, and list all rows. Each one first fetches the DAO from the session HissDbManager
 * returns for the context.
 */
package com.galnelix.hiss.v2.dao;

import android.content.Context;

import com.galnelix.hiss.v2.bean.GroupBean;
import com.galnelix.hiss.v2.db.HissDbManager;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class HissGroupDaoHelper {

    public static void insert(Context context, GroupBean GroupBean) {
        // The single bean is replaced-or-inserted inside its own transaction, so a row already
        // stored under the same key is overwritten.
        HissDbManager.getDaoSession(context).getGroupBeanDao().insertOrReplaceInTx(GroupBean);
    }


    public static void insert(Context context, List<GroupBean> GroupBeanList) {
        // A null or empty list is ignored; a non-empty one is written as plain inserts in one
        // transaction.
        if (GroupBeanList != null && GroupBeanList.size() > 0) {
            HissDbManager.getDaoSession(context).getGroupBeanDao().insertInTx(GroupBeanList);
        }
    }

    public static void saveData(Context context, GroupBean GroupBean) {
        HissDbManager.getDaoSession(context).getGroupBeanDao().save(GroupBean);
    }

    public static void deleteData(Context context, GroupBean GroupBean) {
        HissDbManager.getDaoSession(context).getGroupBeanDao().delete(GroupBean);
    }

    public static void deleteData(Context context, String groupId) {
        // Deletes the row whose string key equals groupId.
        HissDbManager.getDaoSession(context).getGroupBeanDao().deleteByKey(groupId);
    }

    public static void deleteAllData(Context context) {
        HissDbManager.getDaoSession(context).getGroupBeanDao().deleteAll();
    }

    public static void updateData(Context context, GroupBean GroupBean) {
        HissDbManager.getDaoSession(context).getGroupBeanDao().update(GroupBean);
    }

    public static List<GroupBean> queryAll(Context context) {
        QueryBuilder<GroupBean> builder = HissDbManager.getDaoSession(context).getGroupBeanDao()
                .queryBuilder();
        return builder.build().list();
    }
}
