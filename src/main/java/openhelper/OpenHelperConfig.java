/*
 * Immutable record of a context, a database name, an open-helper callback and three boolean
 * options, assigned once in the constructor in parameter order.
 */
package openhelper;

import android.content.Context;

public final class OpenHelperConfig {
    public final Context context;
    public final String name;
    public final OpenHelper.Callback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;
    public final boolean writeAheadLoggingEnabled;

    /**
     * The three booleans are positional and share one type, so swapped arguments still compile;
     * call sites must keep this order.
     */
    public OpenHelperConfig(Context context, String name, OpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery, boolean writeAheadLoggingEnabled) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        this.writeAheadLoggingEnabled = writeAheadLoggingEnabled;
    }
}
