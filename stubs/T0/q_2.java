// Stand-in for a minified media library's supplier of a codec's helper thread.
package T0;

public final class q_2 {

    public final int trackType;
    public final int kind;

    public q_2(int trackType, int kind) {
        this.trackType = trackType;
        this.kind = kind;
    }
}
