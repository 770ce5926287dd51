/*
 * Reports whether the calling thread is the main looper's thread.
 */
package app.util4;

import android.os.Looper;

public final class ThreadUtils {
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
