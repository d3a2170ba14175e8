/*
 * Robolectric tests of ResourceFetcher across its modes, run with a mode-3 fetcher and a video/avc
 * configuration. They cover opening a resource as a stream and the model loader each mode returns.
 * They also cover which codec adapter factory is chosen at different platform levels and device
 * features, loading on a named worker thread, and which modes require an application context.
 */
package app.media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Build;

import java.io.InputStream;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ResourceFetcherTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ResourceFetcher fetcher = new ResourceFetcher(context, 3);
    private final E9.a_2 video = new E9.a_2(new K0.p_2("video/avc"));

    @Test
    public void opensARawResourceAsAStream() throws Exception {
        // Checks the reported data class before the stream is opened.
        assertEquals(InputStream.class, fetcher.a());
        InputStream stream = (InputStream) fetcher.g(android.R.drawable.ic_menu_add, null, context.getResources());
        // A non-negative read shows the stream has at least one byte.
        assertTrue(stream.read() >= 0);
        fetcher.f(stream);
        // The stream was already handed to f above; this id is expected to be absent from the
        // app's resources and to raise NotFoundException.
        assertThrows(Resources.NotFoundException.class, () -> fetcher.g(0x7f0fffff, null, context.getResources()));
    }

    @Test
    public void modeChoosesTheModelLoader() {
        // Mode 3 returns a g3.b_2 whose opener is the fetcher itself; mode 4 returns a g3.n_2 with
        // kind 1.
        assertSame(fetcher, ((g3.b_2) fetcher.x(new g3.x_2())).opener);
        assertEquals(1, ((g3.n_2) new ResourceFetcher(context, 4).x(new g3.x_2())).kind);
    }

    @Test
    public void platformLevelChoosesTheCodecAdapterFactory() throws Exception {
        c1.j adapter = fetcher.l(video);
        // At the test's default SDK level, mode 3 yields a p3.o_2 with G set, the same
        // configuration object and track type 2.
        assertTrue(((p3.o_2) adapter.factory).G);
        assertSame(video, adapter.configuration);
        assertEquals(2, ((p3.o_2) adapter.factory).callbackThread.trackType);
        int sdk = Build.VERSION.SDK_INT;
        // Forces the reported SDK level to 30; the finally block restores it so later tests see
        // the real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            assertTrue(fetcher.l(video).factory instanceof DefaultFactory);
            // The three-argument constructor with a null context also gets DefaultFactory at this
            // level.
            assertTrue(new ResourceFetcher(null, 0, false).l(video).factory instanceof DefaultFactory);
            shadowOf(context.getPackageManager()).setSystemFeature("com.amazon.hardware.tv_screen", true);
            // Turning on that system feature switches the same fetcher back to a p3.o_2.
            assertTrue(fetcher.l(video).factory instanceof p3.o_2);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void loadsOnANamedWorkerThatThenStops() throws Exception {
        // Capacity 2 fits the loaded value and the thread that a adds.
        BlockingQueue<Object> delivered = new ArrayBlockingQueue<>(2);
        fetcher.b(new z2.a_2() {
            @Override
            public void a(Object loaded) {
                delivered.add(loaded);
                delivered.add(Thread.currentThread());
            }

            @Override
            public void b(Throwable error) {
                delivered.add(error);
            }
        });
        // The loaded value must be the context itself; an error delivered first fails this check.
        assertSame(context, delivered.poll(5, TimeUnit.SECONDS));
        Thread worker = (Thread) delivered.take();
        assertEquals("EmojiCompatInitializer", worker.getName());
        worker.join(5000);
        // After the delivery the worker must finish within 5 s, so the thread does not outlive the
        // load.
        assertFalse(worker.isAlive());
    }

    @Test
    public void onlyModeFiveLeavesTheContextUnchecked() {
        // A context whose application context is null, to see which modes check it.
        Context noApplication = new ContextWrapper(context) {
            @Override
            public Context getApplicationContext() {
                return null;
            }
        };
        // Mode 5 accepts the null application context and stores null, while mode 3 and a null
        // context both throw NullPointerException.
        assertNull(new ResourceFetcher(noApplication, 5).context);
        assertThrows(NullPointerException.class, () -> new ResourceFetcher(noApplication, 3));
        assertThrows(NullPointerException.class, () -> new ResourceFetcher(null, 3));
    }
}
