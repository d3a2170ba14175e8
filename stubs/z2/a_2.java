// Stand-in for a minified library's load callback.
package z2;

public interface a_2 {

    void a(Object loaded);

    void b(Throwable error);
}
