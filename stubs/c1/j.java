// Stand-in for a minified media library's codec adapter: keeps the configuration and the factory
// that made it.
package c1;

public final class j {

    public final i_2 factory;
    public final E9.a_2 configuration;

    public j(i_2 factory, E9.a_2 configuration) {
        this.factory = factory;
        this.configuration = configuration;
    }
}
