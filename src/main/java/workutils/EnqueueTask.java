package workutils;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import work.WorkChain;

public final class EnqueueTask {
    /**
     * Inserts each id as unscheduled, leaving ids already there alone; true when any row is new.
     */
    public static boolean persist(WorkChain chain) {
        boolean added = false;
        for (String id : chain.ids) {
            ContentValues values = new ContentValues();
            values.put("id", id);
            added |= chain.manager.database.a.insertWithOnConflict("workspec", null, values, SQLiteDatabase.CONFLICT_IGNORE) != -1;
        }
        return added;
    }
}
