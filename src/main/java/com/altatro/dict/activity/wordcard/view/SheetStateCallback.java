/*
 * Bottom sheet callback for one CardExplainView. BottomSheetBehavior reports state changes to
 * onStateChanged and drag progress to onSlide, both native.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    final CardExplainView view;

    static {
        NativeUtil.classes2Ini0(317);
    }

    SheetStateCallback(CardExplainView view) {
        this.view = view;
    }

    @Override
    public native void onStateChanged(View sheet, int newState);

    /**
     * slideOffset runs from -1 when hidden, through 0 when collapsed, to 1 when expanded.
     */
    @Override
    public native void onSlide(View sheet, float slideOffset);
}
