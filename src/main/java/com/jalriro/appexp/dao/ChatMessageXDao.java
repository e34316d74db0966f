/*
 * Persists ChatMessageEntity objects in the 26-column SQLite table CHAT_MESSAGE_X through
 * greenDAO's AbstractDao, with the Long id in _id as the key. Writing and reading mirror each
 * other: bindValues puts field n at statement parameter n+1, while readKey and both readEntity
 * overloads read field n from cursor column offset+n, matching the ordinals in Properties. Every
 * field is nullable in both directions. Dates are stored as epoch milliseconds, and the Boolean
 * read flag is stored as an INTEGER 0 or 1. After an insert, updateKeyAfterInsert copies the
 * generated row id into the entity, where getKey reads it.
 */
package com.jalriro.appexp.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.ChatMessageEntity;

/** 
 * DAO for table CHAT_MESSAGE_X.
*/
public class ChatMessageXDao extends AbstractDao<ChatMessageEntity, Long> {

    /**
     * Must equal the quoted name in createTable and dropTable, which spell it as a literal instead
     * of using this constant.
     */
    public static final String TABLENAME = "CHAT_MESSAGE_X";

    /**
     * Properties of entity ChatMessageEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first Property argument is the column position: the cursor index counted from offset
         * in the readers, and one less than the parameter index in bindValues. For example,
         * PicHeight has ordinal 25, binds at 26 and reads at offset + 25. Only Id carries the
         * primary-key flag, and it maps to _id rather than to an upper-case name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ChatId = new Property(1, String.class, "chatId", false, "CHAT_ID");
        public final static Property SenderName = new Property(2, String.class, "senderName", false, "SENDER_NAME");
        /**
         * A Date in Java but an INTEGER column holding milliseconds since the epoch.
         */
        public final static Property Timestamp = new Property(3, java.util.Date.class, "timestamp", false, "TIMESTAMP");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property MessageType = new Property(5, String.class, "messageType", false, "MESSAGE_TYPE");
        /**
         * RemoteId and ReplyId are Long and go through bindLong and getLong, so the full 64-bit
         * range round-trips.
         */
        public final static Property RemoteId = new Property(6, Long.class, "remoteId", false, "REMOTE_ID");
        public final static Property ReplyId = new Property(7, Long.class, "replyId", false, "REPLY_ID");
        public final static Property Extra = new Property(8, String.class, "extra", false, "EXTRA");
        public final static Property AppIdentifier = new Property(9, String.class, "appIdentifier", false, "APP_IDENTIFIER");
        public final static Property AppSystem = new Property(10, String.class, "appSystem", false, "APP_SYSTEM");
        public final static Property TrackId = new Property(11, String.class, "trackId", false, "TRACK_ID");
        public final static Property AppTrackId = new Property(12, String.class, "appTrackId", false, "APP_TRACK_ID");
        public final static Property Url = new Property(13, String.class, "url", false, "URL");
        public final static Property AppName = new Property(14, String.class, "appName", false, "APP_NAME");
        public final static Property LogoUrl = new Property(15, String.class, "logoUrl", false, "LOGO_URL");
        public final static Property StatusText = new Property(16, String.class, "statusText", false, "STATUS_TEXT");
        /**
         * The only Boolean: it is written as 1 or 0 and read back as true for any nonzero value,
         * with NULL for an unset flag.
         */
        public final static Property Read = new Property(17, Boolean.class, "read", false, "READ");
        public final static Property Payload = new Property(18, String.class, "payload", false, "PAYLOAD");
        public final static Property PayloadType = new Property(19, String.class, "payloadType", false, "PAYLOAD_TYPE");
        public final static Property LocalPath = new Property(20, String.class, "localPath", false, "LOCAL_PATH");
        public final static Property Remark = new Property(21, String.class, "remark", false, "REMARK");
        public final static Property PicUrl = new Property(22, String.class, "picUrl", false, "PIC_URL");
        public final static Property PicName = new Property(23, String.class, "picName", false, "PIC_NAME");
        /**
         * PicWidth and PicHeight are Integer fields, widened to long on bind and read back with
         * getInt.
         */
        public final static Property PicWidth = new Property(24, Integer.class, "picWidth", false, "PIC_WIDTH");
        public final static Property PicHeight = new Property(25, Integer.class, "picHeight", false, "PIC_HEIGHT");
    };


    /**
     * Both constructors only forward to AbstractDao, one without and one with a DaoSession.
     */
    public ChatMessageXDao(DaoConfig config) {
        super(config);
    }
    
    public ChatMessageXDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing on a database that already has the
        // table; with false, execSQL throws there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY aliases SQLite's rowid, so a row inserted with parameter 1
        // unbound gets a generated id. No other column has a constraint, so all 25 may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "'CHAT_MESSAGE_X' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'CHAT_ID' TEXT," + // 1: chatId
                "'SENDER_NAME' TEXT," + // 2: senderName
                "'TIMESTAMP' INTEGER," + // 3: timestamp
                "'CONTENT' TEXT," + // 4: content
                "'MESSAGE_TYPE' TEXT," + // 5: messageType
                "'REMOTE_ID' INTEGER," + // 6: remoteId
                "'REPLY_ID' INTEGER," + // 7: replyId
                "'EXTRA' TEXT," + // 8: extra
                "'APP_IDENTIFIER' TEXT," + // 9: appIdentifier
                "'APP_SYSTEM' TEXT," + // 10: appSystem
                "'TRACK_ID' TEXT," + // 11: trackId
                "'APP_TRACK_ID' TEXT," + // 12: appTrackId
                "'URL' TEXT," + // 13: url
                "'APP_NAME' TEXT," + // 14: appName
                "'LOGO_URL' TEXT," + // 15: logoUrl
                "'STATUS_TEXT' TEXT," + // 16: statusText
                "'READ' INTEGER," + // 17: read
                "'PAYLOAD' TEXT," + // 18: payload
                "'PAYLOAD_TYPE' TEXT," + // 19: payloadType
                "'LOCAL_PATH' TEXT," + // 20: localPath
                "'REMARK' TEXT," + // 21: remark
                "'PIC_URL' TEXT," + // 22: picUrl
                "'PIC_NAME' TEXT," + // 23: picName
                "'PIC_WIDTH' INTEGER," + // 24: picWidth
                "'PIC_HEIGHT' INTEGER);"); // 25: picHeight
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, execSQL throws when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CHAT_MESSAGE_X'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ChatMessageEntity entity) {
        // Clearing first matters when one statement serves several entities: each null field below
        // is skipped, and without the clear it would keep the value bound for the previous entity.
        // A cleared parameter binds NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, letting SQLite pick the key on insert;
        // updateKeyAfterInsert then stores it in the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // From here on, each parameter index is the Properties ordinal plus one; for example,
        // chatId has ordinal 1 and binds at index 2.
        String chatId = entity.getChatId();
        if (chatId != null) {
            stmt.bindString(2, chatId);
        }
 
        String senderName = entity.getSenderName();
        if (senderName != null) {
            stmt.bindString(3, senderName);
        }
 
        // Bound as epoch milliseconds: a Date one second after the epoch binds 1000.
        java.util.Date timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(4, timestamp.getTime());
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
 
        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(6, messageType);
        }
 
        Long remoteId = entity.getRemoteId();
        if (remoteId != null) {
            stmt.bindLong(7, remoteId);
        }
 
        Long replyId = entity.getReplyId();
        if (replyId != null) {
            stmt.bindLong(8, replyId);
        }
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(9, extra);
        }
 
        String appIdentifier = entity.getAppIdentifier();
        if (appIdentifier != null) {
            stmt.bindString(10, appIdentifier);
        }
 
        String appSystem = entity.getAppSystem();
        if (appSystem != null) {
            stmt.bindString(11, appSystem);
        }
 
        String trackId = entity.getTrackId();
        if (trackId != null) {
            stmt.bindString(12, trackId);
        }
 
        String appTrackId = entity.getAppTrackId();
        if (appTrackId != null) {
            stmt.bindString(13, appTrackId);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(14, url);
        }
 
        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(15, appName);
        }
 
        String logoUrl = entity.getLogoUrl();
        if (logoUrl != null) {
            stmt.bindString(16, logoUrl);
        }
 
        String statusText = entity.getStatusText();
        if (statusText != null) {
            stmt.bindString(17, statusText);
        }
 
        // Encoded as 1 for true and 0 for false. A null flag leaves parameter 18 unbound, so the
        // column holds three states: 1, 0 and NULL.
        Boolean read = entity.isRead();
        if (read != null) {
            stmt.bindLong(18, read ? 1l: 0l);
        }
 
        String payload = entity.getPayload();
        if (payload != null) {
            stmt.bindString(19, payload);
        }
 
        String payloadType = entity.getPayloadType();
        if (payloadType != null) {
            stmt.bindString(20, payloadType);
        }
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(21, localPath);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(22, remark);
        }
 
        String picUrl = entity.getPicUrl();
        if (picUrl != null) {
            stmt.bindString(23, picUrl);
        }
 
        String picName = entity.getPicName();
        if (picName != null) {
            stmt.bindString(24, picName);
        }
 
        // The Integer is widened to long; readEntity narrows it back with getInt.
        Integer picWidth = entity.getPicWidth();
        if (picWidth != null) {
            stmt.bindLong(25, picWidth);
        }
 
        Integer picHeight = entity.getPicHeight();
        if (picHeight != null) {
            stmt.bindLong(26, picHeight);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row, so a row may carry
        // other columns before it. The key is the column at offset itself.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChatMessageEntity readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull before it is read, so a NULL becomes a null field
        // rather than a value produced by the Cursor getter. Column 17 is read as a short and
        // compared with zero to rebuild the Boolean.
        ChatMessageEntity entity = new ChatMessageEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chatId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // senderName
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // timestamp
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // messageType
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // remoteId
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // replyId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // extra
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // appIdentifier
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // appSystem
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // trackId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // appTrackId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // url
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // appName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // logoUrl
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // statusText
            cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0, // read
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // payload
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // payloadType
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // localPath
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // remark
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // picUrl
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // picName
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // picWidth
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25) // picHeight
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChatMessageEntity entity, int offset) {
        // Refills an existing entity instead of allocating one. Every setter is called, so NULL
        // columns overwrite earlier values with null and nothing of the previous state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChatId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSenderName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // The inverse of getTime in bindValues: the stored milliseconds become a new Date.
        entity.setTimestamp(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMessageType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRemoteId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setReplyId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setExtra(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAppIdentifier(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAppSystem(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTrackId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAppTrackId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAppName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLogoUrl(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setStatusText(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // Same test as the other reader: 0 gives false, 1 or any other nonzero value gives true,
        // and NULL gives null.
        entity.setRead(cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0);
        entity.setPayload(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPayloadType(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setLocalPath(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setRemark(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPicUrl(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPicName(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setPicWidth(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setPicHeight(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ChatMessageEntity entity, long rowId) {
        // rowId is the rowid SQLite assigned to the new row, which equals _id for this INTEGER
        // PRIMARY KEY column. Storing it in the entity lets getKey return it afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChatMessageEntity entity) {
        // A null entity and one whose id is still null both yield null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True allows AbstractDao to update stored rows of this entity type.
        return true;
    }
    
}
