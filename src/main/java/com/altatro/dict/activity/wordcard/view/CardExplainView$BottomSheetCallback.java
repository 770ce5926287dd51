/*
 * Passes bottom sheet state changes and slide offsets on to one CardExplainView. It keeps only a
 * reference to that view, and both callbacks are declared native, so their handling runs outside
 * Java.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class CardExplainView$BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * The view the callbacks act on, fixed in the constructor.
     */
    final CardExplainView cardView;

    static {
        // Runs once at class initialization, before any instance is built or a callback fires.
        NativeUtil.classes2Ini0(337);
    }

    CardExplainView$BottomSheetCallback(CardExplainView view) {
        super();
        cardView = view;
    }

    @Override
    public native void onStateChanged(View bottomSheet, int newState);

    @Override
    public native void onSlide(View view, float slideOffset);
}
