/*
 * Runs tasks on the Android main thread by posting them, immediately or after a delay, to one
 * handler shared by all instances.
 */
package thread;

import android.os.Handler;
import android.os.Looper;

public class MainThreadExecutor {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void execute(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public void executeDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }
}
