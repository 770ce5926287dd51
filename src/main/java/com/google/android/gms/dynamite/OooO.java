package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * Calls versionSource.zza first and stops with selection = -1 if it is nonzero. In that case zzb(…, true) is
 * never called.
 */
final class OooO implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String name, DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult loadResult = new DynamiteModule.VersionPolicy.SelectionResult();
        loadResult.localVersion = versionSource.zza(context, name);
        if (loadResult.localVersion != 0) {
            loadResult.selection = -1;
            return loadResult;
        }
        // Reached only when ʻ is 0. If this is also 0, ʽ keeps its constructed value.
        loadResult.remoteVersion = versionSource.zzb(context, name, true);
        if (loadResult.remoteVersion != 0) {
            loadResult.selection = 1;
        }
        return loadResult;
    }
}
