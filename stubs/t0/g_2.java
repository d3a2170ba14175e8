// Stand-in for a minified library's background loader interface.
package t0;

public interface g_2 {

    void b(z2.a_2 callback);
}
