/*
 * Checks the greenDAO storage the app fills from login data. It stores a group, its device and a
 * user through the DAO helpers, then reads them back through the session's query builders. It also
 * checks that `HissDbManager.deleteDao` empties every table the session knows. The JSON uses
 * single quotes and unquoted names, which Gson's `fromJson` accepts because it reads leniently.
 */
package com.galnelix.hiss.v2.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.galnelix.hiss.v2.bean.AdvertisingGroup;
import com.galnelix.hiss.v2.bean.GroupBean;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.bean.UserBean;
import com.galnelix.hiss.v2.bean.UserBindListBean;
import com.galnelix.hiss.v2.db.HissDbManager;
import com.google.gson.Gson;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The platform's `Application` replaces the app's own, so no app start-up code opens or fills the
 * database before a test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HissDbTest {

    /**
     * Each nested list goes into a stored field of the device and must come back intact after a
     * fresh read.
     */
    private static final String DEVICE = "{deviceId:'d1',deviceNum:'HS0000000001',groupId:'ALL',"
            + "userList:[{userId:'u1',nickName:'Li',isAdmin:'1',userDeviceStatus:'DIS'}],"
            + "unreadAlarm:[{code:'3',count:2}],"
            + "primaryDevice:[{deviceId:'d0',deviceNum:'HS0000000000',deviceNickName:'Gate'}],"
            + "secondaryDeviceList:[{deviceId:'d2',deviceNickName:'Back door'}],"
            + "advertisingList:[{id:'a1',advertisingUrl:'http://127.0.0.1/a.png'}]}";

    private final Context context = RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();

    /** Login stores each group and its devices; a device listed twice is stored once. */
    @Test
    public void loginDataIsStoredAndFoundAsTheScreensLookItUp() {
        GroupBean all = gson.fromJson("{groupId:'ALL',groupName:'All',groupDevice:[" + DEVICE + "]}", GroupBean.class);
        // Both the group and the device are inserted twice. The `unique()` calls below throw if a
        // query matches more than one row, so they also prove that duplicates collapse into one
        // row.
        for (int i = 0; i < 2; i++) {
            HissGroupDaoHelper.insert(context, all);
            HissDeviceDaoHelper.insert(context, all.getGroupDevice().get(0));
        }
        HissUserDaoHelper.insert(context, gson.fromJson("{userId:'u1',userNickname:'Li',userCreateTime:1700000000000}", UserBean.class));
        DaoSession session = HissDbManager.getDaoSession(context);
        // Clearing the identity scope makes the queries below build new objects from the tables.
        // Without it they could return the very objects that were inserted, and the test would
        // prove nothing about storage.
        session.clear();

        GroupDeviceBean device = session.getGroupDeviceBeanDao().queryBuilder()
                .where(GroupDeviceBeanDao.Properties.DeviceId.eq("d1")).unique();
        assertEquals("HS0000000001", device.getDeviceNum());
        assertEquals("DIS", device.getUserList().get(0).getUserDeviceStatus());
        assertEquals(2, device.getUnreadAlarm().get(0).getCount());
        assertEquals("Gate", device.getPrimaryDevice().get(0).getDeviceNickName());
        assertEquals("d2", device.getSecondaryDeviceList().get(0).getDeviceId());
        assertEquals("http://127.0.0.1/a.png", device.getAdvertisingList().get(0).getAdvertisingUrl());

        GroupBean group = session.getGroupBeanDao().queryBuilder()
                .where(GroupBeanDao.Properties.GroupId.eq("ALL")).unique();
        assertEquals("d1", group.getGroupDevice().get(0).getDeviceId());
        UserBean user = HissUserDaoHelper.getUserBean(context, "u1");
        assertEquals("Li", user.getUserNickname());
        // The value is above the int range, so equality shows the creation time is stored as a
        // long without truncation.
        assertEquals(1700000000000L, user.getUserCreateTime());
    }

    @Test
    public void deleteDaoLeavesEveryTableEmpty() {
        HissDeviceDaoHelper.insert(context, gson.fromJson(DEVICE, GroupDeviceBean.class));
        HissGroupDaoHelper.insert(context, new GroupBean("ALL", "All", null));
        HissUserDaoHelper.insert(context, gson.fromJson("{userId:'u1'}", UserBean.class));
        DaoSession session = HissDbManager.getDaoSession(context);
        // These two tables are filled straight through the session, so that every table holds a
        // row before the delete.
        session.getAdvertisingGroupDao().insert(new AdvertisingGroup("COMMON", null));
        session.getUserBindListBeanDao().insert(new UserBindListBean("b1", "1", "u1", null, null, null, null, null));

        HissDbManager.deleteDao(context);

        // The loop covers each DAO the session returns, so any table it registers must come out
        // with a count of 0. The table name serves as the failure message.
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            assertEquals(dao.getTablename(), 0, dao.count());
        }
        // `load` consults the session's identity scope before the table, so null here shows that
        // no cached copy of d1 survives either.
        assertNull(session.getGroupDeviceBeanDao().load("d1"));
    }
}
