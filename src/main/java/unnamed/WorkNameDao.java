/*
 * Stores and looks up WorkName rows, each pairing a name with a work spec id, in a Room database.
 * The constructor prepares one insertion adapter that setListener reuses inside a transaction.
 * getList runs a query bound to a work spec id and reads the name column into a list, closing the
 * cursor and releasing the statement whatever happens.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.WorkName;

import java.util.ArrayList;
import java.util.List;

public final class WorkNameDao implements ListSource {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<WorkName> workNameInsertion;

    public WorkNameDao(RoomDatabase db) {
        this.database = db;
        this.workNameInsertion = new EntityInsertionAdapter<WorkName>(db) {
            @Override
            public String createQuery() {
                // With OR IGNORE, a row that breaks a table constraint is skipped without an
                // error, so inserting the same pair twice leaves one row and doesn't throw.
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WorkName value) {
                // The placeholders are 1-based, in column order; a null field binds SQL NULL
                // rather than throwing.
                if (value.name == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.name);
                }
                if (value.workSpecId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.workSpecId);
                }
            }
        };
    }

    @Override
    public void setListener(WorkName workName) {
        // Room throws here if the call comes from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the insert back.
        try {
            this.workNameInsertion.insert(workName);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<String> getList(String id) {
        // The statement is acquired from Room's pool with one bind argument.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT name FROM workname WHERE work_spec_id=?", 1);
        if (id == null) {
            // A NULL compared with = matches no row in SQL, so a null id always returns an empty
            // list.
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        // false means the cursor is used directly instead of copied, and null means there is no
        // cancellation signal.
        Cursor query = DBUtil.query(this.database, statement, false, null);
        try {
            // Sized from the row count so the list doesn't grow while filling; column 0 is name,
            // the only selected column.
            ArrayList<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            // Closing the cursor and then releasing the statement back to the pool happens even
            // when reading fails; the statement must not be used after release.
            query.close();
            statement.release();
        }
    }
}
