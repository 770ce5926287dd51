package com.google.android.gms.dynamite;

import android.content.Context;

final class OooOO0O implements DynamiteModule.OooO0O0 {
    @Override
    public final DynamiteModule.OooO0O0.OooO0O0_2 ʻ(Context context, String name, DynamiteModule.OooO0O0.OooO00o versionSource) throws DynamiteModule.OooO00o {
        DynamiteModule.OooO0O0.OooO0O0_2 loadResult = new DynamiteModule.OooO0O0.OooO0O0_2();
        loadResult.ʻ = versionSource.ʼ(context, name);
        loadResult.ʼ = versionSource.ʻ(context, name, true);
        loadResult.ʽ = 0;
        int version = loadResult.ʻ;
        // If both are 0, ʽ stays 0. A tie gives -1: ʻ=3, ʼ=3 gives -1; ʻ=2, ʼ=3 gives 1.
        if (version != 0 || loadResult.ʼ != 0) {
            loadResult.ʽ = version >= loadResult.ʼ ? -1 : 1;
        }
        return loadResult;
    }
}
