package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * Fixed answers: zza always returns the version given to the constructor, and zzb always returns 0.
 */
final class OooOo implements DynamiteModule.VersionPolicy.IVersions {
    private final int ʻ;

    public OooOo(int version, int ignored) {
        this.ʻ = version;
    }

    @Override
    public final int zzb(Context context, String name, boolean flag) {
        return 0;
    }

    @Override
    public final int zza(Context context, String name) {
        return this.ʻ;
    }
}
