/*
 * Turns one pointer's touch stream into drag and fling callbacks. DOWN records the start point and
 * opens a VelocityTracker. MOVE reports nothing until the pointer has travelled touchSlop from
 * that point, then reports each step as a delta. UP reports a fling when the tracked speed reaches
 * the minimum fling velocity, and both UP and CANCEL release the tracker. Subclasses can redirect
 * getTouchX, getTouchY and lastX/lastY to another pointer.
 */
package app.gesture2;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class BaseGestureDetector implements GestureDetectorContract
{
    private final float minFlingVelocity;
    private final float touchSlop;
    private boolean dragging;

    float lastX;
    float lastY;
    private VelocityTracker velocityTracker;

    protected GestureListener listener;

    public BaseGestureDetector(Context context)
    {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public void setListener(GestureListener listener)
    {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getAction())
        {
        case MotionEvent.ACTION_DOWN:
            velocityTracker = VelocityTracker.obtain();
            if (null != velocityTracker)
                velocityTracker.addMovement(event);
            lastX = getTouchX(event);
            lastY = getTouchY(event);
            dragging = false;
            break;
        case MotionEvent.ACTION_MOVE:
            float x = getTouchX(event);
            float y = getTouchY(event);
            float dx = x - lastX;
            float dy = y - lastY;
            if (!dragging)
                dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
            if (dragging)
            {
                // A listener must be set by now, since it is called without a null check.
                listener.onDrag(dx, dy);
                lastX = x;
                lastY = y;

                if (null != velocityTracker)
                    velocityTracker.addMovement(event);
            }
            break;
        case MotionEvent.ACTION_CANCEL:
            if (null != velocityTracker)
            {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            break;
        case MotionEvent.ACTION_UP:
            if (dragging && null != velocityTracker)
            {
                lastX = getTouchX(event);
                lastY = getTouchY(event);
                velocityTracker.addMovement(event);
                // A unit of 1000 ms makes the velocities pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                float velocityY = velocityTracker.getYVelocity();
                if ((Math.max(Math.abs(velocityX), Math.abs(velocityY)) >= minFlingVelocity))
                    listener.onFling(lastX, lastY, -velocityX, -velocityY);
            }
            if (null != velocityTracker)
            {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            break;
        }
        // Every event is reported as consumed, and dragging keeps its value after UP or CANCEL
        // until the next DOWN.
        return true;
    }

    @Override
    public boolean isDragging()
    {
        return dragging;
    }

    @Override
    public boolean isScaling()
    {
        return false;
    }

    float getTouchX(MotionEvent event)
    {
        return event.getX();
    }

    float getTouchY(MotionEvent event)
    {
        return event.getY();
    }
}
