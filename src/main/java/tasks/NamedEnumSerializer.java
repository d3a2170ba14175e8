/*
 * Immutable holder of a name and two IndexedLambda functions kept as values and names; it calls
 * neither of them.
 */
package tasks;

import taskexec.IndexedLambda;

public final class NamedEnumSerializer {
    public final String name;
    public final IndexedLambda values;
    public final IndexedLambda names;

    public NamedEnumSerializer(String name, IndexedLambda values, IndexedLambda names) {
        this.name = name;
        this.values = values;
        this.names = names;
    }
}
