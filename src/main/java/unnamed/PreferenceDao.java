/*
 * Stores and reads long values keyed by string in the Preference table. register writes one
 * LongKey inside a transaction. lookupId runs a single-column query and returns the stored value,
 * or null when no row matches or the stored value is null.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PreferenceDao implements IdRegistry {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<LongKey> insertAdapter;

  public PreferenceDao(RoomDatabase db) {
    this.db = db;
    this.insertAdapter = new EntityInsertionAdapter<LongKey>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes registering an existing key overwrite its value instead of failing.
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LongKey entity) {
        // A null key or value is bound as SQL NULL instead of calling the typed bind.
        if (entity.key == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.key);
        }
        if (entity.value == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.value);
        }
      }
    };
  }

  @Override
  public void register(final LongKey longKey) {
    db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert returns, so an exception ends the
    // transaction in finally without committing it.
    db.beginTransaction();
    try {
      insertAdapter.insert(longKey);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Long lookupId(final String key) {
    final String _sql = "SELECT long_value FROM Preference where `key`=?";
    // The statement comes from a pool and is released in the finally block together with the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and `key`=NULL matches no row in SQL, so the lookup returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final Long _result;
      // Only the first row is read. A missing key and a stored NULL both give null, so callers
      // cannot tell them apart.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
