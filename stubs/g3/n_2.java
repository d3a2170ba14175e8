// Stand-in for a minified image library's resource loader of a given kind.
package g3;

import android.content.Context;

public final class n_2 implements r {

    public final Context context;
    public final int kind;

    public n_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
