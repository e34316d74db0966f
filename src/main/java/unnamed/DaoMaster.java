/*
 * Defines the SQLite schema at version 1 for two greenDAO DAOs: it creates and drops their tables
 * together, opens the database through a helper that builds the tables on first creation, and
 * registers both DAO classes so each new DaoSession can look up their configuration. On upgrade,
 * DevOpenHelper drops all tables and recreates them, discarding stored rows.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

import com.jalriro.appexp.dao.AppHomeTrackEntryXDao;
import com.jalriro.appexp.dao.ChatMessageXDao;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // Both DAOs must also be registered in the constructor; a DAO missing there makes
        // DaoSession fail when it looks up its configuration.
        AppHomeTrackEntryXDao.createTable(db, ifNotExists);
        ChatMessageXDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        AppHomeTrackEntryXDao.dropTable(db, ifExists);
        ChatMessageXDao.dropTable(db, ifExists);
    }

    /**
     * Abstract because SQLiteOpenHelper leaves onUpgrade to subclasses.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate runs only on a new, empty database, where neither
            // table exists yet.
            createAllTables(db, false);
        }
    }

    /** Drops all tables on upgrade and creates them again. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AppHomeTrackEntryXDao.class);
        registerDaoClass(ChatMessageXDao.class);
    }

    /**
     * Hands over the daoConfigMap filled by the registerDaoClass calls above; the session clones
     * each entry.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
