// Stand-in for a minified media library's logger.
package N0;

import android.util.Log;

public final class b_2 {

    public static void j(String tag, String message) {
        Log.i(tag, message);
    }
}
