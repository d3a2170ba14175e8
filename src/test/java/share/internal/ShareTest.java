/*
 * Checks the share-related helpers under Robolectric: how ShareResultListener handles the share
 * sheet's result, the ApiCompat wrappers around platform calls, back-callback registration, and
 * the simple TaskDispatcher kinds. Platform objects are built directly, and their resulting state
 * is read back, through reflection where needed.
 */
package share.internal;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.hardware.SyncFence;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import common.UnitValue;

import dev.fluttercommunity.plus.share.SharePlusPendingIntent;

import functions.Producer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import navigation.BackCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import sharing.ShareTarget;

import sync.LatchHolder;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void listenerDeliversTheChosenComponentOnce() {
        List<Object> results = new ArrayList<>();
        ShareResultListener listener = new ShareResultListener();
        listener.callback = results::add;
        listener.completed = new AtomicBoolean();
        SharePlusPendingIntent.a = "com.example/.Chooser";
        // Only request code 22643 is handled; any other code returns false and leaves results
        // empty.
        assertFalse(listener.onActivityResult(1, Activity.RESULT_OK, null));
        assertTrue(listener.onActivityResult(22643, Activity.RESULT_OK, null));
        // This call still returns true, but results keeps a single entry, so the second handled
        // call never reaches the callback again.
        assertTrue(listener.onActivityResult(22643, Activity.RESULT_OK, null));
        assertEquals(List.of("com.example/.Chooser"), results);
    }

    @Test
    public void wrappersMakeTheirPlatformCalls() {
        ImageReader.Builder builder = ApiCompat.newImageReaderBuilder(640, 480);
        ApiCompat.setPrivateImageFormat(builder);
        ApiCompat.setGpuSampledUsage(builder);
        ApiCompat.setMaxImages(builder);
        // The builder's settings are read by reflection under their field names.
        assertEquals(640, (int) ReflectionHelpers.getField(builder, "mWidth"));
        assertEquals(34, (int) ReflectionHelpers.getField(builder, "mImageFormat"));
        assertEquals(256L, (long) ReflectionHelpers.getField(builder, "mUsage"));
        assertEquals(7, (int) ReflectionHelpers.getField(builder, "mMaxImages"));
        // The flags come back wrapped, and getValue returns the raw long that was passed in.
        assertEquals(4096L, ApiCompat.getPackageInfoFlags().getValue());
        assertEquals(0L, ApiCompat.getResolveInfoFlags().getValue());
        ComponentName chosen = new ComponentName("com.example", "com.example.Chooser");
        assertEquals(chosen, ApiCompat.getChosenComponent(new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, chosen)));
        // With no chosen-component extra, the result is null and nothing is thrown.
        assertNull(ApiCompat.getChosenComponent(new Intent()));
        Notification notification = new Notification();
        assertSame(notification, ApiCompat.getNotification(new Intent().putExtra("notification", notification)));
        Bundle bundle = new Bundle();
        // getProfilePictureUri reads the Uri under exactly this key.
        bundle.putParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.parse("https://example.com/a.png"));
        assertEquals(Uri.parse("https://example.com/a.png"), ApiCompat.getProfilePictureUri(bundle));
        // Only a normal return is checked here; an empty fence is already signalled.
        ApiCompat.awaitFence(SyncFence.createEmpty());
    }

    @Test
    public void backCallbacksRegisterAtTheirPriorities() {
        List<Object> registered = new ArrayList<>();
        // The fake dispatcher records the priority and then invokes the callback at once, so each
        // registration adds a priority followed by that callback's own entry.
        OnBackInvokedDispatcher dispatcher = new OnBackInvokedDispatcher() {
            @Override
            public void registerOnBackInvokedCallback(int priority, OnBackInvokedCallback callback) {
                registered.add(priority);
                callback.onBackInvoked();
            }

            @Override
            public void unregisterOnBackInvokedCallback(OnBackInvokedCallback callback) {}
        };
        BackCallback overlay = new BackCallback(() -> registered.add("overlay"));
        ApiCompat.registerBackCallback(dispatcher, overlay);
        ApiCompat.registerDefaultBackCallback(dispatcher, ApiCompat.toBackCallback((OnBackInvokedCallback) () -> registered.add("default")));
        // The overlay callback is registered at PRIORITY_OVERLAY and the default callback at
        // PRIORITY_DEFAULT, in the order they were registered.
        assertEquals(List.of(OnBackInvokedDispatcher.PRIORITY_OVERLAY, "overlay", OnBackInvokedDispatcher.PRIORITY_DEFAULT, "default"), registered);
        // toBackCallback casts its argument, so a plain Object fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> ApiCompat.toBackCallback(new Object()));
    }

    @Test
    public void dispatcherSimpleKinds() throws Exception {
        // This wrapper changes only the package name it reports.
        Context other = new ContextWrapper(context) {
            @Override
            public String getPackageName() {
                return "com.example.other";
            }
        };
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // With an activity present, the authority takes the activity's package name, which is the
        // application's. With a null activity it falls back to the given context's package name.
        assertEquals(context.getPackageName() + ".flutter.share_provider", new TaskDispatcher(0, new ShareTarget(other, activity)).call());
        assertEquals("com.example.other.flutter.share_provider", new TaskDispatcher(0, new ShareTarget(other, null)).call());
        AtomicBoolean ran = new AtomicBoolean();
        // getAndSet records that the producer ran; kind 4 returns UnitValue.INSTANCE, not the
        // producer's own value.
        Producer producer = () -> ran.getAndSet(true);
        assertSame(UnitValue.INSTANCE, new TaskDispatcher(4, producer).call());
        assertTrue(ran.get());
        // Kind 5 iterates the array in index order.
        Iterator iterator = (Iterator) new TaskDispatcher(5, new Object[] {"a", "b"}).call();
        assertEquals("a", iterator.next());
        assertEquals("b", iterator.next());
        assertFalse(iterator.hasNext());
        String uuid = (String) new TaskDispatcher(7, null).call();
        // Kind 7 returns a random version-4 UUID string, so two calls differ.
        assertEquals(4, UUID.fromString(uuid).version());
        assertNotEquals(uuid, new TaskDispatcher(7, null).call());
        CountDownLatch latch = new CountDownLatch(1);
        // The latch is counted down on another thread, and kind 8 returns UnitValue.INSTANCE once
        // that has happened.
        new Thread(latch::countDown).start();
        assertSame(UnitValue.INSTANCE, new TaskDispatcher(8, new LatchHolder(latch)).call());
    }
}
