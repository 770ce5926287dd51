/*
 * Takes a sign-in result on a binder thread and posts it, wrapped in a task, to the owner's
 * connection manager.
 */
package com.google.android.gms.common.api.internal;

import androidx.annotation.BinderThread;

import com.google.android.gms.signin.internal.zak;

import java.lang.ref.WeakReference;

import signin.SignInCallbackBase;

final class WeakSignInCallback extends SignInCallbackBase {

    private final WeakReference ownerRef;

    WeakSignInCallback(o00000O0 owner) {
        ownerRef = new WeakReference(owner);
    }

    @Override
    @BinderThread
    public final void onSignInComplete(zak response) {
        o00000O0 owner = (o00000O0) ownerRef.get();
        // The owner is held weakly, so a result arriving after it was collected is dropped.
        if (owner == null) {
            return;
        }
        o00000O0.ᵢ(owner).postCallback(new o000OOo(this, owner, owner, response));
    }

}
