package com.galnelix.hiss.v2.db;

import android.content.Context;

import com.galnelix.hiss.v2.dao.DaoMaster;
import com.galnelix.hiss.v2.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;

/**
 * Owns the app's greenDAO database. One session is shared by the whole app and is built on first
 * use for the application context.
 */
public class HissDbManager {

    private static final String DB_NAME = "hiss.db";

    private static Context sContext;
    private static DaoMaster.DevOpenHelper sHelper;
    private static DaoSession sDaoSession;

    public static synchronized DaoSession getDaoSession(Context context) {
        Context appContext = context.getApplicationContext();
        // A new application context (a new process, or a new test) gets its own database.
        if (sDaoSession == null || sContext != appContext) {
            if (sHelper != null) {
                sHelper.close();
            }
            sHelper = new DaoMaster.DevOpenHelper(appContext, DB_NAME);
            sDaoSession = new DaoMaster(sHelper.getWritableDb()).newSession();
            sContext = appContext;
        }
        return sDaoSession;
    }

    /**
     * Deletes every row of every table, and the session's cached entities with them.
     */
    public static void deleteDao(Context context) {
        for (AbstractDao<?, ?> dao : getDaoSession(context).getAllDaos()) {
            dao.deleteAll();
        }
    }
}
