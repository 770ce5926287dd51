/*
 * Receives the outcome of an AmbilWarnaDialog colour picker for an OnLineDictActivity. Both onOk
 * and onCancel are native methods, so their bodies are linked through JNI rather than written in
 * Java.
 */
package com.altatro.dict.activity.dict;

import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import yuku.ambilwarna.AmbilWarnaDialog;

class OnLineDictActivity$ColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final OnLineDictActivity activity;
    /**
     * The array reference is stored as given, so this listener and its creator share one array
     * object.
     */
    final int[] color;
    final LinearLayout layout;

    static {
        NativeUtil.classes2Ini0(219);
    }

    OnLineDictActivity$ColorPickListener(OnLineDictActivity activity, int[] color, LinearLayout layout) {
        this.activity = activity;
        this.color = color;
        this.layout = layout;
    }

    @Override
    public native void onCancel(AmbilWarnaDialog dialog);

    @Override
    public native void onOk(AmbilWarnaDialog dialog, int color);
}
