/*
 * Maps UserBindListBean objects to rows of USER_BIND_LIST_BEAN for greenDAO and back. All eight
 * properties are Strings in TEXT columns. Each property's ordinal is its column position, its bind
 * index minus one and its cursor offset, so these must change together. bindValues writes NULL for
 * any null getter, and readKey and the readEntity overloads read NULL back as null. The key is the
 * text id taken from the entity itself, never from the insert.
 */
package com.galnelix.hiss.v2.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnelix.hiss.v2.bean.UserBindListBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Stores UserBindListBean in USER_BIND_LIST_BEAN, keyed by the binding id.
 */
public class UserBindListBeanDao extends AbstractDao<UserBindListBean, String> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "USER_BIND_LIST_BEAN";

    /**
     * Properties of entity UserBindListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as primary key. UserId and BindUserId are plain columns, with no
         * index or foreign key declared here.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property BindUserId = new Property(3, String.class, "bindUserId", false, "BIND_USER_ID");
        public final static Property BindNickname = new Property(4, String.class, "bindNickname", false, "BIND_NICKNAME");
        public final static Property BindAvatar = new Property(5, String.class, "bindAvatar", false, "BIND_AVATAR");
        /**
         * UpateTime and CreateTime are String properties over TEXT columns, so any date format is
         * stored as given and compared as text.
         */
        public final static Property UpateTime = new Property(6, String.class, "upateTime", false, "UPATE_TIME");
        public final static Property CreateTime = new Property(7, String.class, "createTime", false, "CREATE_TIME");
    }

    public UserBindListBeanDao(DaoConfig config) {
        super(config);
    }

    public UserBindListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table makes the call a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID carries NOT NULL, so every other column may hold NULL. Column positions match
        // the Properties ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BIND_LIST_BEAN\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TYPE\" TEXT ," + // 1: type
                "\"USER_ID\" TEXT ," + // 2: userId
                "\"BIND_USER_ID\" TEXT ," + // 3: bindUserId
                "\"BIND_NICKNAME\" TEXT ," + // 4: bindNickname
                "\"BIND_AVATAR\" TEXT ," + // 5: bindAvatar
                "\"UPATE_TIME\" TEXT ," + // 6: upateTime
                "\"CREATE_TIME\" TEXT);"); // 7: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BIND_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBindListBean entity) {
        // Clearing first leaves every column skipped below as NULL, not a value bound for an
        // earlier entity.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // Ordinal k binds at index k+1: id (ordinal 0) binds at 1, and createTime (ordinal 7)
            // binds at 8.
            stmt.bindString(1, id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }

        String bindUserId = entity.getBindUserId();
        if (bindUserId != null) {
            stmt.bindString(4, bindUserId);
        }

        String bindNickname = entity.getBindNickname();
        if (bindNickname != null) {
            stmt.bindString(5, bindNickname);
        }

        String bindAvatar = entity.getBindAvatar();
        if (bindAvatar != null) {
            stmt.bindString(6, bindAvatar);
        }

        String upateTime = entity.getUpateTime();
        if (upateTime != null) {
            stmt.bindString(7, upateTime);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(8, createTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBindListBean entity) {
        // Same mapping as the DatabaseStatement overload above. Change both together.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }

        String bindUserId = entity.getBindUserId();
        if (bindUserId != null) {
            stmt.bindString(4, bindUserId);
        }

        String bindNickname = entity.getBindNickname();
        if (bindNickname != null) {
            stmt.bindString(5, bindNickname);
        }

        String bindAvatar = entity.getBindAvatar();
        if (bindAvatar != null) {
            stmt.bindString(6, bindAvatar);
        }

        String upateTime = entity.getUpateTime();
        if (upateTime != null) {
            stmt.bindString(7, upateTime);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(8, createTime);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Id is ordinal 0, so the key is read from offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public UserBindListBean readEntity(Cursor cursor, int offset) {
        // Reads offset+0 through offset+7 in the constructor's parameter order. Every column can
        // be NULL, so each one is checked with isNull.
        UserBindListBean entity = new UserBindListBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bindUserId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bindNickname
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bindAvatar
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // upateTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // createTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserBindListBean entity, int offset) {
        // Overwrites every field, key included, from the same offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBindUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBindNickname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBindAvatar(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final String updateKeyAfterInsert(UserBindListBean entity, long rowId) {
        // The key is the entity's own text id, so the rowId from the insert is ignored.
        return entity.getId();
    }

    @Override
    public String getKey(UserBindListBean entity) {
        // A null entity gives a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserBindListBean entity) {
        // entity must be non-null. Only a set id counts as having a key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
