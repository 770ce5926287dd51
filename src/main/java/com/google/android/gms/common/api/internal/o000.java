/*
 * Runs a client connection as a state machine whose current state object ⁱ does most of the work.
 * Callbacks from clients and requests from callers are passed to ⁱ, and ⁱ is called under the lock
 * ˏ. ٴ(), ᐧ() and ᴵ() each swap in a new state, call ʼ() on it and then signal ˑ, so threads
 * blocked in ʼ() or ˎ() wake up and check the state again. Work from other threads reaches the
 * handler ٴ as messages through ᵎ() and ᵔ().
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import javax.annotation.concurrent.GuardedBy;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class o000 implements o000OOo0, u4f5.o00O0O0 {
  private final Lock ˏ;
  private final Context י;
  private final com.google.android.gms.common.OooO0OO ـ;
  private final o0000OO0 ٴ;
  /**
   * Waited on by ʼ() and ˎ() and signalled after every state swap. It belongs to ˏ, so waiting
   * requires holding that lock.
   */
  private final Condition ˑ;

  @androidx.annotation.Nullable
  final gms.common.internal.OooO0o ᵎ;

  final Map ᵔ;
  final Map ᐧ;

  @androidx.annotation.Nullable
  final u3f3.OooO0O0.OooO00o ᵢ;

  final o0000O0O ﾞ;
  final u4f5.o000O0Oo ﾞﾞ;

  // Current connection state; replaced on every transition while the lock is held.
  @NotOnlyInitialized
  private volatile o000OO ⁱ;

  int ﹶ;
  /**
   * Holds per-client connection results, keyed like ᐧ. ˉ() reads it, and it is emptied only when
   * the state's ˈ() returns true.
   */
  final Map ᴵ;

  // Result reported by the last failed connection attempt.
  @androidx.annotation.Nullable private ConnectionResult ﹳ;

  public o000(
      Context context,
      o0000O0O host,
      Lock lock,
      Looper looper,
      com.google.android.gms.common.OooO0OO availability,
      Map apis,
      @androidx.annotation.Nullable gms.common.internal.OooO0o clientBuilder,
      Map options,
      @androidx.annotation.Nullable u3f3.OooO0O0.OooO00o apiRequest,
      ArrayList clients,
      u4f5.o000O0Oo callbackResults) {
    ᴵ = new HashMap();
    ﹳ = null;
    this.י = context;
    this.ˏ = lock;
    this.ـ = availability;
    this.ᐧ = apis;
    this.ᵎ = clientBuilder;
    this.ᵔ = options;
    this.ᵢ = apiRequest;
    this.ﾞ = host;
    this.ﾞﾞ = callbackResults;
    int size = clients.size();
    for (int i = 0; i < size; i++) {
      u4f5.o00O0O00 client = (u4f5.o00O0O00) clients.get(i);
      client.ʻ(this);
    }
    ٴ = new o0000OO0(this, looper);
    ˑ = lock.newCondition();
    // The first state is o00000O, the same state ᴵ() installs after a failure, with ﹳ still null.
    ⁱ = new o00000O(this);
  }

  @Override
  public final void ˆˆ(@androidx.annotation.Nullable Bundle bundle) {
    // Taking the lock makes each callback run either before or after a state swap, never in the
    // middle of one.
    ˏ.lock();
    try {
      ⁱ.ʻ(bundle);
    } finally {
      ˏ.unlock();
    }
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    ˏ.lock();
    try {
      ⁱ.ʿ(cause);
    } finally {
      ˏ.unlock();
    }
  }

  @Override
  public final void ʼʻ(
      @androidx.annotation.NonNull ConnectionResult connectionResult, @androidx.annotation.NonNull u3f3.OooO0O0 api, boolean z) {
    ˏ.lock();
    try {
      ⁱ.ʽ(connectionResult, api, z);
    } finally {
      ˏ.unlock();
    }
  }

  /**
   * The caller already holds ˏ. This method returns the task it was given, while י() returns
   * whatever the state returns.
   */
  @Override
  @GuardedBy("mLock")
  public final OooO0O0.OooO00o ˏ(@androidx.annotation.NonNull OooO0O0.OooO00o task) {
    task.ᵎ();
    ⁱ.ˆ(task);
    return task;
  }

  @Override
  @GuardedBy("mLock")
  public final OooO0O0.OooO00o י(@androidx.annotation.NonNull OooO0O0.OooO00o task) {
    task.ᵎ();
    return ⁱ.ˉ(task);
  }

  @Override
  public final boolean ˑ() {
    return ⁱ instanceof o00oO0o;
  }

  @Override
  public final boolean ˋ() {
    return ⁱ instanceof o00000O0;
  }

  @Override
  @GuardedBy("mLock")
  public final void ʽ() {
    ⁱ.ʾ();
  }

  // Blocks until the connecting state has been left.
  @Override
  @GuardedBy("mLock")
  public final ConnectionResult ʼ() {
    // The loop checks ˋ() again after each wakeup, so a spurious or unrelated signal puts the
    // thread back to waiting.
    ʽ();
    while (ˋ()) {
      try {
        ˑ.await();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        // Restores the interrupt flag before returning code 15.
        return new ConnectionResult(15, null);
      }
    }
    // Success requires that the state left behind is o00oO0o. Otherwise the stored failure is
    // returned, or code 13 if none was stored.
    if (ˑ()) {
      return ConnectionResult.ᴵـ;
    }
    ConnectionResult result = ﹳ;
    if (result != null) {
      return result;
    }
    return new ConnectionResult(13, null);
  }

  // Like ʼ(), but disconnects and gives up once the timeout has run out.
  @Override
  @GuardedBy("mLock")
  public final ConnectionResult ˎ(long timeout, TimeUnit timeUnit) {
    ʽ();
    // awaitNanos returns the time left, so wakeups use up the budget. For example, with a 5 s
    // limit and a signal after 2 s, about 3 s remain for the next wait.
    long timeToWait = timeUnit.toNanos(timeout);
    while (ˋ()) {
      try {
        if (timeToWait <= 0) {
          // Once the budget is used up, ˈ() disconnects before code 14 is returned.
          ˈ();
          return new ConnectionResult(14, null);
        }
        timeToWait = ˑ.awaitNanos(timeToWait);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return new ConnectionResult(15, null);
      }
    }
    if (ˑ()) {
      return ConnectionResult.ᴵـ;
    }
    ConnectionResult result = ﹳ;
    if (result != null) {
      return result;
    }
    return new ConnectionResult(13, null);
  }

  @Override
  @GuardedBy("mLock")
  public final void ˈ() {
    if (ⁱ.ˈ()) {
      ᴵ.clear();
    }
  }

  @Override
  @GuardedBy("mLock")
  public final void ʿ() {
    if (ⁱ instanceof o00oO0o) {
      ((o00oO0o) ⁱ).ˋ();
    }
  }

  @Override
  @GuardedBy("mLock")
  @androidx.annotation.Nullable
  public final ConnectionResult ˉ(@androidx.annotation.NonNull u3f3.OooO0O0 key) {
    // Returns null when the key's client is not in ᐧ, or when it is not connected and has no
    // stored result.
    u3f3.OooO0O0.OooO0OO client = key.ʼ();
    if (ᐧ.containsKey(client)) {
      if (((u3f3.OooO0O0.OooOO0) ᐧ.get(client)).isConnected()) {
        return ConnectionResult.ᴵـ;
      }
      if (ᴵ.containsKey(client)) {
        return (ConnectionResult) ᴵ.get(client);
      }
    }
    return null;
  }

  @Override
  public final void ˆ() {}

  @Override
  public final boolean ʾ(u4f5.o0000oo callback) {
    return false;
  }

  @Override
  public final void ˊ(
      String prefix,
      @androidx.annotation.Nullable FileDescriptor fd,
      PrintWriter writer,
      @androidx.annotation.Nullable String[] args) {
    // String.valueOf turns a null prefix into "null", so the nested lines still get indented.
    String indentation = String.valueOf(prefix).concat("  ");
    writer.append(prefix).append("mState=").println(ⁱ);
    Iterator keys = ᵔ.keySet().iterator();
    while (keys.hasNext()) {
      u3f3.OooO0O0 apiKey = (u3f3.OooO0O0) keys.next();
      writer.append(prefix).append(apiKey.ʾ()).println(":");
      u3f3.OooO0O0.OooOO0 client =
          (u3f3.OooO0O0.OooOO0) ᐧ.get(apiKey.ʼ());
      gms.common.internal.Oooo0.ˏ(client)
          .ٴ(indentation, fd, writer, args);
    }
  }

  final void ٴ() {
    ˏ.lock();
    try {
      // ﾞ.יי() runs before o00oO0o is installed, so the host is updated before any waiter can see
      // success.
      ﾞ.יי();
      ⁱ = new o00oO0o(this);
      ⁱ.ʼ();
      // Signalling comes after the new state's ʼ(), so woken waiters see a state that has been
      // fully entered.
      ˑ.signalAll();
    } finally {
      ˏ.unlock();
    }
  }

  final void ᐧ() {
    ˏ.lock();
    try {
      ⁱ = new o00000O0(
              this,
              ᵎ,
              ᵔ,
              ـ,
              ᵢ,
              ˏ,
              י);

      ⁱ.ʼ();
      ˑ.signalAll();
    } finally {
      ˏ.unlock();
    }
  }

  final void ᴵ(@androidx.annotation.Nullable ConnectionResult result) {
    ˏ.lock();
    try {
      // ﹳ is set before the waiters are signalled, so a woken ʼ() or ˎ() reads this result.
      ﹳ = result;
      ⁱ = new o00000O(this);
      ⁱ.ʼ();
      ˑ.signalAll();
    } finally {
      ˏ.unlock();
    }
  }

  final void ᵎ(o0000O callback) {
    // Message code 1 carries a callback and code 2 carries an exception. Both go through the
    // handler ٴ, so the work runs on its looper thread and not on the caller's thread.
    Message msg = ٴ.obtainMessage(1, callback);
    ٴ.sendMessage(msg);
  }

  final void ᵔ(RuntimeException e) {
    Message msg = ٴ.obtainMessage(2, e);
    ٴ.sendMessage(msg);
  }

  /**
   * Static accessors let other classes read the state and lock without direct access to the
   * private fields.
   */
  static o000OO ʻ(o000 outer) {
    return outer.ⁱ;
  }

  static Lock ـ(o000 outer) {
    return outer.ˏ;
  }
}
