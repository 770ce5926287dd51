/*
 * Sign-out callback passed by o000O0.ˋˋ. When called, it posts an o000O00 to the manager's
 * handler, so the sign-out log runs on that handler's thread.
 */
package com.google.android.gms.common.api.internal;

final class o000O00O implements com.google.android.gms.common.internal.OooO0O0.OooO {
    final o000O0 ʻ;

    o000O00O(o000O0 connectionManager) {
        this.ʻ = connectionManager;
    }

    @Override
    public final void ʻ() {
        OooO0o manager = ʻ.ﾞ;
        OooO0o.ـ(manager).post(new o000O00(this));
    }
}
