/*
 * Default settings that Store looks up by name in a session's preferences; each default also sets
 * the type a missing key yields.
 */
package app.media;

public final class Keys {

    public static final Setting initialBackoff = new Setting("initial_backoff", 1000L);
    public static final Setting maxBackoff = new Setting("max_backoff", 5000L);
    public static final Setting lookupSetting = new Setting("lookup", "");
    public static final Setting fetchSetting = new Setting("fetch", 0L);
    /**
     * query's default is an Integer and fetch's is a Long; a saved value is returned as stored and
     * never converted to the default's type.
     */
    public static final Setting querySetting = new Setting("query", 0);
    public static final Setting resolveSetting = new Setting("resolve", 0.0);
    public static final Setting loadSetting = new Setting("load", false);

    private Keys() {}
}
