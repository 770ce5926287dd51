/*
 * Reads both versions, with the remote lookup using flag true, and picks the larger one, with ties
 * going to local. Selection is 0 only when both versions are 0.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

final class OooOO0O implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String name, DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult loadResult = new DynamiteModule.VersionPolicy.SelectionResult();
        loadResult.localVersion = versionSource.zza(context, name);
        loadResult.remoteVersion = versionSource.zzb(context, name, true);
        loadResult.selection = 0;
        int version = loadResult.localVersion;
        if (version != 0 || loadResult.remoteVersion != 0) {
            // For example, local 5 and remote 5 give -1, while local 0 and remote 3 give 1.
            loadResult.selection = version >= loadResult.remoteVersion ? -1 : 1;
        }
        return loadResult;
    }
}
