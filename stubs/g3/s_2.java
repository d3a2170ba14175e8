// Stand-in for a minified image library's model loader factory interface.
package g3;

public interface s_2 {

    r x(x_2 registry);
}
