/*
 * Serves several loader roles over one context and mode: it opens raw resources as InputStreams
 * and closes them, runs a callback on a single-thread executor, chooses a codec adapter factory by
 * SDK level and device feature, and chooses a loader by mode.
 */
package app.media;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ResourceFetcher implements c1.i_2, g3.s_2, g3.f_2, t0.g_2 {

    public final Context context;
    public final int mode;

    @Override
    public final Class a() {
        return InputStream.class;
    }

    @Override
    public final void b(z2.a_2 callback) {
        N0.I_2 threadFactory = new N0.I_2("EmojiCompatInitializer", 1);
        // Core size 0, max 1 and an unbounded queue give at most one worker thread, which ends
        // after 15 seconds idle.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new K6.g_2(this, callback, executor, 21));
    }

    @Override
    public final void f(Object stream) throws IOException {
        ((InputStream) stream).close();
    }

    @Override
    public final Object g(int resourceId, Resources.Theme theme, Resources resources) {
        return resources.openRawResource(resourceId);
    }

    @Override
    public final c1.j l(E9.a_2 dataSpec) throws IOException {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean asynchronous;
        // SDK 31 and up always take the second factory path; SDK 28 to 30 do so only with a
        // non-null context whose package manager reports the feature; anything else falls back to
        // DefaultFactory(23).
        if (sdkInt >= 31) {
            asynchronous = true;
        } else if (this.context == null || sdkInt < 28) {
            asynchronous = false;
        } else {
            asynchronous = this.context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen");
        }
        if (!asynchronous) {
            return new DefaultFactory(23).l(dataSpec);
        }
        int trackType = K0.G_2.i(((K0.p_2) dataSpec.d_3).o);
        N0.b_2.j("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + N0.K_2.E(trackType));
        p3.o_2 dmFactory = new p3.o_2(new T0.q_2(trackType, 3), new T0.q_2(trackType, 4));
        dmFactory.G = true;
        return dmFactory.l(dataSpec);
    }

    @Override
    public final g3.r x(g3.x_2 registry) {
        // Mode 3 gets a g3.b_2 that also receives this fetcher; every other mode gets a g3.n_2
        // built from the context and 1.
        return this.mode != 3 ? new g3.n_2(this.context, 1) : new g3.b_2(this.context, this);
    }

    /**
     * Keeps the context as passed, possibly null, which l() checks for.
     */
    public ResourceFetcher(Context context, int mode, boolean flag) {
        this.mode = mode;
        this.context = context;
    }

    public ResourceFetcher(Context context, int mode) {
        this.mode = mode;
        // Mode 5 stores the application context directly; other modes first pass the context and
        // its application context to y_2.g.
        switch (mode) {
            case 5: {
                this.context = context.getApplicationContext();
                break;
            }
            default: {
                b4.y_2.g(context);
                Context appContext = context.getApplicationContext();
                b4.y_2.g(appContext);
                this.context = appContext;
                break;
            }
        }
    }
}
