/*
 * Touch listener bound to a DictExplainFragment, a view and a start point, all fixed at
 * construction.
 */
package app.dict.callbacks;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NativeUtil;

class TouchListener implements View.OnTouchListener {
    final DictExplainFragment fragment;
    final View view;
    final float startX;
    final float startY;

    static {
        NativeUtil.classes3Ini0(2277);
    }

    TouchListener(DictExplainFragment frag, View v, float x, float y) {
        fragment = frag;
        view = v;
        startX = x;
        startY = y;
    }

    /**
     * Returning true consumes the event, so the view's own onTouchEvent does not run for it.
     */
    @Override
    public native boolean onTouch(View v, MotionEvent event);
}
