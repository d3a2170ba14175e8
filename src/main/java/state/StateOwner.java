/*
 * Lifecycle owner whose Lifecycle only records observers in a public list and always reports
 * INITIALIZED. Observers are never moved through later states.
 */
package state;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public final class StateOwner implements LifecycleOwner {
    public final List<LifecycleObserver> observers = new ArrayList<>();
    private final Lifecycle lifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            // Adding the same observer twice stores it twice.
            observers.add(observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            // ArrayList.remove drops only the first matching entry, so a duplicate stays
            // registered after one removal.
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return State.INITIALIZED;
        }
    };

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
