// Stand-in for a minified image library's resource loader that opens through an f_2.
package g3;

import android.content.Context;

public final class b_2 implements r {

    public final Context context;
    public final f_2 opener;

    public b_2(Context context, f_2 opener) {
        this.context = context;
        this.opener = opener;
    }
}
