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

    /**
     * Wall-clock time plus the capped backoff. With base 1000, cap 5000 and attempts 4: 2000,
     * 4000, 8000, then capped to 5000.
     */
    public final long computeDeadline() {
        Host host = this.owner;
        y_2.g(host);
        long _base = ((Long) Keys.initialBackoff.get(null)).longValue();
        long _cap = ((Long) Keys.maxBackoff.get(null)).longValue();
        // Doubles the delay for every attempt after the first, up to the cap.
        for (int _i = 1; _i < this.attempts; _i++) {
            _base += _base;
            // Stopping once the cap is reached keeps repeated doubling from overflowing.
            if (_base >= _cap) break;
        }
        host.clock().getClass();
        long _now = System.currentTimeMillis();
        long _jitter = Math.min(_base, _cap);
        return _now + _jitter;
    }
}
