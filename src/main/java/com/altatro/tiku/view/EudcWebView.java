/*
 * A web view that stops its ancestors from intercepting touch gestures and claims every touch
 * event itself, so swipes inside the page stay with it.
 */
package com.altatro.tiku.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.altatro.dict.ui.widget.LollipopFixWebView;

public class EudcWebView extends LollipopFixWebView {

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The parent drops this flag after each gesture ends, so it is set again on every
        // intercept pass.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }

    public EudcWebView(Context context) {
        super(context);
    }

    public EudcWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EudcWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // The superclass result is discarded, and returning true keeps the rest of each gesture
        // coming here.
        return true;        
    }
}
