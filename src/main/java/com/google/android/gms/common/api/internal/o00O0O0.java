/*
 * Wraps a non-null request as a runnable item with an int code. It runs the request against the
 * client's ᵔ value and reports failures back through the request's ʼ method.
 */
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.Preconditions;

public final class o00O0O0 extends o00O0OO {
    protected final OooO0O0.OooO00o ʼ;

    public o00O0O0(int i, OooO0O0.OooO00o request) {
        super(i);
        this.ʼ = Preconditions.checkNotNull(request, "Null methods are not runnable.");
    }

    @Override
    public final void setFailureStatus(@androidx.annotation.NonNull Status status) {
        try {
            // An IllegalStateException from recording the status is swallowed, so a failure that
            // cannot be recorded is dropped instead of thrown.
            this.ʼ.ʼ(status);
        } catch (IllegalStateException unused) {
        }
    }

    @Override
    public final void setFailureException(@androidx.annotation.NonNull Exception exc) {
        // For example, an IllegalArgumentException with message "x" becomes status 10 with text
        // "IllegalArgumentException: x".
        Status status = new Status(10, exc.getClass().getSimpleName() + ": " + exc.getLocalizedMessage());
        try {
            this.ʼ.ʼ(status);
        } catch (IllegalStateException unused) {
        }
    }

    @Override
    public final void execute(o000O0 client2) throws DeadObjectException {
        try {
            this.ʼ.ᐧᐧ(client2.ᵔ());
        } catch (RuntimeException e) {
            // Runtime errors from the request take the same status-10 path as other exceptions.
            setFailureException(e);
        }
    }

    @Override
    public final void onCancelled(@androidx.annotation.NonNull o0OoOo0 registry, boolean z) {
        // Cancellation goes to the registry with the request and the flag.
        registry.ʽ(this.ʼ, z);
    }
}
