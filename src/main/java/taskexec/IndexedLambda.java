/*
 * Function whose behavior depends on kind. Kind 10 expects a SQLiteDatabase, resets the scheduled
 * column to 0 on every workspec row and returns UnitValue. Any other kind throws
 * UnsupportedOperationException.
 */
package taskexec;

import android.database.sqlite.SQLiteDatabase;

import common.UnitValue;

import java.util.function.Function;

/**
 * A function chosen by kind; kind 10 marks all work unscheduled.
 */
public final class IndexedLambda implements Function {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object argument) {
        // The cast requires a SQLiteDatabase argument; anything else throws ClassCastException
        // before the update runs.
        if (this.kind == 10) {
            ((SQLiteDatabase) argument).execSQL("UPDATE workspec SET scheduled = 0");
            return UnitValue.INSTANCE;
        }
        throw new UnsupportedOperationException("No body for kind " + this.kind);
    }
}
