/*
 * Runnable that carries a client and an int and passes both to o000O0.ﾞ when it runs.
 */
package com.google.android.gms.common.api.internal;

final class o000Oo0 implements Runnable {
    final o000O0 ᐧᵎ;
    final int ᐧᴵ;

    o000Oo0(o000O0 client2, int i) {
        this.ᐧᵎ = client2;
        this.ᐧᴵ = i;
    }

    @Override
    public final void run() {
        o000O0.ﾞ(this.ᐧᵎ, this.ᐧᴵ);
    }
}
