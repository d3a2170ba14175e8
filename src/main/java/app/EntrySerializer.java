/*
 * Stateless singleton, reachable only through INSTANCE because its constructor is private.
 */
package app;

public final class EntrySerializer {
    public static final EntrySerializer INSTANCE = new EntrySerializer();

    private EntrySerializer() {}
}
