/*
 * Links a set of work ids to the manager that owns them and to the chains they depend on, forming
 * a graph that ChainPreparer and prerequisitesOf walk through parents.
 */
package work;

import java.util.HashSet;
import java.util.List;

public final class WorkChain {
    public final WorkManagerCore manager;
    public final List<String> ids;
    public final List<WorkChain> parents;

    public WorkChain(WorkManagerCore manager, List<String> ids, List<WorkChain> parents) {
        this.manager = manager;
        this.ids = ids;
        this.parents = parents;
    }

    /**
     * The ids of the chain's parents, their parents, and so on.
     */
    public static HashSet<String> prerequisitesOf(WorkChain chain) {
        HashSet<String> ids = new HashSet<>();
        for (WorkChain parent : chain.parents) {
            ids.addAll(parent.ids);
            // For C with parent B, whose parent is A, the result holds the ids of B and A but not
            // C's own. A shared ancestor is visited once per path yet its ids appear once in the
            // set; a cycle in parents would recurse until the stack overflows.
            ids.addAll(prerequisitesOf(parent));
        }
        return ids;
    }
}
