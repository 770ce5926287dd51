/*
 * Tracks pending results weakly, so an entry disappears once its result is otherwise unreachable,
 * and gives each result a shared back-reference through ⁱ. ʼ clears that reference on every
 * tracked result and removes those for which ᵢ returns true.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class o00O0O00 {
    public static final Status ʽ = new Status(8, "The connection to Google Play services was lost");
    @androidx.annotation.VisibleForTesting
    final Set ʻ = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    private final o00O0 ʼ = new o00O0(this);

    final void ʻ(BasePendingResult basePendingResult) {
        this.ʻ.add(basePendingResult);
        basePendingResult.ⁱ(this.ʼ);
    }

    public final void ʼ() {
        Set set = this.ʻ;
        // The loop runs over a snapshot array, so removing entries does not change the set while
        // it is being walked.
        for (BasePendingResult<?> basePendingResult : (BasePendingResult[]) set.toArray(new BasePendingResult[0])) {
            basePendingResult.ⁱ(null);
            if (basePendingResult.ᵢ()) {
                this.ʻ.remove(basePendingResult);
            }
        }
    }
}
