/*
 * Posts tasks to the main thread through one lazily created Handler bound to the main Looper. Each
 * task is held only by a SoftReference, so if nothing else keeps it alive it may be reclaimed
 * under memory pressure, and the post then does nothing.
 */
package app.util.cleanup;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.SoftReference;

public final class MainPoster {
    public static volatile MainHandler handler;

    public static void post(Runnable runnable) {
        if (handler == null) {
            handler = new MainHandler();
        }
        handler.post(new SoftRunnable(runnable));
    }

    public static final class MainHandler extends  Handler {
        public MainHandler() {
            super(Looper.getMainLooper());
        }
    }

    // Runs the wrapped task only if it has not been collected yet.
    public static final class SoftRunnable implements Runnable {
        public final SoftReference<Runnable> runnableRef;

        public SoftRunnable(Runnable runnable) {
            runnableRef = new SoftReference<>(runnable);
        }

        @Override
        public final void run() {
            Runnable runnable = runnableRef.get();
            // Null here means the task was reclaimed before the main thread reached it.
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
