/*
 * Lifecycle observer with no callbacks of its own, carrying an int kind and its owner.
 */
package state;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StateObserver implements LifecycleObserver {
    public final int kind;
    public final LifecycleOwner owner;

    public StateObserver(int kind, LifecycleOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
