/*
 * Connects SQLiteOpenHelper to a Callback. The callback supplies the schema version at
 * construction, and the platform later calls onCreate or onUpgrade, which are forwarded to the
 * callback with the same arguments.
 */
package openhelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import factories.IndexedFactory;

/**
 * Opens with the callback's version and hands creation and upgrades to the callback.
 */
public final class OpenHelper extends SQLiteOpenHelper {
    public final Callback callback;
    public final boolean allowDataLossOnRecovery;

    public OpenHelper(Context context, String name, IndexedFactory factory, Callback callback, boolean allowDataLossOnRecovery) {
        // The version is read from the callback before anything is stored, so a null callback
        // throws here. SQLiteOpenHelper compares this version with the file's version on first
        // open.
        super(context, name, factory, callback.version);
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        this.callback.onCreate(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        this.callback.onUpgrade(database, oldVersion, newVersion);
    }

    /**
     * Subclasses fix the schema version when built and supply the create and upgrade steps;
     * onUpgrade receives the file's version and the version given here.
     */
    public abstract static class Callback {
        public final int version;

        protected Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SQLiteDatabase database);

        public abstract void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion);
    }
}
