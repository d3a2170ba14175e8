/*
 * Producer whose call() runs one operation chosen by kind on a payload that each branch casts to
 * its own type. Branches build a share-provider authority, hash a descriptor, or enqueue a
 * WorkChain after a cycle check. Others cancel scheduled jobs and reschedule, await a latch, test
 * a connection, open databases or register a lifecycle observer. Any Throwable, including checked
 * exceptions and casts of a mismatched payload, is rethrown unchanged through sneakyThrow.
 */
package share.internal;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Q_2;
import androidx.lifecycle.b0_2;
import androidx.work.impl.WorkDatabase;

import common.UnitValue;

import connections.Connection;
import connections.ConnectionHolder;

import db.DbHelpers;

import descriptors.BuiltDescriptor;

import factories.IndexedFactory;

import functions.Producer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.UUID;

import jobs.JobSchedulerAccess;
import jobs.JobSchedulerHelper;

import openhelper.OpenHelper;
import openhelper.OpenHelperConfig;

import runtime.ArrayHelpers;

import serializers.SerializerSupport;

import sharing.ShareTarget;

import state.StateObserver;
import state.StateOwner;

import storage.DatabaseFactory;

import sync.LatchHolder;

import taskexec.BackgroundExecutor;
import taskexec.IndexedLambda;

import text.Strings;

import work.Scheduling;
import work.WorkChain;
import work.WorkManagerCore;

import workutils.ChainPreparer;
import workutils.EnqueueTask;

public final class TaskDispatcher implements Producer {
    public final int kind;
    /**
     * Must match the type the selected branch casts to; a mismatch surfaces as ClassCastException
     * from call().
     */
    public final Object payload;

    public TaskDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        try {
            switch (this.kind) {
                case 0: {
                    ShareTarget target = (ShareTarget) this.payload;
                    android.app.Activity activity = target.activity;
                    // Uses the activity's package when set and the context's otherwise; e.g.
                    // "com.example.app" yields "com.example.app.flutter.share_provider".
                    String packageName = (activity != null ? activity : target.context).getPackageName();
                    return Strings.concat(packageName, ".flutter.share_provider");
                }
                case 1: {
                    BuiltDescriptor descriptor = (BuiltDescriptor) this.payload;
                    return SerializerSupport.hashCodeOf(descriptor, descriptor.typeParameters);
                }
                case 2: {
                    WorkChain chain = (WorkChain) this.payload;
                    WorkManagerCore manager = chain.manager;
                    HashSet hashSet = new HashSet();
                    hashSet.addAll(chain.ids);
                    HashSet prerequisites = WorkChain.prerequisitesOf(chain);
                    // Scans a copy of the chain's ids; hitting one that is among the chain's
                    // prerequisites breaks out with hasCycle still true, e.g. ids {A} with
                    // prerequisites {A} throws below.
                    Iterator iterator = hashSet.iterator();
                    // A chain whose own ids appear among its prerequisites is cyclic.
                    boolean hasCycle = true;
                    while (true) {
                        if (!iterator.hasNext()) {
                            hashSet.removeAll(chain.ids);
                            hasCycle = false;
                            break;
                        }
                        if (prerequisites.contains((String) iterator.next())) {
                            break;
                        }
                    }
                    if (hasCycle) {
                        throw new IllegalStateException("WorkContinuation has cycles (" + chain + ")");
                    }
                    WorkDatabase workDatabase = manager.database;
                    BackgroundExecutor executor = manager.taskExecutor;
                    // prepare and persist run between b() and f(); p() is called only when both
                    // complete, and f() runs in finally even if either throws.
                    workDatabase.b();
                    boolean needsScheduling;
                    try {
                        ChainPreparer.prepare(workDatabase, executor, chain);
                        needsScheduling = EnqueueTask.persist(chain);
                        workDatabase.p();
                    } finally {
                        workDatabase.f();
                    }
                    // Scheduling happens only after f() and only when persist returned true.
                    if (needsScheduling) {
                        Scheduling.schedule(executor, manager.database, manager.schedulers);
                    }
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    WorkManagerCore core = (WorkManagerCore) this.payload;
                    WorkDatabase workDatabase = core.database;
                    Context context = core.context;
                    if (Build.VERSION.SDK_INT >= 34) {
                        // On SDK 34 and above every job is first cancelled through
                        // JobSchedulerAccess; on all versions pending jobs are then cancelled one
                        // by one by id.
                        JobSchedulerAccess.getJobScheduler(context).cancelAll();
                    }
                    JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                    ArrayList pendingJobs = JobSchedulerHelper.getPendingJobs(context, jobScheduler);
                    // A null or empty pending list skips per-job cancellation.
                    if (pendingJobs != null && !pendingJobs.isEmpty()) {
                        int size = pendingJobs.size();
                        int index = 0;
                        while (index < size) {
                            Object job = pendingJobs.get(index);
                            index++;
                            JobSchedulerHelper.cancelJob(jobScheduler, ((JobInfo) job).getId());
                        }
                    }
                    // Runs after all cancellation, with arguments false and true and
                    // IndexedLambda(10), before scheduling resumes.
                    DbHelpers.perform(workDatabase.w().a, false, true, new IndexedLambda(10));
                    Scheduling.schedule(core.taskExecutor, workDatabase, core.schedulers);
                    return UnitValue.INSTANCE;
                }
                case 4:
                    ((Producer) this.payload).call();
                    return UnitValue.INSTANCE;
                case 5:
                    return ArrayHelpers.iteratorOf((Object[]) this.payload);
                case 6:
                    return Q_2.e((b0_2) this.payload);
                case 7: {
                    // A new random UUID string on every call.
                    return UUID.randomUUID().toString();
                }
                case 8:
                    ((LatchHolder) this.payload).latch.await();
                    return UnitValue.INSTANCE;
                case 9: {
                    Connection connection = ((ConnectionHolder) this.payload).connection;
                    // True when the connection is closed or read-only; false only when it is open
                    // and writable.
                    return Boolean.valueOf(!(connection.isOpen() && !connection.isReadOnly()));
                }
                case 10:
                    // ":memory:" is SQLite's name for a database held only in memory, so nothing
                    // is written to disk.
                    return ((DatabaseFactory) this.payload).open(":memory:");
                case 11: {
                    LifecycleOwner owner = (StateOwner) this.payload;
                    // Attaches a new StateObserver built around the same owner to the owner's own
                    // lifecycle.
                    owner.getLifecycle().addObserver(new StateObserver(0, owner));
                    return UnitValue.INSTANCE;
                }
                default: {
                    OpenHelperConfig config = (OpenHelperConfig) this.payload;
                    String name = config.name;
                    SQLiteOpenHelper helper;
                    // A null name or a cleared useNoBackupDirectory flag passes config.name
                    // unchanged; otherwise "work.db" becomes the absolute path
                    // noBackupFilesDir/work.db.
                    if (name == null || !config.useNoBackupDirectory) {
                        helper = new OpenHelper(config.context, config.name, new IndexedFactory(7), config.callback, config.allowDataLossOnRecovery);
                    } else {
                        File noBackupFilesDir = config.context.getNoBackupFilesDir();
                        helper = new OpenHelper(config.context, new File(noBackupFilesDir, name).getAbsolutePath(), new IndexedFactory(7), config.callback, config.allowDataLossOnRecovery);
                    }
                    // The write-ahead-logging flag is applied after construction, so it holds for
                    // the helper returned.
                    helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                    return helper;
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed; the
        // cast is erased and the original throwable propagates, so this never returns.
        throw (T) thrown;
    }
}
