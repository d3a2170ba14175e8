// Stand-in for a minified library's thread factory: threads with a fixed name and priority.
package N0;

import java.util.concurrent.ThreadFactory;

public final class I_2 implements ThreadFactory {

    private final String name;
    private final int priority;

    public I_2(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.name);
        thread.setPriority(this.priority);
        return thread;
    }
}
