package app.dynamite;

import android.os.Process;

/**
 * A low-priority thread which idles until it is interrupted; its context classloader is read by
 * {@link DynamiteClassLoaderHolder}.
 */
final class KeepAliveThread extends Thread {
  /**
   * The thread is always named "GmsDynamite", the name DynamiteClassLoaderHolder searches for to
   * reuse it.
   */
  KeepAliveThread(ThreadGroup group, String name) {
    super(group, "GmsDynamite");
  }

  @Override
  public final void run() {
    Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST);
    synchronized (this) {
      try {
        while (true) {
          // Looping guards against spurious wakeups; only an interrupt ends the thread.
          this.wait();
        }
      } catch (InterruptedException e) {}
    }
  }
}
