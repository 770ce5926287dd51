/*
 * Touch listener holding an ImportBookActivity and a boolean, whose onTouch is implemented in
 * native code rather than in Java.
 */
package com.altatro.recite.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NativeUtil;

class ImportTouchListener implements View.OnTouchListener {
    final ImportBookActivity activity;
    final boolean flag;

    static {
        // Runs once when the class is initialized, before any native method here is called.
        NativeUtil.classes3Ini0(144);
    }

    ImportTouchListener(ImportBookActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public native boolean onTouch(View view, MotionEvent event);

}
