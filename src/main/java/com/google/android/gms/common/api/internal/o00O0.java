/*
 * Holds a back-reference to the registry o00O0O00 that creates it.
 */
package com.google.android.gms.common.api.internal;

final class o00O0 {
    final o00O0O00 ʻ;

    o00O0(o00O0O00 pendingResultRegistry) {
        this.ʻ = pendingResultRegistry;
    }
}
