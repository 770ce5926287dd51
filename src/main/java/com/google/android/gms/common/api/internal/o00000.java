package com.google.android.gms.common.api.internal;

// Runs under the client lock; runtime failures are posted back to the client.
abstract class o00000 implements Runnable {
  final o00000O0 ᐧˋ;

  o00000(o00000O0 connectingState, u4f5.o000O000 accessMarker) {
    ᐧˋ = connectingState;
  }

  @Override
  @androidx.annotation.WorkerThread
  public final void run() {
    o00000O0.ﾞﾞ(ᐧˋ).lock();
    try {
      // An interrupted thread skips the work; Thread.interrupted() also clears the flag.
      if (Thread.interrupted()) {
        return;
      }
      ʻ();
    } catch (RuntimeException e) {
      // Runtime failures go to the client rather than escaping run().
      o00000O0.ᵢ(ᐧˋ).ᵔ(e);
    } finally {
      o00000O0.ﾞﾞ(ᐧˋ).unlock();
    }
  }

  @androidx.annotation.WorkerThread
  protected abstract void ʻ();
}
