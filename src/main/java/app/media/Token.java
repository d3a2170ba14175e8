/*
 * Holds request headers in insertion order and builds a fresh Bundle of string entries on each
 * toBundle call; an empty map yields an empty Bundle.
 */
package app.media;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Token {

    public final Map<String, String> headers = new LinkedHashMap<>();

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        this.headers.forEach(bundle::putString);
        return bundle;
    }
}
