/*
 * toList returns a new resizable ArrayList with the array's elements in order; a null array
 * throws.
 */
package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArrayUtils {
    public static List toList(Object[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }
}
