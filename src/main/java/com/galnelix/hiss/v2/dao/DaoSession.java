/*
 * Builds one greenDAO session that owns a DAO for each of five entity types: GroupBean,
 * UserBindListBean, UserBean, AdvertisingGroup and GroupDeviceBean. The constructor clones each
 * template DaoConfig from the supplied map, sets its identity scope, wraps it in the matching DAO,
 * and registers that DAO under its entity class. The session can then route entity operations by
 * class. clear empties all five identity scopes, and the getters hand out the DAOs created here.
 */
package com.galnelix.hiss.v2.dao;

import com.galnelix.hiss.v2.bean.AdvertisingGroup;
import com.galnelix.hiss.v2.bean.GroupBean;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;
import com.galnelix.hiss.v2.bean.UserBean;
import com.galnelix.hiss.v2.bean.UserBindListBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs, kept so clear can reach each identity scope later.
     */
    private final DaoConfig groupBeanDaoConfig;
    private final DaoConfig userBindListBeanDaoConfig;
    private final DaoConfig userBeanDaoConfig;
    private final DaoConfig advertisingGroupDaoConfig;
    private final DaoConfig groupDeviceBeanDaoConfig;

    private final GroupBeanDao groupBeanDao;
    private final UserBindListBeanDao userBindListBeanDao;
    private final UserBeanDao userBeanDao;
    private final AdvertisingGroupDao advertisingGroupDao;
    private final GroupDeviceBeanDao groupDeviceBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone gives this session its own config and identity scope; sessions built from the
        // same map then do not share cached entities.
        groupBeanDaoConfig = daoConfigMap.get(GroupBeanDao.class).clone();
        groupBeanDaoConfig.initIdentityScope(type);

        userBindListBeanDaoConfig = daoConfigMap.get(UserBindListBeanDao.class).clone();
        userBindListBeanDaoConfig.initIdentityScope(type);

        userBeanDaoConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userBeanDaoConfig.initIdentityScope(type);

        advertisingGroupDaoConfig = daoConfigMap.get(AdvertisingGroupDao.class).clone();
        advertisingGroupDaoConfig.initIdentityScope(type);

        groupDeviceBeanDaoConfig = daoConfigMap.get(GroupDeviceBeanDao.class).clone();
        groupDeviceBeanDaoConfig.initIdentityScope(type);

        // Each DAO is created only after its config has its identity scope set, and it receives
        // this session.
        groupBeanDao = new GroupBeanDao(groupBeanDaoConfig, this);
        userBindListBeanDao = new UserBindListBeanDao(userBindListBeanDaoConfig, this);
        userBeanDao = new UserBeanDao(userBeanDaoConfig, this);
        advertisingGroupDao = new AdvertisingGroupDao(advertisingGroupDaoConfig, this);
        groupDeviceBeanDao = new GroupDeviceBeanDao(groupDeviceBeanDaoConfig, this);

        // Registering by entity class lets class-based calls on the session find the right DAO.
        registerDao(GroupBean.class, groupBeanDao);
        registerDao(UserBindListBean.class, userBindListBeanDao);
        registerDao(UserBean.class, userBeanDao);
        registerDao(AdvertisingGroup.class, advertisingGroupDao);
        registerDao(GroupDeviceBean.class, groupDeviceBeanDao);
    }
    
    /**
     * Drops only the cached entities from each identity scope. Database rows are untouched, and
     * later loads read them again.
     */
    public void clear() {
        groupBeanDaoConfig.clearIdentityScope();
        userBindListBeanDaoConfig.clearIdentityScope();
        userBeanDaoConfig.clearIdentityScope();
        advertisingGroupDaoConfig.clearIdentityScope();
        groupDeviceBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same instance on every call for this session.
     */
    public GroupBeanDao getGroupBeanDao() {
        return groupBeanDao;
    }

    public UserBindListBeanDao getUserBindListBeanDao() {
        return userBindListBeanDao;
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }

    public AdvertisingGroupDao getAdvertisingGroupDao() {
        return advertisingGroupDao;
    }

    public GroupDeviceBeanDao getGroupDeviceBeanDao() {
        return groupDeviceBeanDao;
    }

}
