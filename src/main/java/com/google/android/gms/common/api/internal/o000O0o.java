/*
 * Wraps a call to o000O0.ﹶ for the stored client as a Runnable, so the call can run later.
 */
package com.google.android.gms.common.api.internal;

final class o000O0o implements Runnable {
    final o000O0 ᐧᴵ;

    o000O0o(o000O0 client2) {
        this.ᐧᴵ = client2;
    }

    @Override
    public final void run() {
        o000O0.ﹶ(this.ᐧᴵ);
    }
}
