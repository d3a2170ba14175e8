package app.media;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs posted work in order on one worker thread, and numbers tickets.
 */
public final class Dispatcher {

    private final AtomicInteger tickets = new AtomicInteger();
    private volatile Thread worker;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Dispatcher");
        thread.setDaemon(true);
        this.worker = thread;
        return thread;
    });

    public void post(Runnable runnable) {
        this.executor.execute(runnable);
    }

    /**
     * True when called on the worker thread.
     */
    public boolean locked() {
        return Thread.currentThread() == this.worker;
    }

    /**
     * True while the dispatcher still takes work.
     */
    public boolean validated() {
        return !this.executor.isShutdown();
    }

    public Ticket newTicket(boolean flag) {
        return new Ticket(this.tickets.incrementAndGet(), flag);
    }
}
