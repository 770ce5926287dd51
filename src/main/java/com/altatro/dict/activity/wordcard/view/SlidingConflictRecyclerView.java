/*
 * RecyclerView whose native onInterceptTouchEvent decides whether to take a touch gesture away
 * from its children, keeping the start and last touch positions and the active pointer id for that
 * decision. Each of the three constructors runs the native ˆˆ right after the base constructor, so
 * setup happens however the view is inflated or built.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class SlidingConflictRecyclerView extends RecyclerView {

    /**
     * Static, so a single value is shared by every instance of this view.
     */
    private static int scrollOrientationFlag;
    private float touchLastX;
    private float touchLastY;
    private float touchStartX;
    private float touchStartY;
    /**
     * -1 is the value Android uses for an invalid pointer id, so a new view starts with no pointer
     * tracked.
     */
    private int activePointerId = -1;

    // Native setup for this class.
    static {
        NativeUtil.classes3Ini0(684);
    }

    private native void ˆˆ();

    private native int getScrollOrientation();

    public SlidingConflictRecyclerView(@NonNull Context context) {
        super(context);
        // Called after super so the RecyclerView base is fully built before ˆˆ runs.
        ˆˆ();
    }

    public SlidingConflictRecyclerView(@NonNull Context context,
                                       @Nullable AttributeSet attrs) {
        super(context, attrs);
        ˆˆ();
    }

    public SlidingConflictRecyclerView(@NonNull Context context,
                                       @Nullable AttributeSet attrs,
                                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ˆˆ();
    }

    /**
     * Under the ViewGroup contract, returning true takes the rest of the gesture from the child
     * views and sends it to this view's own onTouchEvent; false leaves it with the children.
     */
    @Override
    public native boolean onInterceptTouchEvent(MotionEvent e);

}
