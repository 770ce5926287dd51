/*
 * Receives install status updates over the binder and hands each to the ListenerHolder inside a
 * new OooO00o, so the holder decides where and when the listener runs.
 */
package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

final class OooO0O0 extends app.moduleinstall.ModuleInstallStatusListenerStub {
    private final com.google.android.gms.common.api.internal.ListenerHolder ˑ;

    public OooO0O0(com.google.android.gms.common.api.internal.ListenerHolder listenerHolder) {
        this.ˑ = listenerHolder;
    }

    @Override
    public final void onStatusUpdate(ModuleInstallStatusUpdate status) {
        OooO00o statusUpdateCallback = new OooO00o(this, status);

        this.ˑ.notifyListener(statusUpdateCallback);
    }
}
