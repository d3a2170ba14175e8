// Stand-in for a minified media library's utilities: names a track type.
package N0;

public final class K_2 {

    public static String E(int trackType) {
        switch (trackType) {
            case 1:
                return "audio";
            case 2:
                return "video";
            case 3:
                return "text";
            default:
                return "unknown";
        }
    }
}
