/*
 * A subclass of oo0o0O0.oo000o tied to one CameraCaptureActivity. Its two overridden handlers take
 * an o00OO00O and an o00O and are declared native, so the activity reference is the only state the
 * Java side holds.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import u791.o00O;
import u791.o00OO00O;
import u791.oo0o0O0;

class CameraCaptureActivity$AnalysisCallback extends oo0o0O0.oo000o {
    final CameraCaptureActivity activity;

    static {
        NativeUtil.classes2Ini0(94);
    }

    CameraCaptureActivity$AnalysisCallback(CameraCaptureActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void ʻ(o00OO00O image);

    @Override
    public native void ʼ(o00O exception);
}
