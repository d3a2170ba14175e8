/*
 * Wraps a Clock so callers read time from the injected clock.
 */
package app.media;

import java.time.Clock;

public final class Host {

    private final Clock clock;

    public Host(Clock clock) {
        this.clock = clock;
    }

    public Clock clock() {
        return this.clock;
    }
}
