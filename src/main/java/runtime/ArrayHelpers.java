/*
 * iteratorOf walks the array in order through a fixed-size list view.
 */
package runtime;

import java.util.Arrays;
import java.util.Iterator;

public final class ArrayHelpers {
    public static Iterator iteratorOf(Object[] array) {
        return Arrays.asList(array).iterator();
    }
}
