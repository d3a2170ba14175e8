/*
 * Computes a retry deadline: the current wall-clock time plus the initial backoff, doubled per
 * extra attempt and capped; the constructor stores the first-attempt value.
 */
package app.media;

import b4.y_2;

public final class BackoffTimer {

    public int attempts = 1;
    public final Host owner;
    public long deadline;

    public BackoffTimer(Host host) {
        this.owner = host;
        this.deadline = computeDeadline();
    }

    public final long computeDeadline() {
        Host host = this.owner;
        y_2.g(host);
        long backoff = ((Long) Keys.initialBackoff.get(null)).longValue();
        long cap = ((Long) Keys.maxBackoff.get(null)).longValue();
        // Doubles the delay for every attempt after the first, up to the cap.
        for (int attempt = 1; attempt < this.attempts; attempt++) {
            // With initial 1000, cap 5000 and attempts 4, the steps are 2000, 4000, then 8000,
            // which breaks the loop, and min yields 5000.
            backoff += backoff;
            if (backoff >= cap) break;
        }
        host.clock().getClass();
        return System.currentTimeMillis() + Math.min(backoff, cap);
    }
}
