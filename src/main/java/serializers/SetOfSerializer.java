/*
 * Immutable holder of a single element object.
 */
package serializers;

public final class SetOfSerializer {
    public final Object element;

    public SetOfSerializer(Object element) {
        this.element = element;
    }
}
