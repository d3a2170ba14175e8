/*
 * Callback taking a request code, a result code and an intent, and returning a boolean.
 */
package registry;

import android.content.Intent;

public interface ActivityResultHandler {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
