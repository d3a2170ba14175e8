package storage;

import android.database.sqlite.SQLiteDatabase;

import connections.Connection;

public final class DatabaseFactory {
    /**
     * Opens or creates the database at path; ":memory:" gives one in memory.
     */
    public Connection open(String path) {
        return new Connection(SQLiteDatabase.openOrCreateDatabase(path, null));
    }
}
