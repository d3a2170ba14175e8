// Stand-in for the work library's database: one workspec table in an SQLiteDatabase, with the
// transaction calls and work-spec queries that the project uses.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;

public final class WorkDatabase {
    public final SQLiteDatabase a;

    public WorkDatabase(SQLiteDatabase database) {
        this.a = database;
        database.execSQL("CREATE TABLE IF NOT EXISTS workspec (id TEXT PRIMARY KEY, scheduled INTEGER NOT NULL DEFAULT 0)");
    }

    public void b() {
        this.a.beginTransaction();
    }

    public void p() {
        this.a.setTransactionSuccessful();
    }

    public void f() {
        this.a.endTransaction();
    }

    /**
     * The work-spec queries: the database itself.
     */
    public WorkDatabase w() {
        return this;
    }
}
