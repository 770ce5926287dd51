package com.google.android.gms.common.api.internal;

abstract class o0000O {
    private final o000OO ʻ;

    protected o0000O(o000OO state) {
        this.ʻ = state;
    }

    public final void ʼ(o000 manager) {
        // The check and the run share the manager's lock, so the state cannot change between them.
        o000.ـ(manager).lock();
        try {
            // Runs only while the manager is still in the state this task was created for.
            if(o000.ʻ(manager) == this.ʻ) {
                this.ʻ();
            }
        } finally {
            o000.ـ(manager).unlock();
        }
    }

    protected abstract void ʻ();
}
