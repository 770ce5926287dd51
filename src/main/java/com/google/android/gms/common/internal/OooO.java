/*
 * Process-wide holder for one lazily built o000000O instance and the shared "GoogleApiHandler"
 * thread, all guarded by the static lock ʻ. ʿ creates the instance on its first call, using the
 * application context. It picks the shared thread's looper if ˊ ran earlier and the main looper
 * otherwise, and passes the executor last given to ˉ. Calls to ˉ or ˊ after creation forward the
 * change to the existing instance. Instance methods wrap their arguments in a ConnectionIdentity
 * carrying ʾ() and hand it to the abstract י or ˏ.
 */
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.Executor;

import sdk.Keep2;
import annotations.Internal;
import annotation.Nullable2;
import androidx.annotation.NonNull;

import support.ConnectionIdentity;

@Keep2
public abstract class OooO {

  private static final Object ʻ = new Object();

  @Nullable2
  @Internal
  static HandlerThread ʽ;

  /**
   * Created once and never cleared, so contexts passed to later calls of ʿ are ignored.
   */
  @Nullable2
  private static o000000O ʼ;

  @Nullable2
  private static Executor ʾ;

  /**
   * Once ˊ sets this flag it is never reset; it decides which looper ʿ uses at first creation and
   * stops ˊ from forwarding twice.
   */
  private static boolean ʿ = false;

  @Keep2
  public static int ʾ() {
    return 4225;
  }

  @NonNull
  @Keep2
  public static OooO ʿ(@NonNull Context context) {
    synchronized (ʻ) {
      if (ʼ == null) {
        Looper looper;
        if (ʿ) {
          HandlerThread handlerThread = ˆ();
          looper = handlerThread.getLooper();
        } else {
          looper = context.getMainLooper();
        }
        // getApplicationContext is passed instead of the given context, so the instance never
        // receives the caller's context directly.
        ʼ = new o000000O(context.getApplicationContext(), looper, ʾ);
      }
      return ʼ;
    }
  }

  @NonNull
  @Keep2
  public static HandlerThread ˆ() {
    synchronized (ʻ) {
      // Lazily creates and starts the shared handler thread.
      HandlerThread thread = ʽ;
      if (thread == null) {
        // Whichever of ˆ or ˈ runs first fixes the thread's priority. For example, ˈ(5) called
        // after ˆ returns the thread that was started at priority 9.
        ʽ = new HandlerThread("GoogleApiHandler", 9);
        ʽ.start();
        return ʽ;
      }
      return thread;
    }
  }

  @NonNull
  @Keep2
  public static HandlerThread ˈ(int priority) {
    synchronized (ʻ) {
      HandlerThread thread = ʽ;
      if (thread == null) {
        ʽ = new HandlerThread("GoogleApiHandler", priority);
        ʽ.start();
        return ʽ;
      }
      return thread;
    }
  }

  @Keep2
  public static void ˉ(@Nullable2 Executor executor) {
    synchronized (ʻ) {
      if (ʼ != null) {
        // The executor is both pushed to an existing instance and stored, so ʿ uses it as well if
        // creation comes later.
        ʼ.ᵔ(executor);
      }

      OooO.ʾ = executor;
    }
  }

  @Keep2
  public static void ˊ() {
    synchronized (ʻ) {
      // Prefer Handler in our GoogleApiHandler Thread over the Main Thread.
      if (ʼ != null && !ʿ) {
        ʼ.ᵢ(ˆ().getLooper());
      }
      ʿ = true;
    }
  }

  @Keep2
  public boolean ʻ(
      @NonNull ComponentName component,
      @NonNull ServiceConnection serviceConnection,
      @NonNull String serviceTag) {
    // ʾ() supplies the same constant, 4225, to every identity built in these methods.
    ConnectionIdentity connection = new ConnectionIdentity(component, ʾ());

    return י(connection, serviceConnection, serviceTag, null);
  }

  @Keep2
  public boolean ʼ(
      @NonNull ComponentName component,
      @NonNull ServiceConnection serviceConnection,
      @NonNull String serviceTag,
      @Nullable2 Executor executor) {
    ConnectionIdentity connection = new ConnectionIdentity(component, ʾ());

    return י(connection, serviceConnection, serviceTag, executor);
  }

  @Keep2
  @ResultIgnorabilityUnspecified
  public boolean ʽ(
      @NonNull String packageName,
      @NonNull ServiceConnection serviceConnection,
      @NonNull String serviceTag) {
    ConnectionIdentity connection = new ConnectionIdentity(packageName, ʾ(), false);
    return י(connection, serviceConnection, serviceTag, null);
  }

  @Keep2
  public void ˋ(
      @NonNull ComponentName component,
      @NonNull ServiceConnection serviceConnection,
      @NonNull String serviceTag) {
    ConnectionIdentity connection = new ConnectionIdentity(component, ʾ());

    ˏ(connection, serviceConnection, serviceTag);
  }

  @Keep2
  public void ˎ(
      @NonNull String packageName,
      @NonNull ServiceConnection serviceConnection,
      @NonNull String serviceTag) {
    ConnectionIdentity connection = new ConnectionIdentity(packageName, ʾ(), false);
    ˏ(connection, serviceConnection, serviceTag);
  }

  public final void ˑ(
      @NonNull String actionName,
      @NonNull String packageName,
      int phenotypeVersion,
      @NonNull ServiceConnection serviceConnection,
      @NonNull String serviceTag,
      boolean isSystemService) {
    ConnectionIdentity connection = new ConnectionIdentity(
            actionName, packageName, ʾ(), isSystemService);
    ˏ(connection, serviceConnection, serviceTag);
  }

  protected abstract boolean י(
          ConnectionIdentity connection,
          ServiceConnection serviceConnection,
          String serviceTag,
          @Nullable2 Executor executor);

  protected abstract void ˏ(
          ConnectionIdentity connection,
          ServiceConnection serviceConnection,
          String serviceTag);
}
