/*
 * Cursor factory that builds a plain SQLiteCursor for every query whatever its kind; OpenHelper
 * hands it to SQLiteOpenHelper.
 */
package factories;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class IndexedFactory implements SQLiteDatabase.CursorFactory {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        // The database argument is not passed on; the cursor comes from the driver, the edit table
        // and the query alone.
        return new SQLiteCursor(driver, editTable, query);
    }
}
