package workutils;

import androidx.work.impl.WorkDatabase;

import taskexec.BackgroundExecutor;

import work.WorkChain;

public final class ChainPreparer {
    /**
     * Persists the chain's parents, each after its own parents.
     */
    public static void prepare(WorkDatabase database, BackgroundExecutor executor, WorkChain chain) {
        for (WorkChain parent : chain.parents) {
            prepare(database, executor, parent);
            EnqueueTask.persist(parent);
        }
    }
}
