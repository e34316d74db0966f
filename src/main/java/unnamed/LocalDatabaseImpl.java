/*
 * Holds one open database with its DaoMaster and DaoSession; open builds them in that order, and
 * close clears the session's identity scopes before closing the database.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import javax.inject.Inject;

/**
 * Opens the local database named "Jalriro" through the generated DaoMaster helper.
 */
public class LocalDatabaseImpl implements LocalDatabase {
    public static final String TAG = "jas";

    @Inject
    public Context context = null;

    private SQLiteDatabase database = null;
    private DaoMaster schema = null;
    private DaoSession session = null;

    public LocalDatabaseImpl() {
    }

    @Override
    public boolean open() {
        // Returns true only when every step succeeds; any failure is logged and gives false.
        boolean connected = false;
        try {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "Jalriro", null);
            database = helper.getWritableDatabase();
            schema = new DaoMaster(database);
            session = schema.newSession();
            connected = true;
        } catch (Exception err) {
            Log.e(TAG, err.getMessage(), err);
        }

        return connected;
    }

    @Override
    public void close() {
        // If open has not succeeded, the null fields throw here, and that exception is logged like
        // any other.
        try {
            session.clearIdentityScopes();
            database.close();
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage(), ex);
        }
    }

    @Override
    public DaoSession getDaoSession() {
        return session;
    }
}
