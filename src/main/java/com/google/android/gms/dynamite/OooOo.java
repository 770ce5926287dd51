package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * Fixed answers: ʼ always returns the version given to the constructor, and ʻ always returns 0.
 */
final class OooOo implements DynamiteModule.OooO0O0.OooO00o {
    private final int ʻ;

    public OooOo(int version, int ignored) {
        this.ʻ = version;
    }

    @Override
    public final int ʻ(Context context, String name, boolean flag) {
        return 0;
    }

    @Override
    public final int ʼ(Context context, String name) {
        return this.ʻ;
    }
}
