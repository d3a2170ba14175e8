/*
 * Activity-result handler that finishes a pending share request. For request code 22643 it reports
 * SharePlusPendingIntent.a to the stored callback. An AtomicBoolean ensures only the first
 * matching result is delivered, then the callback reference is cleared.
 */
package share.internal;

import android.content.Intent;

import channel.ResultCallback;

import dev.fluttercommunity.plus.share.SharePlusPendingIntent;

import java.util.concurrent.atomic.AtomicBoolean;

import registry.ActivityResultHandler;

public final class ShareResultListener implements ActivityResultHandler {
    public ResultCallback callback;
    public AtomicBoolean completed;

    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != 22643) {
            // Returning false leaves results for other request codes unhandled here.
            return false;
        }
        String str = SharePlusPendingIntent.a;
        // Deliver the result only once.
        if (this.completed.compareAndSet(false, true)) {
            ResultCallback pending = this.callback;
            if (pending != null) {
                pending.success(str);
                // Clearing the reference drops the callback after its single success call.
                this.callback = null;
            }
        }
        // Still reports the result as handled even when an earlier one was already delivered.
        return true;
    }
}
