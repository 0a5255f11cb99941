/*
 * Maps UserBean objects to rows of the USER_BEAN table for greenDAO and back. Each entry in
 * Properties has an ordinal that is also its column position in createTable, its bind index minus
 * one in bindValues, and its cursor offset in readEntity, so all three must change together.
 * Writes go through bindValues, which leaves a column NULL whenever its getter returns null. Reads
 * go through readKey and the two readEntity overloads, which turn NULL back into null. The row key
 * is the text user id that the entity carries itself, so an insert never assigns a key.
 */
package com.galnelix.hiss.v2.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnelix.hiss.v2.bean.UserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Stores UserBean in USER_BEAN, keyed by the user id.
 */
public class UserBeanDao extends AbstractDao<UserBean, String> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "USER_BEAN";

    /**
     * Properties of entity UserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 14 follow the CREATE TABLE column order. Only UserId is flagged as primary
         * key, so it is the value behind getKey, readKey and hasKey.
         */
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property UserAddress = new Property(1, String.class, "userAddress", false, "USER_ADDRESS");
        public final static Property UserPhoto = new Property(2, String.class, "userPhoto", false, "USER_PHOTO");
        public final static Property UserCompanyId = new Property(3, String.class, "userCompanyId", false, "USER_COMPANY_ID");
        public final static Property UserMail = new Property(4, String.class, "userMail", false, "USER_MAIL");
        public final static Property UserRealName = new Property(5, String.class, "userRealName", false, "USER_REAL_NAME");
        public final static Property UserNickname = new Property(6, String.class, "userNickname", false, "USER_NICKNAME");
        public final static Property LoginName = new Property(7, String.class, "loginName", false, "LOGIN_NAME");
        public final static Property UserPhone = new Property(8, String.class, "userPhone", false, "USER_PHONE");
        /**
         * HbCount, UnreadCount and AccreditCount are String properties over TEXT columns, so an
         * ORDER BY on them sorts as text, putting "10" before "9".
         */
        public final static Property HbCount = new Property(9, String.class, "hbCount", false, "HB_COUNT");
        public final static Property SignStatus = new Property(10, String.class, "signStatus", false, "SIGN_STATUS");
        /**
         * The only non-String property: a primitive long stored in an INTEGER NOT NULL column, so
         * it is never NULL on either side.
         */
        public final static Property UserCreateTime = new Property(11, long.class, "userCreateTime", false, "USER_CREATE_TIME");
        public final static Property HbLvl = new Property(12, String.class, "hbLvl", false, "HB_LVL");
        public final static Property UnreadCount = new Property(13, String.class, "unreadCount", false, "UNREAD_COUNT");
        public final static Property AccreditCount = new Property(14, String.class, "accreditCount", false, "ACCREDIT_COUNT");
    }

    public UserBeanDao(DaoConfig config) {
        super(config);
    }

    public UserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing instead of
        // raising an SQL error, so schema setup can be repeated.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every TEXT column accepts NULL except USER_ID, whose NOT NULL constraint makes SQLite
        // reject an insert without it. Each column keeps the ordinal written beside it.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BEAN\" (" + //
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userId
                "\"USER_ADDRESS\" TEXT ," + // 1: userAddress
                "\"USER_PHOTO\" TEXT ," + // 2: userPhoto
                "\"USER_COMPANY_ID\" TEXT ," + // 3: userCompanyId
                "\"USER_MAIL\" TEXT ," + // 4: userMail
                "\"USER_REAL_NAME\" TEXT ," + // 5: userRealName
                "\"USER_NICKNAME\" TEXT ," + // 6: userNickname
                "\"LOGIN_NAME\" TEXT ," + // 7: loginName
                "\"USER_PHONE\" TEXT ," + // 8: userPhone
                "\"HB_COUNT\" TEXT ," + // 9: hbCount
                "\"SIGN_STATUS\" TEXT ," + // 10: signStatus
                "\"USER_CREATE_TIME\" INTEGER NOT NULL ," + // 11: userCreateTime
                "\"HB_LVL\" TEXT ," + // 12: hbLvl
                "\"UNREAD_COUNT\" TEXT ," + // 13: unreadCount
                "\"ACCREDIT_COUNT\" TEXT);"); // 14: accreditCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBean entity) {
        // The statement can be reused across entities, so clearing it first makes every column
        // skipped below bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        String userId = entity.getUserId();
        if (userId != null) {
            // Bind indexes are 1-based, so the property with ordinal k binds at index k+1. For
            // example, userId has ordinal 0 and binds at 1.
            stmt.bindString(1, userId);
        }

        // A null address binds nothing here, and the earlier clearBindings leaves index 2 as NULL.
        String userAddress = entity.getUserAddress();
        if (userAddress != null) {
            stmt.bindString(2, userAddress);
        }

        String userPhoto = entity.getUserPhoto();
        if (userPhoto != null) {
            stmt.bindString(3, userPhoto);
        }

        String userCompanyId = entity.getUserCompanyId();
        if (userCompanyId != null) {
            stmt.bindString(4, userCompanyId);
        }

        String userMail = entity.getUserMail();
        if (userMail != null) {
            stmt.bindString(5, userMail);
        }

        String userRealName = entity.getUserRealName();
        if (userRealName != null) {
            stmt.bindString(6, userRealName);
        }

        String userNickname = entity.getUserNickname();
        if (userNickname != null) {
            stmt.bindString(7, userNickname);
        }

        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(8, loginName);
        }

        String userPhone = entity.getUserPhone();
        if (userPhone != null) {
            stmt.bindString(9, userPhone);
        }

        String hbCount = entity.getHbCount();
        if (hbCount != null) {
            stmt.bindString(10, hbCount);
        }

        String signStatus = entity.getSignStatus();
        if (signStatus != null) {
            stmt.bindString(11, signStatus);
        }
        // Bound unconditionally because the getter returns a primitive. Ordinal 11 becomes index
        // 12.
        stmt.bindLong(12, entity.getUserCreateTime());

        String hbLvl = entity.getHbLvl();
        if (hbLvl != null) {
            stmt.bindString(13, hbLvl);
        }

        String unreadCount = entity.getUnreadCount();
        if (unreadCount != null) {
            stmt.bindString(14, unreadCount);
        }

        String accreditCount = entity.getAccreditCount();
        if (accreditCount != null) {
            // Index 15 is the last. Another column would need a new ordinal in Properties,
            // createTable, both bindValues overloads and both readEntity forms.
            stmt.bindString(15, accreditCount);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBean entity) {
        // Same mapping as the DatabaseStatement overload above, applied to a raw SQLiteStatement.
        // Any column change must be made in both.
        stmt.clearBindings();

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }

        String userAddress = entity.getUserAddress();
        if (userAddress != null) {
            stmt.bindString(2, userAddress);
        }

        String userPhoto = entity.getUserPhoto();
        if (userPhoto != null) {
            stmt.bindString(3, userPhoto);
        }

        String userCompanyId = entity.getUserCompanyId();
        if (userCompanyId != null) {
            stmt.bindString(4, userCompanyId);
        }

        String userMail = entity.getUserMail();
        if (userMail != null) {
            stmt.bindString(5, userMail);
        }

        String userRealName = entity.getUserRealName();
        if (userRealName != null) {
            stmt.bindString(6, userRealName);
        }

        String userNickname = entity.getUserNickname();
        if (userNickname != null) {
            stmt.bindString(7, userNickname);
        }

        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(8, loginName);
        }

        String userPhone = entity.getUserPhone();
        if (userPhone != null) {
            stmt.bindString(9, userPhone);
        }

        String hbCount = entity.getHbCount();
        if (hbCount != null) {
            stmt.bindString(10, hbCount);
        }

        String signStatus = entity.getSignStatus();
        if (signStatus != null) {
            stmt.bindString(11, signStatus);
        }
        stmt.bindLong(12, entity.getUserCreateTime());

        String hbLvl = entity.getHbLvl();
        if (hbLvl != null) {
            stmt.bindString(13, hbLvl);
        }

        String unreadCount = entity.getUnreadCount();
        if (unreadCount != null) {
            stmt.bindString(14, unreadCount);
        }

        String accreditCount = entity.getAccreditCount();
        if (accreditCount != null) {
            stmt.bindString(15, accreditCount);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // USER_ID is ordinal 0, so the key sits at offset+0. The offset lets the row's columns
        // start after other columns in the same cursor: with offset 3, the key is read from cursor
        // column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public UserBean readEntity(Cursor cursor, int offset) {
        // Each ordinal k is read from offset+k, in the order of the UserBean constructor's
        // parameters, and NULL text columns become null. userCreateTime at offset+11 is read with
        // no isNull check because its column is NOT NULL.
        UserBean entity = new UserBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userAddress
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userPhoto
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userCompanyId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userMail
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userRealName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // userNickname
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // loginName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // userPhone
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // hbCount
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // signStatus
            cursor.getLong(offset + 11), // userCreateTime
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // hbLvl
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // unreadCount
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // accreditCount
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserBean entity, int offset) {
        // Fills an existing instance in place, using the same offsets as the constructor form, and
        // overwrites every field including the key.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserPhoto(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserCompanyId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserMail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserRealName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserNickname(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLoginName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserPhone(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setHbCount(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSignStatus(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // No null check here, since the column is NOT NULL and the setter takes a long.
        entity.setUserCreateTime(cursor.getLong(offset + 11));
        entity.setHbLvl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUnreadCount(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAccreditCount(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    }

    @Override
    protected final String updateKeyAfterInsert(UserBean entity, long rowId) {
        // The key is the text user id set before the insert, so rowId is ignored and the entity's
        // own id is returned unchanged.
        return entity.getUserId();
    }

    @Override
    public String getKey(UserBean entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserBean entity) {
        // entity must not be null here. True only means a user id is set, not that a row with that
        // id exists.
        return entity.getUserId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
