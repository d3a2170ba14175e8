// Stand-in for a minified media library's codec adapter factory interface.
package c1;

import java.io.IOException;

public interface i_2 {

    j l(E9.a_2 configuration) throws IOException;
}
