/*
 * Adapts a Runnable to the platform back callback and runs it on each back event; a null Runnable
 * makes onBackInvoked throw.
 */
package navigation;

import android.window.OnBackInvokedCallback;

public final class BackCallback implements OnBackInvokedCallback {
    private final Runnable onBack;

    public BackCallback(Runnable onBack) {
        this.onBack = onBack;
    }

    @Override
    public void onBackInvoked() {
        this.onBack.run();
    }
}
