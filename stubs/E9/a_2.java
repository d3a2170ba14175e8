// Stand-in for a minified media library's codec configuration; d_3 holds the format.
package E9;

public final class a_2 {

    public final K0.p_2 d_3;

    public a_2(K0.p_2 format) {
        this.d_3 = format;
    }
}
