// Stand-in for a minified library's null-check helper.
package b4;

import java.util.Objects;

public final class y_2 {

    public static void g(Object value) {
        Objects.requireNonNull(value);
    }
}
