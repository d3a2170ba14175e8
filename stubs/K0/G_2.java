// Stand-in for a minified media library's MIME type helpers.
package K0;

public final class G_2 {

    /**
     * The track type of a MIME type's top-level type: audio 1, video 2, text 3, else -1.
     */
    public static int i(String mimeType) {
        int slash = mimeType == null ? -1 : mimeType.indexOf('/');
        switch (slash < 0 ? "" : mimeType.substring(0, slash)) {
            case "audio":
                return 1;
            case "video":
                return 2;
            case "text":
                return 3;
            default:
                return -1;
        }
    }
}
