/*
 * Task that holds its o0000O0O weakly; perform calls o0000O0O.ˑˑ on it if still reachable and
 * otherwise does nothing.
 */
package com.google.android.gms.common.api.internal;

import java.lang.ref.WeakReference;

import app.connection.AbstractTask;

final class o0000O0 extends AbstractTask {
    private final WeakReference ʻ;

    o0000O0(o0000O0O client) {
        this.ʻ = new WeakReference(client);
    }

    @Override
    public final void perform() {
        o0000O0O client = (o0000O0O)this.ʻ.get();
        if(client == null) {
            return;
        }
        o0000O0O.ˑˑ(client);
    }
}
