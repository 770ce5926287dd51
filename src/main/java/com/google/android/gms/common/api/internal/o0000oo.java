/*
 * Handler bound to the given looper that sends message what 1 to o0000O0O.ᵔᵔ and what 2 to
 * o0000O0O.ˑˑ on its manager, and drops every other message.
 */
package com.google.android.gms.common.api.internal;

import android.os.Looper;
import android.os.Message;

import handler.LooperHandler;

final class o0000oo extends LooperHandler {
    final o0000O0O ʼ;

    o0000oo(o0000O0O manager, Looper looper) {
        super(looper);
        this.ʼ = manager;
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1) {
            if (what != 2) {
                return;
            }
            o0000O0O.ˑˑ(ʼ);
            return;
        }
        o0000O0O.ᵔᵔ(ʼ);
    }
}
