/*
 * Immutable holder of a client type; the private constructor leaves the static of factory as the
 * way to build one.
 */
package app.media;

public final class Route {

    public final ClientType clientType;

    private Route(ClientType clientType) {
        this.clientType = clientType;
    }

    public static Route of(ClientType clientType) {
        return new Route(clientType);
    }
}
