/*
 * Prefers the remote version: selection is 1 when the remote lookup is nonzero and -1 when only
 * the local lookup is nonzero. When both lookups return 0, nothing is assigned to selection.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * OooO with the order reversed: a nonzero zzb(…, true) returns 1 at once, and versionSource.zza is
 * never called.
 */
final class OooO0o implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String name, DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult loadResult = new DynamiteModule.VersionPolicy.SelectionResult();
        loadResult.remoteVersion = versionSource.zzb(context, name, true);
        if (loadResult.remoteVersion != 0) {
            loadResult.selection = 1;
            return loadResult;
        }
        loadResult.localVersion = versionSource.zza(context, name);
        // The remote lookup already returned 0 by this point, so any nonzero local version decides
        // the result alone.
        if (loadResult.localVersion != 0) {
            loadResult.selection = -1;
        }
        return loadResult;
    }
}
