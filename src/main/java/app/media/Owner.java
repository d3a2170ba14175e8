/*
 * Pairs an engine with a logger and writes a job's start and finish lines through that logger. A
 * null logger makes both methods throw NullPointerException.
 */
package app.media;

public final class Owner {

    public final Engine engine;
    private final Logger logger;

    public Owner(Engine engine, Logger logger) {
        this.engine = engine;
        this.logger = logger;
    }

    public void prepare(Job job) {
        this.logger.logObject("Preparing job", job);
    }

    public void finish(Job job, long delay, boolean flag) {
        this.logger.logThree("Finishing job", job, delay, flag);
    }
}
