/*
 * A greenDAO data-access class that maps AdvertisingGroup to a two-column table. The string column
 * TYPE is the primary key, and LIST holds the group's item list as one text value. On write,
 * bindValues copies each non-null field into the statement, passing the list through the JSON
 * converter. On read, readEntity and readKey take columns from a cursor at a given offset and
 * rebuild the list with that same converter. The key is always the entity's type string, never the
 * SQLite row id.
 */
package com.galnelix.hiss.v2.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnelix.hiss.v2.bean.AdvertisingGroup;
import com.galnelix.hiss.v2.bean.AdvertisingItem;

import java.util.ArrayList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AdvertisingGroupDao extends org.greenrobot.greendao.AbstractDao<AdvertisingGroup, String> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "ADVERTISING_GROUP";

    /**
     * Properties of entity AdvertisingGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark TYPE as the primary-key column; these ordinals line up
         * with the cursor offsets used in the read methods.
         */
        public final static Property Type = new Property(0, String.class, "type", true, "TYPE");
        public final static Property List = new Property(1, String.class, "list", false, "LIST");
    }


    public AdvertisingGroupDao(DaoConfig config) {
        super(config);
    }
    
    public AdvertisingGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so repeating the
        // call on an existing schema does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADVERTISING_GROUP\" (" + //
                "\"TYPE\" TEXT PRIMARY KEY NOT NULL ," + // 0: type
                "\"LIST\" TEXT);"); // 1: list
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADVERTISING_GROUP\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AdvertisingGroup entity) {
        // Clearing first matters because null fields skip their bind; without it, a reused
        // statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
 
        String type = entity.getType();
        if (type != null) {
            // Statement slots are 1-based: slot 1 is TYPE and slot 2 is LIST, while Property
            // ordinals are 0-based.
            stmt.bindString(1, type);
        }
 
        ArrayList<AdvertisingItem> list = entity.getList();
        if (list != null) {
            // The list is stored as its Gson JSON text. A null list leaves slot 2 unbound, so the
            // column is written as NULL.
            stmt.bindString(2, listConverter.convertToDatabaseValue(list));
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AdvertisingGroup entity) {
        // Same binding as the Database-statement overload above, for a raw SQLiteStatement.
        stmt.clearBindings();
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(1, type);
        }
 
        ArrayList<AdvertisingItem> list = entity.getList();
        if (list != null) {
            stmt.bindString(2, listConverter.convertToDatabaseValue(list));
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits in the first column after offset; a NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AdvertisingGroup readEntity(Cursor cursor, int offset) {
        // Reads columns at offset and offset plus 1, so with offset 3 the type comes from column 3
        // and the list from column 4. A NULL LIST column yields a null list without calling the
        // converter.
        AdvertisingGroup entity = new AdvertisingGroup( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // type
            cursor.isNull(offset + 1) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 1)) // list
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AdvertisingGroup entity, int offset) {
        // Overwrites both fields of an existing instance in place, using the same NULL handling as
        // the constructing overload.
        entity.setType(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setList(cursor.isNull(offset + 1) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 1)));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(AdvertisingGroup entity, long rowId) {
        // The row id is ignored because the key is the caller-supplied type string, not an
        // autoincrement value.
        return entity.getType();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(AdvertisingGroup entity) {
        if(entity != null) {
            return entity.getType();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AdvertisingGroup entity) {
        // An entity counts as keyed only when its type is non-null.
        return entity.getType() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    /**
     * Created with the DAO instance, so it exists before any bind or read method can run.
     */
    private final AdvertisingListConverter listConverter = new AdvertisingListConverter();

}
