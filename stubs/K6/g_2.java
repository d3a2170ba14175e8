// Stand-in for a minified library's background font load. No font provider can be had here, so
// it hands the callback the owner ResourceFetcher's context, or what that throws, then shuts the
// executor down.
package K6;

import app.media.ResourceFetcher;

import java.util.concurrent.ThreadPoolExecutor;

public final class g_2 implements Runnable {

    private final Object owner;
    private final z2.a_2 callback;
    private final ThreadPoolExecutor executor;
    public final int kind;

    public g_2(Object owner, z2.a_2 callback, ThreadPoolExecutor executor, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            this.callback.a(((ResourceFetcher) this.owner).context);
        } catch (Throwable error) {
            this.callback.b(error);
        } finally {
            this.executor.shutdown();
        }
    }
}
