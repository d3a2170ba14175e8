/*
 * Runs three of the host's flows under Robolectric and prints what each one yields. First it
 * stores a preference under the "user-42" key and has a ResultTask read it into an
 * AtomicReference. Then TaskDispatcher kind 2 enqueues a two-step work chain, and the pending jobs
 * are listed only after a latch task has run on the core's task executor. Last, a share result is
 * fed to ShareResultListener.
 */
package example;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import app.media.Engine;
import app.media.Logger;
import app.media.Owner;
import app.media.ResultTask;

import dev.fluttercommunity.plus.share.SharePlusPendingIntent;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import share.internal.ShareResultListener;
import share.internal.TaskDispatcher;

import work.WorkChain;
import work.WorkManagerCore;

/**
 * The host's part: takes the application Context and calls a few jobs as an app would.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the value is stored before ResultTask reads it.
        context.getSharedPreferences("user-42", Context.MODE_PRIVATE).edit().putString("lookup", "dark-theme").commit();
        AtomicReference setting = new AtomicReference();
        // run() is called here on the test thread rather than handed to an executor; the Engine is
        // built with the same "user-42" key that was just written.
        new ResultTask(new Owner(new Engine(context, "user-42"), new Logger()), setting, 0).run();
        System.out.println("setting for user-42: " + setting.get());

        WorkManagerCore work = new WorkManagerCore(context);
        WorkChain download = new WorkChain(work, List.of("download"), List.of());
        // "transcode" lists the "download" chain as its parent; WorkSchedulingTest shows that kind
        // 2 writes a row and schedules a job for each step.
        new TaskDispatcher(2, new WorkChain(work, List.of("transcode"), List.of(download))).call();
        CountDownLatch scheduled = new CountDownLatch(1);
        // The job list is read only after this latch task has run on the core's task executor.
        work.taskExecutor.execute(scheduled::countDown);
        scheduled.await();
        for (JobInfo job : context.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            // Each job carries the work spec id it runs in its extras under "workSpecId".
            System.out.println("job " + job.getId() + " runs " + job.getExtras().getString("workSpecId"));
        }

        ShareResultListener share = new ShareResultListener();
        // A fresh flag, so this listener has delivered nothing yet.
        share.completed = new AtomicBoolean();
        share.callback = result -> System.out.println("shared to: " + result);
        // The listener reports this static value as the chosen component.
        SharePlusPendingIntent.a = "com.example.mail/.Compose";
        // -1 is Activity.RESULT_OK; ShareTest shows that other request codes return false.
        System.out.println("share result handled: " + share.onActivityResult(22643, -1, null));
    }
}
