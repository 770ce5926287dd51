package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * Passes both calls straight to static DynamiteModule methods with the same arguments.
 */
final class OooO0OO implements DynamiteModule.OooO0O0.OooO00o {
    @Override
    public final int ʻ(Context context, String name, boolean flag) throws DynamiteModule.OooO00o {
        return DynamiteModule.ˆ(context, name, flag);
    }

    @Override
    public final int ʼ(Context context, String name) {
        return DynamiteModule.ʻ(context, name);
    }
}
