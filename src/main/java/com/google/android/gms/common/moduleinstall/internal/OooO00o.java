/*
 * Delivers one status update to an InstallStatusListener when a ListenerHolder runs this notifier;
 * OooO0O0 builds one for each update.
 */
package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

final class OooO00o implements com.google.android.gms.common.api.internal.ListenerHolder.Notifier {
    final ModuleInstallStatusUpdate ʻ;

    OooO00o(OooO0O0 forwarder, ModuleInstallStatusUpdate update) {
        this.ʻ = update;
    }

    @Override
    public final void notifyListener(Object obj) {
        ((com.google.android.gms.common.moduleinstall.InstallStatusListener) obj).onInstallStatusUpdated(this.ʻ);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
