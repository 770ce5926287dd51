/*
 * Task built on o0000O with a controller. When ʻ runs, it passes the stored connecting state and
 * sign-in response to o00000O0.ᴵᴵ.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.signin.internal.zak;

final class o000OOo extends o0000O {
    final o00000O0 ʼ;
    final zak ʽ;

    o000OOo(o000000 weakSignInCallback, o000OO controller, o00000O0 connectingState, zak response) {
        super(controller);
        this.ʼ = connectingState;
        this.ʽ = response;
    }

    @Override
    public final void ʻ() {
        o00000O0.ᴵᴵ(this.ʼ, this.ʽ);
    }
}
