/*
 * Handler on the given looper that receives results of a transformation step for an oo00o owner.
 * For message 0 it takes the owner's lock from oo00o.ˈ and gets the next stage from oo00o.ˆ, which
 * must be non-null. A null result fails that stage with status 13, an o00O00 result passes on its
 * ˎ status, and any other result goes to ˏ.
 */
package com.google.android.gms.common.api.internal;

import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.api.Status;

import handler.BaseHandler;
import com.google.android.gms.common.internal.Preconditions;

final class o00O00OO extends BaseHandler {
    final oo00o ʼ;

    public o00O00OO(oo00o transformOwner, Looper looper) {
        super(looper);
        this.ʼ = transformOwner;
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        // Code 1 rethrows the worker's RuntimeException on this handler's thread. Any code other
        // than 0 or 1 is ignored.
        if (i != 0) {
            if (i == 1) {
                RuntimeException runtimeException = (RuntimeException) message.obj;
                String valueOf = String.valueOf(runtimeException.getMessage());
                // The message text is built but not used.
                "Runtime exception on the transformation worker thread: ".concat(valueOf);
                throw runtimeException;
            }
            return;
        }
        api.WordMessage result = (api.WordMessage) message.obj;
        // The lock keeps the lookup of the next stage and its completion together, as one step
        // against other users of the same lock.
        synchronized (oo00o.ˈ(this.ʼ)) {
            oo00o next = Preconditions.checkNotNull(oo00o.ˆ(this.ʼ));
            if (result == null) {
                oo00o.ˋ(next, new Status(13, "Transform returned null"));
            } else if (result instanceof o00O00) {
                oo00o.ˋ(next, ((o00O00) result).ˎ());
            } else {
                next.ˏ(result);
            }
        }
    }
}
