/*
 * Immutable wrapper around a session id string.
 */
package app.media;

public final class Session {

    private final String id;

    public Session(String id) {
        this.id = id;
    }

    public String id() {
        return this.id;
    }
}
