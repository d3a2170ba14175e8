package state;

import androidx.lifecycle.t_2;

public final class StateObserver {
    public final int kind;
    public final t_2 owner;

    public StateObserver(int kind, t_2 owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
