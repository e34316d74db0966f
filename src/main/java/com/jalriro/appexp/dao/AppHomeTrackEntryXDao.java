/*
 * Maps AppHomeTrackEntry objects to rows of the SQLite table APP_HOME_TRACK_ENTRY_X through
 * greenDAO's AbstractDao, keyed by the Long id stored in _id. The nine fields keep one order
 * throughout: the Properties ordinals, the CREATE TABLE columns, the 1-based parameters in
 * bindValues, and the cursor columns that readKey and both readEntity overloads read from offset
 * onward. Adding or moving a field therefore means changing all of these together. Null fields
 * stay NULL in both directions, and the timestamp is stored as epoch milliseconds.
 */
package com.jalriro.appexp.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.AppHomeTrackEntry;

/** 
 * DAO for table APP_HOME_TRACK_ENTRY_X.
*/
public class AppHomeTrackEntryXDao extends AbstractDao<AppHomeTrackEntry, Long> {

    /**
     * Must match the quoted name in createTable and dropTable, which spell it as a literal instead
     * of using this constant.
     */
    public static final String TABLENAME = "APP_HOME_TRACK_ENTRY_X";

    /**
     * Properties of entity AppHomeTrackEntry.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column position: it is the cursor index counted from offset in
         * the readers, and one less than the parameter index in bindValues. For example, Detail
         * has ordinal 7 and binds at 8. The true flag marks the primary key, which maps to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AppName = new Property(1, String.class, "appName", false, "APP_NAME");
        public final static Property Type = new Property(2, Integer.class, "type", false, "TYPE");
        public final static Property GroupKey = new Property(3, String.class, "groupKey", false, "GROUP_KEY");
        public final static Property PackageName = new Property(4, String.class, "packageName", false, "PACKAGE_NAME");
        /**
         * A Date field held in an INTEGER column as milliseconds since the epoch.
         */
        public final static Property Timestamp = new Property(5, java.util.Date.class, "timestamp", false, "TIMESTAMP");
        public final static Property Label = new Property(6, String.class, "label", false, "LABEL");
        public final static Property Detail = new Property(7, String.class, "detail", false, "DETAIL");
        public final static Property Extra = new Property(8, String.class, "extra", false, "EXTRA");
    };


    /**
     * Both constructors only forward to AbstractDao, one with and one without a DaoSession.
     */
    public AppHomeTrackEntryXDao(DaoConfig config) {
        super(config);
    }
    
    public AppHomeTrackEntryXDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing; with false, execSQL throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY aliases SQLite's rowid, so a row inserted with no id bound
        // gets one generated; no other column has a constraint.
        db.execSQL("CREATE TABLE " + constraint + "'APP_HOME_TRACK_ENTRY_X' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'APP_NAME' TEXT," + // 1: appName
                "'TYPE' INTEGER," + // 2: type
                "'GROUP_KEY' TEXT," + // 3: groupKey
                "'PACKAGE_NAME' TEXT," + // 4: packageName
                "'TIMESTAMP' INTEGER," + // 5: timestamp
                "'LABEL' TEXT," + // 6: label
                "'DETAIL' TEXT," + // 7: detail
                "'EXTRA' TEXT);"); // 8: extra
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'APP_HOME_TRACK_ENTRY_X'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AppHomeTrackEntry entity) {
        // Clearing matters when one statement is run for several entities: a null field below is
        // left unbound, and without the clear it would keep the previous entity's value. A cleared
        // parameter is NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so SQLite assigns the key on insert and
        // updateKeyAfterInsert writes it back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(2, appName);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }
 
        String groupKey = entity.getGroupKey();
        if (groupKey != null) {
            stmt.bindString(4, groupKey);
        }
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(5, packageName);
        }
 
        java.util.Date timestamp = entity.getTimestamp();
        if (timestamp != null) {
            // Epoch milliseconds: a Date one second after the epoch binds 1000.
            stmt.bindLong(6, timestamp.getTime());
        }
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(7, label);
        }
 
        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(8, detail);
        }
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(9, extra);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so other columns may come
        // before them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AppHomeTrackEntry readEntity(Cursor cursor, int offset) {
        // isNull is checked for each column so that a NULL becomes a null field instead of a
        // number read by a Cursor getter.
        AppHomeTrackEntry entity = new AppHomeTrackEntry( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // appName
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // groupKey
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // packageName
            cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)), // timestamp
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // label
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // detail
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // extra
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AppHomeTrackEntry entity, int offset) {
        // Refills an existing entity. Every field is set, NULL columns included, so nothing of its
        // previous state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAppName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setGroupKey(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPackageName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTimestamp(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
        entity.setLabel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDetail(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExtra(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(AppHomeTrackEntry entity, long rowId) {
        // rowId is the rowid SQLite assigned, which equals _id for this INTEGER PRIMARY KEY
        // column.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AppHomeTrackEntry entity) {
        // A null entity and one whose id is null both give null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True allows AbstractDao to update stored rows of this entity.
        return true;
    }
    
}
