/*
 * Runs tasks one at a time, in submission order, on a single daemon thread named
 * BackgroundExecutor. As a daemon, that thread does not keep the JVM alive.
 */
package taskexec;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor implements Executor {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "BackgroundExecutor");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void execute(Runnable task) {
        this.executor.execute(task);
    }
}
