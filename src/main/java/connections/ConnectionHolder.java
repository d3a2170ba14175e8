/*
 * Holds one Connection in a final public field.
 */
package connections;

public final class ConnectionHolder {
    public final Connection connection;

    public ConnectionHolder(Connection connection) {
        this.connection = connection;
    }
}
