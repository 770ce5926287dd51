/*
 * A touch handler for ImportBookActivity whose native onTouch returns true when it consumes the
 * event; each instance carries a boolean fixed at construction.
 */
package com.altatro.recite.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NativeUtil;

class TouchListener implements View.OnTouchListener {
    final ImportBookActivity activity;
    final boolean flag;

    static {
        NativeUtil.classes3Ini0(147);
    }

    TouchListener(ImportBookActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public native boolean onTouch(View v, MotionEvent event);
}
