package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * Only calls zzb, with flag false. selection becomes 1 if it returns nonzero, otherwise 0. localVersion is never set.
 */
final class OooOO0 implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String name, DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult loadResult = new DynamiteModule.VersionPolicy.SelectionResult();
        loadResult.remoteVersion = versionSource.zzb(context, name, false);
        loadResult.selection = loadResult.remoteVersion != 0 ? 1 : 0;
        return loadResult;
    }
}
