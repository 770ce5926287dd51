/*
 * Declares what a gesture detector offers: a listener, touch-event input, and drag and scale state
 * queries.
 */
package app.gesture2;

import android.view.MotionEvent;

public interface GestureDetectorContract
{
    void setListener(GestureListener onGestureListener);

    boolean onTouchEvent(MotionEvent event);

    boolean isDragging();

    boolean isScaling();
}
