// Stand-in for a minified media library's format; o is its sample MIME type.
package K0;

public final class p_2 {

    public final String o;

    public p_2(String sampleMimeType) {
        this.o = sampleMimeType;
    }
}
