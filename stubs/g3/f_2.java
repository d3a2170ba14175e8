// Stand-in for a minified image library's resource opener interface.
package g3;

import android.content.res.Resources;

import java.io.IOException;

public interface f_2 {

    Class a();

    void f(Object data) throws IOException;

    Object g(int id, Resources.Theme theme, Resources resources);
}
