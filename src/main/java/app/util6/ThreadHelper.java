/*
 * Singleton that runs tasks on a lazily made cached thread pool or posts them to the main looper's
 * handler.
 */
package app.util6;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadHelper
{
    public static final ThreadHelper INSTANCE = new ThreadHelper();
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService executorService;

    private ThreadHelper()
    {
    }

    private ExecutorService getExecutor()
    {
        // The pool is built on first background use; if creation throws, the field stays null and
        // later calls retry.
        if (this.executorService == null) {
            try {
                this.executorService = Executors.newCachedThreadPool();
            } catch (Exception ignored) {
            }
        }
        return this.executorService;
    }

    public void runInBackground(Runnable runnable)
    {
        ExecutorService executorService = getExecutor();
        if (executorService != null) {
            executorService.execute(runnable);
        } else {
            // Fallback when no pool exists: one new thread per task.
            new Thread(runnable).start();
        }
    }

    public void runOnMainThread(Runnable runnable)
    {
        // Queued rather than run inline, even when called from the main thread.
        mainHandler.post(runnable);
    }
}
