/*
 * Touch handler with a native onTouch, tied to one PeldeniaActivity. Its boolean return tells
 * Android whether the touch event was consumed.
 */
package com.altatro.dict.activity.dict;

import android.view.MotionEvent;

import androidx.core.app.NativeUtil;

class PeekTouchListener implements android.view.View.OnTouchListener {

    static {
        NativeUtil.classes2Ini0(786);
    }

    PeekTouchListener(PeldeniaActivity activity) {
        this.activity = activity;
    }

    @Override
    native public boolean onTouch(android.view.View v, MotionEvent motionEvent);

    final PeldeniaActivity activity;
}
