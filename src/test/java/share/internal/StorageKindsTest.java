/*
 * Checks the TaskDispatcher kinds that handle lifecycle state and SQLite. Kind 6 returns an
 * owner's state holder, and kind 11 registers an observer on a StateOwner. Kind 10 opens an
 * in-memory connection, and kind 9 reports whether a connection is closed or read-only. Kind 12
 * builds a SQLiteOpenHelper from an OpenHelperConfig.
 */
package share.internal;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.b0_2;

import connections.Connection;
import connections.ConnectionHolder;

import java.io.File;

import openhelper.OpenHelper;
import openhelper.OpenHelperConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import state.StateObserver;
import state.StateOwner;

import storage.DatabaseFactory;

@RunWith(RobolectricTestRunner.class)
public class StorageKindsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static boolean closedOrReadOnly(Connection connection) {
        // Wraps the connection in a ConnectionHolder; kind 9 returns true when the database is
        // closed or opened read-only.
        return (Boolean) new TaskDispatcher(9, new ConnectionHolder(connection)).call();
    }

    @Test
    public void stateHolderAndObserver() {
        b0_2 owner = new b0_2();
        Object holder = new TaskDispatcher(6, owner).call();
        // One owner always gets the same holder back, and a new owner gets a different one.
        assertSame(holder, new TaskDispatcher(6, owner).call());
        assertNotSame(holder, new TaskDispatcher(6, new b0_2()).call());
        StateOwner stateOwner = new StateOwner();
        new TaskDispatcher(11, stateOwner).call();
        // Kind 11 adds a StateObserver, as the first entry in observers, whose owner is the given
        // StateOwner.
        assertSame(stateOwner, ((StateObserver) stateOwner.observers.get(0)).owner);
    }

    @Test
    public void connectionsReportTheirState() {
        Connection memory = (Connection) new TaskDispatcher(10, new DatabaseFactory()).call();
        assertEquals(":memory:", memory.database.getPath());
        assertFalse(closedOrReadOnly(memory));
        String path = new File(context.getCacheDir(), "c.db").getPath();
        // The file is created and closed first so that the read-only open below can find it.
        new DatabaseFactory().open(path).database.close();
        assertTrue(closedOrReadOnly(new Connection(SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY))));
        // Closing the in-memory database turns the result from false to true.
        memory.database.close();
        assertTrue(closedOrReadOnly(memory));
    }

    @Test
    public void openHelperFollowsItsConfig() {
        StringBuilder created = new StringBuilder();
        // Callback(3) sets the target version to 3. onCreate sees version 0 because
        // SQLiteOpenHelper sets the version only after onCreate returns, so created ends up as
        // "0".
        OpenHelper.Callback callback = new OpenHelper.Callback(3) {
            @Override
            public void onCreate(SQLiteDatabase database) {
                created.append(database.getVersion());
            }

            @Override
            public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {}
        };
        // These flags put the file in the no-backup directory and enable write-ahead logging; with
        // all three false, the file goes under getDatabasePath and logging stays off.
        SQLiteOpenHelper noBackup = helper(new OpenHelperConfig(context, "a.db", callback, true, false, true));
        SQLiteDatabase database = noBackup.getWritableDatabase();
        assertEquals(new File(context.getNoBackupFilesDir(), "a.db").getPath(), database.getPath());
        assertTrue(database.isWriteAheadLoggingEnabled());
        assertEquals(3, database.getVersion());
        assertEquals("0", created.toString());
        SQLiteOpenHelper plain = helper(new OpenHelperConfig(context, "b.db", callback, false, false, false));
        assertEquals(context.getDatabasePath("b.db").getPath(), plain.getWritableDatabase().getPath());
        assertFalse(plain.getWritableDatabase().isWriteAheadLoggingEnabled());
        // A null name gives an in-memory database.
        assertEquals(":memory:", helper(new OpenHelperConfig(context, null, callback, true, false, false)).getWritableDatabase().getPath());
    }

    private static SQLiteOpenHelper helper(OpenHelperConfig config) {
        return (SQLiteOpenHelper) new TaskDispatcher(12, config).call();
    }
}
