/*
 * Five public readers all delegate to read, which loads the preferences file for the given session
 * id and looks the setting up by name. A missing entry falls back to the setting's default value.
 */
package app.media;

import android.content.Context;

/**
 * Reads settings saved for a session, from the SharedPreferences file named after its id.
 */
public final class Store {

    private final Context context;

    public Store(Context context) {
        this.context = context;
    }

    /**
     * The five readers behave the same: each returns read's result for whatever setting is passed
     * in.
     */
    public Object lookup(String sessionId, Setting setting) {
        return read(sessionId, setting);
    }

    public Object fetch(String sessionId, Setting setting) {
        return read(sessionId, setting);
    }

    public Object query(String sessionId, Setting setting) {
        return read(sessionId, setting);
    }

    public Object resolve(String sessionId, Setting setting) {
        return read(sessionId, setting);
    }

    public Object load(String sessionId, Setting setting) {
        return read(sessionId, setting);
    }

    private Object read(String sessionId, Setting setting) {
        // getAll holds every saved entry, so a key absent from the file gives null and the default
        // wins; a value saved under that name with another type is returned unchanged.
        Object saved = this.context.getSharedPreferences(sessionId, Context.MODE_PRIVATE).getAll().get(setting.name);
        return setting.get(saved);
    }
}
