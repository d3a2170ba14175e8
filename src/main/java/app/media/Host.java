package app.media;

import java.time.Clock;

/**
 * Owner of a backoff timer or label; hands out the clock it was given.
 */
public final class Host {

    private final Clock clock;

    public Host(Clock clock) {
        this.clock = clock;
    }

    public Clock clock() {
        return this.clock;
    }
}
