/*
 * Reacts to the soft keyboard opening and closing for WordCardPlayActivity. Both keyboard
 * callbacks are native methods. The static invokeShowBottomPanel gives outside code a way to call
 * the private method that makes the activity's bottomPanel visible.
 */
package com.altatro.dict.activity.wordcard.view;

import android.graphics.Rect;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

class BottomPanelListener implements EuUtil.KeyboardListener {
    final WordCardPlayActivity activity;

    static {
        NativeUtil.classes2Ini0(1240);
    }

    BottomPanelListener(WordCardPlayActivity wordCardPlayActivity) {
        this.activity = wordCardPlayActivity;
    }

    public static void invokeShowBottomPanel(BottomPanelListener listener) {
        listener.showBottomPanel();
    }

    private void showBottomPanel() {
        // Reads bottomPanel straight from the activity, so that view must be assigned before this
        // runs or a NullPointerException is thrown.
        activity.bottomPanel.setVisibility(View.VISIBLE);
    }
    
    @Override
    public native void onOpenKeyboard(int height, Rect rect);
    
    @Override
    public native void onCloseKeyboard(int height, Rect rect);
}
