/*
 * Fetches the JobScheduler system service from a context; the platform may return null where the
 * service is missing.
 */
package jobs;

import android.app.job.JobScheduler;
import android.content.Context;

public final class JobSchedulerAccess {
    public static JobScheduler getJobScheduler(Context context) {
        return context.getSystemService(JobScheduler.class);
    }
}
