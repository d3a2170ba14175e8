/*
 * Checks work-chain scheduling through WorkManagerCore. Kind 2 writes a workspec row and schedules
 * a job for each step of a chain, and kind 3 reschedules that work. Child "b" lists parent "a".
 * pendingJobIds reads the scheduler only after a latch task has run on the core's task executor,
 * then maps each job to its workSpecId extra.
 */
package share.internal;

import static org.junit.Assert.*;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.database.DatabaseUtils;
import android.os.Build;

import common.UnitValue;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import work.WorkChain;
import work.WorkManagerCore;

@RunWith(RobolectricTestRunner.class)
public class WorkSchedulingTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with a new core and new
     * chains.
     */
    private final WorkManagerCore core = new WorkManagerCore(RuntimeEnvironment.getApplication());
    private final JobScheduler jobs = core.context.getSystemService(JobScheduler.class);
    private final WorkChain parent = new WorkChain(core, List.of("a"), List.of());
    private final WorkChain child = new WorkChain(core, List.of("b"), List.of(parent));

    private Set<Object> pendingJobIds() throws InterruptedException {
        CountDownLatch drained = new CountDownLatch(1);
        core.taskExecutor.execute(drained::countDown);
        // The five-second bound makes a stuck executor fail the test instead of hanging it.
        assertTrue(drained.await(5, TimeUnit.SECONDS));
        return jobs.getAllPendingJobs().stream().map(job -> job.getExtras().getString("workSpecId")).collect(Collectors.toSet());
    }

    private long rows() {
        return DatabaseUtils.queryNumEntries(core.database.a, "workspec");
    }

    @Test
    public void enqueuesAndSchedulesATwoStepChainOnce() throws Exception {
        assertSame(UnitValue.INSTANCE, new TaskDispatcher(2, child).call());
        assertEquals(2, rows());
        assertEquals(Set.of("a", "b"), pendingJobIds());
        // After every job is cancelled, enqueuing the same chain again adds no rows and schedules
        // nothing.
        jobs.cancelAll();
        new TaskDispatcher(2, child).call();
        assertEquals(2, rows());
        assertEquals(Set.of(), pendingJobIds());
    }

    @Test
    public void refusesACyclicChain() {
        // The chain "a" depends on child "b", which depends on parent "a", so "a" appears twice on
        // one path. Kind 2 throws, and no rows are written.
        WorkChain cyclic = new WorkChain(core, List.of("a"), List.of(child));
        assertThrows(IllegalStateException.class, () -> new TaskDispatcher(2, cyclic).call());
        assertEquals(0, rows());
    }

    @Test
    public void rescheduleReplacesStaleJobs() throws Exception {
        rescheduleAll();
    }

    @Test
    public void rescheduleBeforeSdk34CancelsJobByJob() throws Exception {
        // SDK_INT is set to 33 for this test only and restored in finally, so later tests see the
        // real value.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 33);
        try {
            rescheduleAll();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    private void rescheduleAll() throws Exception {
        new TaskDispatcher(2, child).call();
        pendingJobIds();
        ComponentName service = new ComponentName(core.context, "StaleService");
        // A stale job under id 999 for a service that takes no part in the work chain.
        jobs.schedule(new JobInfo.Builder(999, service).setOverrideDeadline(0).build());
        assertSame(UnitValue.INSTANCE, new TaskDispatcher(3, core).call());
        // After rescheduling, only the two work specs' jobs remain, and the stale job 999 is gone.
        assertEquals(Set.of("a", "b"), pendingJobIds());
        assertEquals(2, jobs.getAllPendingJobs().size());
    }
}
