// Stand-in for the lifecycle library's minified saved-state helpers.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public final class Q_2 {
    /**
     * The owner's state holder, made on the first call and the same one after.
     */
    public static synchronized Map<String, Object> e(b0_2 owner) {
        if (owner.holder == null) {
            owner.holder = new HashMap<>();
        }
        return owner.holder;
    }
}
