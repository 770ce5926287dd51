/*
 * Reports each touch gesture's start to a single listener without changing how the ScrollView
 * scrolls or intercepts.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/** A ScrollView that tells its listener when the user touches it. */
public class EuScrollView extends ScrollView {

    public interface TouchListener {
        void onTouch();
    }

    private TouchListener touchListener;

    public EuScrollView(Context context) {
        super(context);
    }

    public EuScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchListener(TouchListener listener) {
        this.touchListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // onInterceptTouchEvent receives a gesture's DOWN before any child does, so a touch that
        // starts on a child is reported too, and only once per gesture.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && touchListener != null) {
            touchListener.onTouch();
        }
        return super.onInterceptTouchEvent(ev);
    }
}
