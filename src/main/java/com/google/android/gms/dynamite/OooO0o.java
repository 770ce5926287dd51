package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * OooO with the order reversed: a nonzero ʻ(…, true) returns 1 at once, and versionSource.ʼ is
 * never called.
 */
final class OooO0o implements DynamiteModule.OooO0O0 {
    @Override
    public final DynamiteModule.OooO0O0.OooO0O0_2 ʻ(Context context, String name, DynamiteModule.OooO0O0.OooO00o versionSource) throws DynamiteModule.OooO00o {
        DynamiteModule.OooO0O0.OooO0O0_2 loadResult = new DynamiteModule.OooO0O0.OooO0O0_2();
        loadResult.ʼ = versionSource.ʻ(context, name, true);
        if (loadResult.ʼ != 0) {
            loadResult.ʽ = 1;
            return loadResult;
        }
        loadResult.ʻ = versionSource.ʼ(context, name);
        if (loadResult.ʻ != 0) {
            loadResult.ʽ = -1;
        }
        return loadResult;
    }
}
