/*
 * Listener that wraps each boolean it receives in message 1 and sends it at once to the manager's
 * handler. The change is therefore handled on that handler's thread.
 */
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Message;

final class o000O000 implements OooO00o.OooO00o_2 {
    final OooO0o ʻ;

    o000O000(OooO0o manager) {
        this.ʻ = manager;
    }

    @Override
    public final void ʻ(boolean state) {
        Handler handler = OooO0o.ـ(ʻ);
        Object message = handler.obtainMessage(1, Boolean.valueOf(state));
        OooO0o.ـ(ʻ).sendMessage((Message) message);
    }
}
