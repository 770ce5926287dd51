/*
 * A WebView that steers parent touch interception by gesture direction and reports two optional
 * hooks. A nested scroll listener is told up or down on the first move after a touch down, but
 * only while the page is scrolled to the top. A render callback fires after every draw. Each
 * dispatched event's action is kept in lastEvent so that the next move can tell whether it
 * directly follows the down.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import annotation.Nullable2;
import androidx.annotation.NonNull;

public class VerticalWebView extends WebView {
    private float startX;
    private float startY;
    private OnRenderCallback renderCallback;

    public interface OnRenderCallback {
        void onRenderFinish();
    }

    private NestedScrollListener nestedScrollListener;

    public interface NestedScrollListener {
        void up();
        void down();
    }

    /**
     * Action of the previously dispatched event, checked on move to spot the first move of a
     * gesture.
     */
    private int lastEvent;

    public VerticalWebView(@NonNull Context context) {
        super(context);

    }

    public VerticalWebView(@NonNull Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalWebView(@NonNull Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float distanceX = ev.getX() - startX;
                float distanceY = ev.getY() - startY;
                // Holds only for the first move right after a down, at scroll top, with a listener
                // set. Later moves in the same gesture fall through to the angle test below.
                if (nestedScrollListener != null && lastEvent == MotionEvent.ACTION_DOWN && getScrollY() == 0) {
                    // A downward move at the top lets the parent take the gesture, while an upward
                    // move keeps it in this view.
                    if (ev.getY() - startY > 0) { // 下降
                        nestedScrollListener.down();
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else { //上升
                        nestedScrollListener.up();
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else if (Math.abs(distanceY) > Math.abs(distanceX)) { // 上下滑动不处理
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else { // 左右滑动交给页面处理
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // Recorded after the switch so that the move check above sees the previous event's action,
        // not the current one.
        lastEvent = ev.getAction();
        return super.dispatchTouchEvent(ev);
    }

    public void cancelRenderCallback() {
        this.renderCallback = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fires on every draw, not only the first, until cancelRenderCallback() or a null callback
        // clears it.
        if (this.renderCallback != null) {
            renderCallback.onRenderFinish();
        }
    }

    public void setNestedScrollListener(NestedScrollListener nestedScrollListener) {
        this.nestedScrollListener = nestedScrollListener;
    }

    public void setRenderCallback(OnRenderCallback renderCallback) {
        this.renderCallback = renderCallback;
    }
}
