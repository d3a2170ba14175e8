/*
 * Immutable pair of a Context and an Activity, both stored as given and not checked.
 */
package sharing;

import android.app.Activity;
import android.content.Context;

public final class ShareTarget {
    public final Context context;
    public final Activity activity;

    public ShareTarget(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }
}
