package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

final class OooO0O0 extends app.moduleinstall.OooOO0 {
    private final com.google.android.gms.common.api.internal.OooOO0 ˑ;

    public OooO0O0(com.google.android.gms.common.api.internal.OooOO0 listenerHolder) {
        this.ˑ = listenerHolder;
    }

    /**
     * Each update gets its own OooO00o, so every delivery carries the update it was created for.
     */
    @Override // app.moduleinstall.OooOO0
    public final void ˆᵢ(ModuleInstallStatusUpdate status) {
        OooO00o statusUpdateCallback = new OooO00o(this, status);

        this.ˑ.ʾ(statusUpdateCallback);
    }
}
