/*
 * Keeps the CameraCaptureActivity it was built with and overrides two callbacks of oo0o0O0.o00Oo0,
 * ʻ taking an oo0O and ʼ taking an o00OO0O0, both declared native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import u796.o00OO0O0;
import u796.oo0O;
import u796.oo0o0O0;

class CaptureAnalyzer extends oo0o0O0.o00Oo0 {
    final CameraCaptureActivity activity;

    CaptureAnalyzer(final CameraCaptureActivity cameraCaptureActivity) {
        activity = cameraCaptureActivity;
    }

    static {
        NativeUtil.classes3Ini0(1771);
    }

    @Override
    public native void ʻ(oo0O image);

    @Override
    public native void ʼ(o00OO0O0 error);

}
