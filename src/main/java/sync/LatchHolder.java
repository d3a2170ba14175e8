/*
 * Holds one CountDownLatch in a final public field so several parties can share it.
 */
package sync;

import java.util.concurrent.CountDownLatch;

public final class LatchHolder {
    public final CountDownLatch latch;

    public LatchHolder(CountDownLatch latch) {
        this.latch = latch;
    }
}
