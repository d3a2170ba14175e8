package state;

import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

public final class StateOwner implements t_2 {
    private final v_2 lifecycle = new v_2();

    @Override
    public v_2 h() {
        return this.lifecycle;
    }
}
