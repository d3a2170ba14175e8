/*
 * Groups one session's settings store, a mutable request, the session id and a dispatcher with its
 * own worker thread. Each Engine builds its own Dispatcher, so ticket numbers restart at 1 for
 * every engine.
 */
package app.media;

import android.content.Context;

public final class Engine {

    public final Store store;
    public final Request request = new Request();
    private final Session session;
    private final Dispatcher dispatcher = new Dispatcher();

    public Engine(Context context, String sessionId) {
        // Store reads through this context on every lookup, so a null context fails on the first
        // read, not here.
        this.store = new Store(context);
        this.session = new Session(sessionId);
    }

    public Session session() {
        return this.session;
    }

    public Dispatcher dispatcher() {
        return this.dispatcher;
    }

    /**
     * Gives a request that has no token an empty one.
     */
    public static void init(Request request) {
        // An existing token and its headers are left as they are.
        if (request.token == null) {
            request.token = new Token();
        }
    }
}
