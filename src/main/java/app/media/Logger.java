/*
 * Forwards a message and up to three objects to a LogTarget with the logger's level and two flags,
 * filling unused object slots with null.
 */
package app.media;

public final class Logger {

    public int level;
    public LogTarget target;
    public boolean withStack;
    public boolean withTrace;

    public void log(String message) {
        this.target.emit(this.level, this.withStack, this.withTrace, message, null, null, null);
    }

    public void logObject(String message, Object o1) {
        this.target.emit(this.level, this.withStack, this.withTrace, message, o1, null, null);
    }

    /**
     * Takes the message last, unlike its siblings, but emits it in the same position.
     */
    public void logTwo(Object o1, Object o2, String message) {
        this.target.emit(this.level, this.withStack, this.withTrace, message, o1, o2, null);
    }

    public void logThree(String message, Object o1, Object o2, Object o3) {
        this.target.emit(this.level, this.withStack, this.withTrace, message, o1, o2, o3);
    }

    public Logger(LogTarget target, int level, boolean withStack, boolean withTrace) {
        this.target = target;
        this.level = level;
        this.withStack = withStack;
        this.withTrace = withTrace;
    }

    /**
     * Leaves target null, so any log call throws NullPointerException until target is assigned.
     */
    public Logger() {}
}
