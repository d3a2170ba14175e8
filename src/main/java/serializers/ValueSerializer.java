/*
 * Stateless singleton; the private constructor leaves INSTANCE as the only instance.
 */
package serializers;

public final class ValueSerializer {
    public static final ValueSerializer INSTANCE = new ValueSerializer();

    private ValueSerializer() {}
}
