package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

/**
 * Carries one ModuleInstallStatusUpdate; the object passed to ʻ must be a ue43.OooO00o, or the
 * cast throws.
 */
final class OooO00o implements com.google.android.gms.common.api.internal.OooOO0.OooO0O0 {
    final ModuleInstallStatusUpdate ʻ;

    OooO00o(OooO0O0 forwarder, ModuleInstallStatusUpdate update) {
        this.ʻ = update;
    }

    @Override // com.google.android.gms.common.api.internal.OooOO0$OooO0O0
    public final void ʻ(Object obj) {
        ((ue43.OooO00o) obj).ʻ(this.ʻ);
    }

    @Override // com.google.android.gms.common.api.internal.OooOO0$OooO0O0
    public final void ʼ() {
    }
}
