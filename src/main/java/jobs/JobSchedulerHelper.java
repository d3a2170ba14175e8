/*
 * Schedules one platform job for each work id. Each job targets WorkManager's SystemJobService,
 * carries the id in its extras under workSpecId and has a zero override deadline. Static helpers
 * list the pending jobs of this package and cancel one job by id.
 */
package jobs;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import java.util.ArrayList;
import java.util.List;

public final class JobSchedulerHelper {
    private final Context context;

    public JobSchedulerHelper(Context context) {
        this.context = context;
    }

    public void schedule(List<String> ids) {
        ComponentName service = new ComponentName(this.context, "androidx.work.impl.background.systemjob.SystemJobService");
        for (String id : ids) {
            PersistableBundle extras = new PersistableBundle();
            extras.putString("workSpecId", id);
            // The job id is id.hashCode(), so scheduling the same id again replaces its pending
            // job, and distinct ids with equal hashes share one job slot; a zero deadline asks for
            // the job to run right away.
            JobInfo job = new JobInfo.Builder(id.hashCode(), service).setExtras(extras).setOverrideDeadline(0).build();
            // The scheduler is fetched again for each id, not once per call.
            JobSchedulerAccess.getJobScheduler(this.context).schedule(job);
        }
    }

    /**
     * The pending jobs whose service is in the context's package.
     */
    public static ArrayList<JobInfo> getPendingJobs(Context context, JobScheduler scheduler) {
        ArrayList<JobInfo> jobs = new ArrayList<>();
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            // Jobs are kept when the package name matches, whatever the service class is.
            if (job.getService().getPackageName().equals(context.getPackageName())) {
                jobs.add(job);
            }
        }
        return jobs;
    }

    public static void cancelJob(JobScheduler scheduler, int id) {
        scheduler.cancel(id);
    }
}
