/*
 * Carries the three arguments of an activity result, together with the owning DictMngActivity, so
 * they can be handled later as a Runnable; the native run reads these captured fields.
 */
package com.altatro.dict.activity.pref;

import android.content.Intent;

import androidx.core.app.NativeUtil;

class DictMngActivity$ActivityResultRunnable implements Runnable {
    final DictMngActivity activity;
    final int requestCode;
    final Intent data;
    final int resultCode;

    static {
        NativeUtil.classes3Ini0(2128);
    }

    /**
     * The parameter order is not that of onActivityResult: data comes before resultCode here, so
     * callers must pass the arguments in this order or the two will land in the wrong fields.
     */
    DictMngActivity$ActivityResultRunnable(final DictMngActivity activity, final int requestCode, final Intent data, final int resultCode) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.data = data;
        this.resultCode = resultCode;
    }

    @Override
    public native void run();
}
