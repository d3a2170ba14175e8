/*
 * Pairs a label with SystemClock.elapsedRealtime at construction, in milliseconds since boot
 * including sleep.
 */
package app.media;

import android.os.SystemClock;

public final class TimedLabel {

    public final String label;
    public final long createdAt;

    public TimedLabel(Host host, String label) {
        this.label = label;
        host.clock().getClass();
        this.createdAt = SystemClock.elapsedRealtime();
    }
}
