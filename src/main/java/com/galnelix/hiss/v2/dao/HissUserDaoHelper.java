/*
 * Static helpers for the user table: insert, save, update, delete, list all rows, and look up one
 * user by id. Each call reaches the DAO through the session HissDbManager returns for the given
 * context.
 */
package com.galnelix.hiss.v2.dao;

import android.content.Context;

import com.galnelix.hiss.v2.bean.UserBean;
import com.galnelix.hiss.v2.db.HissDbManager;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class HissUserDaoHelper {

    public static void insert(Context context, UserBean UserBean) {
        // Replaces any stored user with the same key rather than failing.
        HissDbManager.getDaoSession(context).getUserBeanDao().insertOrReplace(UserBean);
    }


    public static void insert(Context context, List<UserBean> UserBeanList) {
        // A null or empty list does nothing; otherwise all users go in as plain inserts in a
        // single transaction.
        if (UserBeanList != null && UserBeanList.size() > 0) {
            HissDbManager.getDaoSession(context).getUserBeanDao().insertInTx(UserBeanList);
        }
    }

    public static void saveData(Context context, UserBean UserBean) {
        // save inserts when the bean has no key and updates otherwise.
        HissDbManager.getDaoSession(context).getUserBeanDao().save(UserBean);
    }

    public static void deleteData(Context context, UserBean UserBean) {
        HissDbManager.getDaoSession(context).getUserBeanDao().delete(UserBean);
    }

    public static void deleteData(Context context, String userId) {
        HissDbManager.getDaoSession(context).getUserBeanDao().deleteByKey(userId);
    }

    public static void deleteAllData(Context context) {
        HissDbManager.getDaoSession(context).getUserBeanDao().deleteAll();
    }

    public static void updateData(Context context, UserBean UserBean) {
        HissDbManager.getDaoSession(context).getUserBeanDao().update(UserBean);
    }

    public static List<UserBean> queryAll(Context context) {
        QueryBuilder<UserBean> builder = HissDbManager.getDaoSession(context).getUserBeanDao()
                .queryBuilder();
        return builder.build().list();
    }

    public static UserBean getUserBean(Context context, String userId) {
        QueryBuilder<UserBean> builder = HissDbManager.getDaoSession(context).getUserBeanDao()
                .queryBuilder();
        // Matches on the UserId column; unique returns null when no row matches and throws when
        // more than one row does.
        UserBean userBean=builder.where(UserBeanDao.Properties.UserId.eq(userId)).unique();
        return userBean;
    }

}
