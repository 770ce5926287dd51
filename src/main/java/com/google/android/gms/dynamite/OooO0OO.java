/*
 * Supplies versions by delegation: zza forwards to DynamiteModule.getLocalVersion, and zzb
 * forwards its flag unchanged to DynamiteModule.zza.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

final class OooO0OO implements DynamiteModule.VersionPolicy.IVersions {
    @Override
    public final int zzb(Context context, String name, boolean flag) throws DynamiteModule.LoadingException {
        return DynamiteModule.zza(context, name, flag);
    }

    @Override
    public final int zza(Context context, String name) {
        return DynamiteModule.getLocalVersion(context, name);
    }
}
