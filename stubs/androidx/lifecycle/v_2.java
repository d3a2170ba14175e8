// Stand-in for the lifecycle library's minified lifecycle: keeps the observers added to it.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class v_2 {
    public final List<Object> observers = new ArrayList<>();

    public void a(Object observer) {
        this.observers.add(observer);
    }
}
