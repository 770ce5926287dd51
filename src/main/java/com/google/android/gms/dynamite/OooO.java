package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * Calls versionSource.ʼ first and stops with ʽ = -1 if it is nonzero. In that case ʻ(…, true) is
 * never called.
 */
final class OooO implements DynamiteModule.OooO0O0 {
    @Override
    public final DynamiteModule.OooO0O0.OooO0O0_2 ʻ(Context context, String name, DynamiteModule.OooO0O0.OooO00o versionSource) throws DynamiteModule.OooO00o {
        DynamiteModule.OooO0O0.OooO0O0_2 loadResult = new DynamiteModule.OooO0O0.OooO0O0_2();
        loadResult.ʻ = versionSource.ʼ(context, name);
        if (loadResult.ʻ != 0) {
            loadResult.ʽ = -1;
            return loadResult;
        }
        // Reached only when ʻ is 0. If this is also 0, ʽ keeps its constructed value.
        loadResult.ʼ = versionSource.ʻ(context, name, true);
        if (loadResult.ʼ != 0) {
            loadResult.ʽ = 1;
        }
        return loadResult;
    }
}
