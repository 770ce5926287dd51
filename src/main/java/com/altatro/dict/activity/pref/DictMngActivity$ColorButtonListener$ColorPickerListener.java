/*
 * Receives the outcome of an AmbilWarna colour picker tied to a ColorButtonListener; through the
 * stored outer listener, the native callbacks can reach its activity, group and view.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import yuku.ambilwarna.AmbilWarnaDialog;

class DictMngActivity$ColorButtonListener$ColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final DictMngActivity$ColorButtonListener button;

    static {
        NativeUtil.classes3Ini0(1626);
    }

    DictMngActivity$ColorButtonListener$ColorPickerListener(final DictMngActivity$ColorButtonListener button) {
        this.button = button;
    }

    /**
     * color is the chosen colour as an int, delivered by the picker when the user confirms;
     * onCancel carries no colour at all.
     */
    @Override // yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
    public native void onOk(AmbilWarnaDialog dialog, int color);

    @Override // yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
    public native void onCancel(AmbilWarnaDialog dialog);
}
