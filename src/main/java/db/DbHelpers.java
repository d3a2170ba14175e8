package db;

import android.database.sqlite.SQLiteDatabase;

import taskexec.IndexedLambda;

public final class DbHelpers {
    /**
     * Runs the block on the database, in a transaction when inTransaction is set, and returns what
     * the block returns.
     */
    public static Object perform(SQLiteDatabase database, boolean readOnly, boolean inTransaction, IndexedLambda block) {
        if (!inTransaction) {
            return block.apply(database);
        }
        database.beginTransaction();
        try {
            Object result = block.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
