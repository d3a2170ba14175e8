/*
 * Collects the ids of workspec rows whose scheduled column is 0, flips those rows to 1, and then
 * passes the collected ids to the schedulers on a background executor. The database work finishes
 * before any scheduler runs.
 */
package work;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

import jobs.JobSchedulerHelper;

import taskexec.BackgroundExecutor;

public final class Scheduling {
    /**
     * Marks the unscheduled work scheduled and hands its ids to each scheduler on the executor.
     */
    public static void schedule(BackgroundExecutor executor, WorkDatabase database, List<JobSchedulerHelper> schedulers) {
        List<String> ids = new ArrayList<>();
        database.b();
        // Ids are read before the update within the same try, so the list matches the rows flipped
        // to 1 provided no other writer changes workspec in between.
        try (Cursor cursor = database.a.rawQuery("SELECT id FROM workspec WHERE scheduled = 0", null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
            database.a.execSQL("UPDATE workspec SET scheduled = 1 WHERE scheduled = 0");
            database.p();
        } finally {
            database.f();
        }
        // When no row was flipped, the executor gets no task; otherwise a single task gives every
        // scheduler the same list of ids.
        if (!ids.isEmpty()) {
            executor.execute(() -> schedulers.forEach(scheduler -> scheduler.schedule(ids)));
        }
    }
}
