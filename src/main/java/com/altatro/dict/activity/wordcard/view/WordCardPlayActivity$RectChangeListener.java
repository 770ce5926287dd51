/*
 * Handles rectangle changes and removals reported through EuUtil, keeping the activity reference;
 * both handlers are native and receive a state value with the new or old Rect.
 */
package com.altatro.dict.activity.wordcard.view;

import android.graphics.Rect;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

class WordCardPlayActivity$RectChangeListener implements EuUtil.OnRectChangeListener {
    final WordCardPlayActivity activity;

    static {
        NativeUtil.classes2Ini0(1224);
    }

    WordCardPlayActivity$RectChangeListener(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    /**
     * Touches the activity's cardView directly, so it must run on the UI thread.
     */
    private void showCardVisible() {
        activity.cardView.setVisibility(View.VISIBLE);
    }

    @Override
    public native void onRectChanged(int newState, Rect newRect);

    @Override
    public native void onRectRemoved(int newState, Rect oldRect);
}
