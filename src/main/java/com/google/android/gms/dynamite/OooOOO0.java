package com.google.android.gms.dynamite;

import android.content.Context;

final class OooOOO0 implements DynamiteModule.OooO0O0 {
    @Override
    public final DynamiteModule.OooO0O0.OooO0O0_2 ʻ(Context context, String name, DynamiteModule.OooO0O0.OooO00o versionSource) throws DynamiteModule.OooO00o {
        DynamiteModule.OooO0O0.OooO0O0_2 loadResult = new DynamiteModule.OooO0O0.OooO0O0_2();
        loadResult.ʻ = versionSource.ʼ(context, name);
        // A nonzero ʻ makes the second lookup use flag false instead of true.
        if (loadResult.ʻ != 0) {
            loadResult.ʼ = versionSource.ʻ(context, name, false);
        } else {
            loadResult.ʼ = versionSource.ʻ(context, name, true);
        }
        loadResult.ʽ = 0;
        int version = loadResult.ʻ;
        if (version != 0 || loadResult.ʼ != 0) {
            // A tie gives -1: ʻ=5, ʼ=5 gives -1; ʻ=4, ʼ=5 gives 1. If both are 0, ʽ stays 0.
            loadResult.ʽ = version >= loadResult.ʼ ? -1 : 1;
        }
        return loadResult;
    }
}
