/*
 * Runnable that defers work on a job: when run, it calls the owner's prepare and then finish,
 * passing the job, delay and flag captured at construction.
 */
package app.media;

public final class DeferredTask implements Runnable {

    public final long delay;
    public final Owner owner;
    public final Job job;
    public final boolean flag;
    public final int kind;

    @Override
    public final void run() {
        // Every kind value reaches the same prepare-then-finish sequence, so kind does not change
        // behavior here.
        switch (this.kind) {
            case 0: {
                this.owner.prepare(this.job);
                this.owner.finish(this.job, this.delay, this.flag);
                break;
            }
            default: {
                this.owner.prepare(this.job);
                this.owner.finish(this.job, this.delay, this.flag);
                break;
            }
        }
    }

    public DeferredTask(Owner owner, Job job, long delay, boolean flag, int kind) {
        this.kind = kind;
        this.job = job;
        this.delay = delay;
        this.flag = flag;
        this.owner = owner;
    }
}
