/*
 * Builds the work stack from the application context: a WorkDatabase over work.db opened in
 * private mode, a single-thread background executor and one JobScheduler-based scheduler. Holding
 * the application context keeps the core from pinning an activity; a null application context
 * fails when the database is opened.
 */
package work;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.List;

import jobs.JobSchedulerHelper;

import taskexec.BackgroundExecutor;

public final class WorkManagerCore {
    public final Context context;
    public final WorkDatabase database;
    public final BackgroundExecutor taskExecutor = new BackgroundExecutor();
    public final List<JobSchedulerHelper> schedulers;

    public WorkManagerCore(Context context) {
        this.context = context.getApplicationContext();
        this.database = new WorkDatabase(this.context.openOrCreateDatabase("work.db", Context.MODE_PRIVATE, null));
        this.schedulers = List.of(new JobSchedulerHelper(this.context));
    }
}
