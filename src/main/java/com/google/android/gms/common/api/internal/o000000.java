/*
 * Receives sign-in responses on a binder thread while holding its connecting state only weakly.
 * Once that state is collected, responses are dropped. Otherwise each response is wrapped and
 * passed to ᵎ on the object returned by o00000O0.ᵢ.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.signin.internal.zak;

import java.lang.ref.WeakReference;

final class o000000 extends ub88.OooO00o {
  private final WeakReference ˏ;

  o000000(o00000O0 connectingState) {
    ˏ = new WeakReference(connectingState);
  }

  @Override
  @androidx.annotation.BinderThread
  public final void ʻˋ(zak signInResponse) {
    o00000O0 connectingowner =
            (o00000O0) ˏ.get();
    if (connectingowner == null) {
      return;
    }
    o00000O0.ᵢ(connectingowner)
            .ᵎ(new o000OOo(this, connectingowner, connectingowner, signInResponse));
  }
}
