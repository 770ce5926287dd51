/*
 * A second callback of the same interface, bound to one EuNetAnalysisActivity, with native failure
 * and response handlers for a different request path.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import ue14.OooO;
import ue14.OooOO0;
import ue14.o00000OO;

class ResponseCallback implements OooOO0 {
    static {
        NativeUtil.classes3Ini0(160);
    }

    /**
     * Final reference to the owning activity, assigned only in the constructor.
     */
    final EuNetAnalysisActivity activity;

    ResponseCallback(EuNetAnalysisActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public native void onFailure(OooO elapsed, IOException name);

    @Override
    public native void onResponse(OooO call, o00000OO response) throws IOException;
}
