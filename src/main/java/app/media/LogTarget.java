package app.media;

import android.util.Log;

public final class LogTarget {

    private final String tag;

    public LogTarget(String tag) {
        this.tag = tag;
    }

    /**
     * The message, then each non-null argument; withTrace puts the thread's name in front,
     * withStack appends the current stack trace.
     */
    public void emit(int level, boolean withStack, boolean withTrace, String message, Object a, Object b, Object c) {
        StringBuilder text = new StringBuilder();
        if (withTrace) {
            text.append(Thread.currentThread().getName()).append(": ");
        }
        text.append(message);
        for (Object argument : new Object[] {a, b, c}) {
            if (argument != null) {
                text.append(' ').append(argument);
            }
        }
        if (withStack) {
            text.append('\n').append(Log.getStackTraceString(new Throwable()));
        }
        Log.println(level, this.tag, text.toString());
    }
}
