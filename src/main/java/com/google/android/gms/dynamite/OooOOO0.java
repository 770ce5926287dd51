/*
 * Compares local and remote versions, with ties going to local. The flag for the remote lookup
 * depends on the local result: false when a local version exists, and true when it is 0. Selection
 * is 0 only when both versions are 0.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

final class OooOOO0 implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String name, DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult loadResult = new DynamiteModule.VersionPolicy.SelectionResult();
        loadResult.localVersion = versionSource.zza(context, name);
        if (loadResult.localVersion != 0) {
            loadResult.remoteVersion = versionSource.zzb(context, name, false);
        } else {
            loadResult.remoteVersion = versionSource.zzb(context, name, true);
        }
        loadResult.selection = 0;
        int version = loadResult.localVersion;
        if (version != 0 || loadResult.remoteVersion != 0) {
            // For example, local 2 and a remote lookup (flag false) of 7 give 1, while local 7 and
            // remote 7 give -1.
            loadResult.selection = version >= loadResult.remoteVersion ? -1 : 1;
        }
        return loadResult;
    }
}
