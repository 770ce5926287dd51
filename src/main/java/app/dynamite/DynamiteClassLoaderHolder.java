/*
 * Lazily finds or creates a thread named "GmsDynamite" inside a "dynamiteLoader" thread group
 * under the main looper thread's group, then caches that thread's context class loader.
 * getClassLoader is static synchronized, so both cached fields are read and written under the
 * class monitor. The thread is remembered once found, and the loader is remembered once it is
 * non-null.
 */
package app.dynamite;

import android.os.Looper;

import androidx.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * Holds the context class loader of the shared "GmsDynamite" thread in the "dynamiteLoader"
 * thread group.
 */
public final class DynamiteClassLoaderHolder {
  @Nullable
  @GuardedBy("DynamiteLoaderV2ClassLoader.class")
  private static ClassLoader classLoader;

  @Nullable
  @GuardedBy("DynamiteLoaderV2ClassLoader.class")
  private static Thread loaderThread;

  /** Gets the class loader, if there is one. */
  @Nullable
  public static synchronized ClassLoader getClassLoader() {
    // A null context loader is not cached, so each call reads it again from the remembered thread.
    if (classLoader == null) {
      if (loaderThread == null) {
        ThreadGroup mainThreadGroup = Looper.getMainLooper().getThread().getThreadGroup();
        Thread newLoaderThread = null;
        // If the main thread has no group, or a SecurityException is caught below, loaderThread
        // stays null. Null is returned, and the next call searches again.
        if (mainThreadGroup != null) {
          // Lookup and creation of the shared thread are serialized on a process-wide lock.
          synchronized (Void.class) {
            try {
              int numGroups = mainThreadGroup.activeGroupCount();
              ThreadGroup[] childGroups = new ThreadGroup[numGroups];
              mainThreadGroup.enumerate(childGroups);
              ThreadGroup targetGroup = null;
              for (int i = 0; i < numGroups; i++) {
                if ("dynamiteLoader".equals(childGroups[i].getName())) {
                  targetGroup = childGroups[i];
                  break;
                }
              }

              if (targetGroup == null) {
                targetGroup = new ThreadGroup(mainThreadGroup, "dynamiteLoader");
              }

              int numThreads = targetGroup.activeCount();
              Thread[] childThreads = new Thread[numThreads];
              targetGroup.enumerate(childThreads);
              Thread targetThread = null;
              for (int i = 0; i < numThreads; i++) {
                if ("GmsDynamite".equals(childThreads[i].getName())) {
                  targetThread = childThreads[i];
                  break;
                }
              }

              if (targetThread != null) {
                newLoaderThread = targetThread;
              } else {
                newLoaderThread = new KeepAliveThread(targetGroup, "GmsDynamite");
                // A newly created thread starts with a null context loader, so callers get null
                // until other code sets one on it.
                newLoaderThread.setContextClassLoader(null);
                newLoaderThread.start();
              }
            } catch (SecurityException e) {
              e.getMessage();
            }
          }
        }

        loaderThread = newLoaderThread;
        if (loaderThread == null) {
          return null;
        }
      }

      // The read happens under the thread's own monitor.
      synchronized (loaderThread) {
        try {
          classLoader = loaderThread.getContextClassLoader();
        } catch (SecurityException e) {
          e.getMessage();
          return null;
        }
      }
    }

    return classLoader;
  }
}
