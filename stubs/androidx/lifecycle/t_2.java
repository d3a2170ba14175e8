// Stand-in for the lifecycle library's minified lifecycle owner interface.
package androidx.lifecycle;

public interface t_2 {
    v_2 h();
}
