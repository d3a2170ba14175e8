/*
 * Static helpers that call newer Android platform APIs and expose each one as a single call. They
 * configure an ImageReader.Builder, build PackageManager flag objects and read typed parcelables
 * from an Intent or Bundle. They also block on a SyncFence and register back-navigation callbacks
 * at two priorities. Parcelable lookups are returned as Object, so callers cast the result
 * themselves.
 */
package share.internal;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.SyncFence;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import navigation.BackCallback;

public abstract class ApiCompat {
  public static void setPrivateImageFormat(ImageReader.Builder builder) {
    builder.setImageFormat(34);
  }

  public static void setGpuSampledUsage(ImageReader.Builder builder) {
    builder.setUsage(256L);
  }

  public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
    return PackageManager.PackageInfoFlags.of(4096L);
  }

  public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
    return PackageManager.ResolveInfoFlags.of(0L);
  }

  public static ImageReader.Builder newImageReaderBuilder(int width, int height) {
    return new ImageReader.Builder(width, height);
  }

  /**
   * Unchecked cast: an argument that is not an OnBackInvokedCallback fails here with
   * ClassCastException, not at registration.
   */
  public static OnBackInvokedCallback toBackCallback(Object callback) {
    return (OnBackInvokedCallback) callback;
  }

  public static Object getChosenComponent(Intent intent) {
    // The typed getParcelableExtra overload returns null when the intent carries no
    // chosen-component extra.
    return intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName.class);
  }

  public static Object getProfilePictureUri(Bundle bundle) {
    return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
  }

  public static void awaitFence(SyncFence fence) {
    // Blocks the calling thread with no timeout until the fence signals.
    fence.awaitForever();
  }

  public static void setMaxImages(ImageReader.Builder builder) {
    builder.setMaxImages(7);
  }

  public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
    // PRIORITY_OVERLAY places this callback ahead of any registered at PRIORITY_DEFAULT through
    // the method below.
    dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
  }

  public static void registerDefaultBackCallback(
    OnBackInvokedDispatcher dispatcher,
    OnBackInvokedCallback callback
  ) {
    dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
  }

  public static Object getNotification(Intent intent) {
    // Returns null when the intent has no extra under "notification".
    return intent.getParcelableExtra("notification", Notification.class);
  }
}
