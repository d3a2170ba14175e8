/*
 * Immutable holder of a single element object.
 */
package serializers;

public final class ListOfSerializer {
    public final Object element;

    public ListOfSerializer(Object element) {
        this.element = element;
    }
}
