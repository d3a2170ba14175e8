/*
 * Immutable holder of an int kind, returned by Task.Companion.serializer.
 */
package codecs;

public final class IndexedProvider {
    public final int kind;

    public IndexedProvider(int kind) {
        this.kind = kind;
    }
}
