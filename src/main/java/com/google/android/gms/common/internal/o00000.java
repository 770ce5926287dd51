/*
 * Immutable holder of a name, an optional tag and an enabled flag, read back through three
 * accessors.
 */
package com.google.android.gms.common.internal;

import androidx.annotation.Nullable;

public final class o00000 {
    private final String ʼ;
    @Nullable
    private final String ʻ;
    private final boolean ʽ;

    public o00000(String name, @Nullable String tag, boolean ignoredFlag, int i, boolean enabled) {

        this.ʼ = name;
        this.ʻ = tag;
        this.ʽ = enabled;
    }

    /**
     * The names cross: method ʻ returns field ʼ, and method ʼ returns field ʻ.
     */
    final String ʻ() {
        return this.ʼ;
    }

    @Nullable
    final String ʼ() {
        return ʻ;
    }

    final boolean ʽ() {
        return this.ʽ;
    }
}
