/*
 * Names a job; log lines print it through toString, which returns that name.
 */
package app.media;

public final class Job {

    private final String name;

    public Job(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
