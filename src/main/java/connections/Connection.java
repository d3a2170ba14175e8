/*
 * Wraps a SQLiteDatabase and reports whether it is open and whether it is read-only, asking the
 * database afresh on each call.
 */
package connections;

import android.database.sqlite.SQLiteDatabase;

public final class Connection {
    public final SQLiteDatabase database;

    public Connection(SQLiteDatabase database) {
        this.database = database;
    }

    public boolean isOpen() {
        return this.database.isOpen();
    }

    public boolean isReadOnly() {
        return this.database.isReadOnly();
    }
}
