// Stand-in for the lifecycle library's minified owner of saved state; Q_2.e makes its holder.
package androidx.lifecycle;

import java.util.Map;

public class b0_2 {
    Map<String, Object> holder;
}
