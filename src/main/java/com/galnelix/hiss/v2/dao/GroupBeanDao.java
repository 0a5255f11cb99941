/*
 * Maps GroupBean to a table of three text columns: group id as primary key, group name, and the
 * device list, which GroupDeviceConverter turns to and from one string. bindValues fills insert
 * and update statements by column index, readEntity builds or refills a bean from a cursor
 * starting at an offset, and the key methods tell greenDAO the key is the entity's own id, not the
 * SQLite row id.
 */
package com.galnelix.hiss.v2.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnelix.hiss.v2.bean.GroupBean;
import com.galnelix.hiss.v2.bean.GroupDeviceBean;

import java.util.ArrayList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Stores GroupBean in GROUP_BEAN, keyed by the group id; the group's devices are kept as one JSON
 * text column.
 */
public class GroupBeanDao extends AbstractDao<GroupBean, String> {

    public static final String TABLENAME = "GROUP_BEAN";

    /**
     * Properties of entity GroupBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal that readEntity adds to its offset and
         * bindValues uses plus one; true marks the primary key.
         */
        public final static Property GroupId = new Property(0, String.class, "groupId", true, "GROUP_ID");
        public final static Property GroupName = new Property(1, String.class, "groupName", false, "GROUP_NAME");
        public final static Property GroupDevice = new Property(2, String.class, "groupDevice", false, "GROUP_DEVICE");
    }

    public GroupBeanDao(DaoConfig config) {
        super(config);
    }

    public GroupBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, running this on a database that already has the table does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_BEAN\" (" + //
                "\"GROUP_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: groupId
                "\"GROUP_NAME\" TEXT ," + // 1: groupName
                "\"GROUP_DEVICE\" TEXT);"); // 2: groupDevice
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupBean entity) {
        // Statements are reused, so clearing first makes a null field, which is skipped below,
        // bind as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        String groupId = entity.getGroupId();
        if (groupId != null) {
            // Bind indices are 1-based: ordinal 0 binds at 1.
            stmt.bindString(1, groupId);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(2, groupName);
        }

        ArrayList<GroupDeviceBean> groupDevice = entity.getGroupDevice();
        if (groupDevice != null) {
            // An empty list is still converted; only a null list is stored as NULL.
            stmt.bindString(3, groupDeviceConverter.convertToDatabaseValue(groupDevice));
        }
    }

    /**
     * Same bindings for the platform statement type; the two overloads must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupBean entity) {
        stmt.clearBindings();

        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(1, groupId);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(2, groupName);
        }

        ArrayList<GroupDeviceBean> groupDevice = entity.getGroupDevice();
        if (groupDevice != null) {
            stmt.bindString(3, groupDeviceConverter.convertToDatabaseValue(groupDevice));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, e.g. 0 for a plain query, so the
        // key is at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public GroupBean readEntity(Cursor cursor, int offset) {
        GroupBean entity = new GroupBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // groupId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupName
            cursor.isNull(offset + 2) ? null : groupDeviceConverter.convertToEntityProperty(cursor.getString(offset + 2)) // groupDevice
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GroupBean entity, int offset) {
        // Refills an existing bean in place, with the same columns and null rules as the
        // constructor path.
        entity.setGroupId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGroupName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroupDevice(cursor.isNull(offset + 2) ? null : groupDeviceConverter.convertToEntityProperty(cursor.getString(offset + 2)));
    }

    @Override
    protected final String updateKeyAfterInsert(GroupBean entity, long rowId) {
        // The key is the group id already on the entity, so the SQLite row id is ignored.
        return entity.getGroupId();
    }

    @Override
    public String getKey(GroupBean entity) {
        if (entity != null) {
            return entity.getGroupId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupBean entity) {
        return entity.getGroupId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Declared last but initialised before any constructor body runs, so every bind and read can
     * use it.
     */
    private final GroupDeviceConverter groupDeviceConverter = new GroupDeviceConverter();

}
