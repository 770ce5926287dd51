/*
 * Holds one pending object for a client and delivers it at most once. ʽ takes the object under
 * this lock, hands a non-null one to the subclass's ʻ outside the lock and sets ʼ. It then calls
 * ʿ, which clears the object and removes this from the client's ʻˆ collection while holding that
 * collection's lock.
 */
package com.google.android.gms.common.internal;

import annotations.MaybeNull;

public abstract class oo000o {
    final OooO0O0 ʽ;
    @MaybeNull
    private Object ʻ;
    private boolean ʼ;

    public oo000o(OooO0O0 client, Object obj) {
        this.ʽ = client;
        this.ʻ = obj;
        this.ʼ = false;
    }

    public final void ʽ() {
        Object obj;
        synchronized (this) {
            obj = this.ʻ;
            if (this.ʼ) {
                toString();
            }
        }
        if (obj != null) {
            ʻ(obj);
        }
        synchronized (this) {
            this.ʼ = true;
        }
        ʿ();
    }

    public final void ʾ() {
        synchronized (this) {
            this.ʻ = null;
        }
    }

    public final void ʿ() {
        ʾ();
        synchronized (OooO0O0.ʻˆ(this.ʽ)) {
            OooO0O0.ʻˆ(this.ʽ).remove(this);
        }
    }

    protected abstract void ʻ(Object obj);

    protected abstract void ʼ();
}
