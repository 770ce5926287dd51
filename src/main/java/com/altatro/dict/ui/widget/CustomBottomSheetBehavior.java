/*
 * Makes a bottom sheet that starts hidden with no peek height and decides, per gesture, whether
 * the sheet or its content gets a drag. onInterceptTouchEvent tracks finger travel from
 * ACTION_DOWN and locks the gesture as horizontal or vertical once travel passes the touch slop;
 * horizontal gestures go to the child. For vertical ones, the optional ChildScrollListener reports
 * header touches and whether content can still scroll, and onNestedPreScroll asks the same
 * listener.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmOverloads;

/**
 * 自定义BottomSheetBehavior
 */
public final class CustomBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    private final int touchSlop;
    /**
     * Summed absolute travel per axis since ACTION_DOWN, so back-and-forth motion still counts
     * toward the slop.
     */
    private float offsetX;
    private float offsetY;
    /**
     * At most one is set, once the slop is passed, until the next DOWN, UP or CANCEL.
     */
    private boolean horizontalDragging;
    private boolean verticalDragging;
    /**
     * Vertical delta of the latest ACTION_MOVE; negative when the finger moved up.
     */
    private float lastMoveDy;
    private float lastX;
    @Nullable
    private ChildScrollListener scrollListener;
    /**
     * Null outside a gesture; a MOVE without it uses its own y, giving a zero delta.
     */
    @Nullable
    private Float lastY;

    @JvmOverloads
    public CustomBottomSheetBehavior(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public CustomBottomSheetBehavior(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setDraggable(true);
        setHideable(true);
        setSkipCollapsed(false);
        setPeekHeight(0);
        setState(STATE_HIDDEN);
    }

    @Nullable
    public final ChildScrollListener getScrollListener() {
        return scrollListener;
    }

    public final void setScrollListener(@Nullable ChildScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public boolean onInterceptTouchEvent(@NotNull CoordinatorLayout parent, @NotNull V child, @NotNull MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                offsetX = offsetY = 0;
                lastX = event.getX();
                lastY = event.getY();
                lastMoveDy = 0;
                horizontalDragging = verticalDragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                lastY = null;
                lastMoveDy = 0;
                horizontalDragging = verticalDragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float lastY = this.lastY != null ? this.lastY : event.getY();
                lastMoveDy = event.getY() - lastY;
                offsetX += Math.abs(event.getX() - lastX);
                offsetY += Math.abs(lastMoveDy);
                lastX = event.getX();
                this.lastY = event.getY();
                if (!horizontalDragging && !verticalDragging) {
                    // Example with slop 8: travel x=10, y=6 locks the gesture as horizontal; ties
                    // also go horizontal because of >=.
                    if (offsetX > touchSlop || offsetY > touchSlop) {
                        horizontalDragging = offsetX >= offsetY;
                        verticalDragging = !horizontalDragging;
                    } else {
                        return false;
                    }
                }
                if (horizontalDragging) {
                    // Horizontal gestures stay with the child for the rest of the gesture.
                    return false;
                }
            }
            break;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            ChildScrollListener scrollListener = this.scrollListener;
            // A touched header makes the sheet take the gesture regardless of state or content
            // scroll.
            if (scrollListener != null && scrollListener.isHeaderTouching(event))
                return true;
        }
        if (getState() == STATE_DRAGGING) {
            return super.onInterceptTouchEvent(parent, child, event);
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Finger moving up intercepts unless content can still scroll up, and with no listener
            // always intercepts; finger moving down mirrors this, and a zero delta falls through
            // to the base behavior.
            if (lastMoveDy < 0) {
                ChildScrollListener scrollListener = this.scrollListener;
                return !(scrollListener != null && scrollListener.canChildScrollUp());
            } else if (lastMoveDy > 0) {
                ChildScrollListener scrollListener = this.scrollListener;
                return !(scrollListener != null && scrollListener.canChildScrollDown());
            }
        }
        return super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public void onNestedPreScroll(@NotNull CoordinatorLayout coordinatorLayout, @NotNull V child, @NotNull View target, int dx, int dy, @NotNull int[] consumed, int type) {
        // Horizontal or dx-dominated scrolls are ignored, so the sheet consumes nothing; if
        // content can still scroll in the dy direction the early return leaves it to the child,
        // otherwise the base behavior may move the sheet.
        if (!horizontalDragging && Math.abs(dx) <= Math.abs(dy)) {
            if (dy > 0) {
                ChildScrollListener scrollListener = this.scrollListener;
                if (scrollListener != null && scrollListener.canChildScrollUp())
                    return;
            } else if (dy < 0) {
                ChildScrollListener scrollListener = this.scrollListener;
                if (scrollListener != null && scrollListener.canChildScrollDown())
                    return;
            }
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    public interface ChildScrollListener {

        boolean isHeaderTouching(@NotNull MotionEvent event);

        boolean canChildScrollUp();

        boolean canChildScrollDown();

    }

}
