/*
 * Bottom-sheet callback tied to one CardExplainView, with slide and state changes handled
 * natively. BottomSheetBehavior reports slideOffset from -1 when hidden, through 0 when collapsed,
 * to 1 when expanded.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class ExplainSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final CardExplainView view;

    static {
        NativeUtil.classes3Ini0(1559);
    }

    ExplainSheetCallback(CardExplainView cardExplainView) {
        view = cardExplainView;
    }

    @Override
    public native void onSlide(View bottomSheet, float slideOffset);

    @Override
    public native void onStateChanged(View bottomSheet, int newState);
}
