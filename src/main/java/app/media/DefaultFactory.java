/*
 * Each call to l builds a fresh c1.j from this factory and the given configuration.
 */
package app.media;

public final class DefaultFactory implements c1.i_2 {

    public final int kind;

    public DefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public c1.j l(E9.a_2 configuration) {
        return new c1.j(this, configuration);
    }
}
