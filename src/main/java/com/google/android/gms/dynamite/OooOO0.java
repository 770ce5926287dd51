package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * Only calls ʻ, with flag false. ʽ becomes 1 if it returns nonzero, otherwise 0. ʻ is never set.
 */
final class OooOO0 implements DynamiteModule.OooO0O0 {
    @Override
    public final DynamiteModule.OooO0O0.OooO0O0_2 ʻ(Context context, String name, DynamiteModule.OooO0O0.OooO00o versionSource) throws DynamiteModule.OooO00o {
        DynamiteModule.OooO0O0.OooO0O0_2 loadResult = new DynamiteModule.OooO0O0.OooO0O0_2();
        loadResult.ʼ = versionSource.ʻ(context, name, false);
        loadResult.ʽ = loadResult.ʼ != 0 ? 1 : 0;
        return loadResult;
    }
}
