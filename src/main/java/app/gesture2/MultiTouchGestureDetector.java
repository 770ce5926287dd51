/*
 * Follows one active pointer through multi-touch streams and feeds its coordinates to the
 * single-pointer logic of BaseGestureDetector. Each event first updates the active pointer id from
 * the masked action, then resolves that id to an index in the event, then delegates. getTouchX and
 * getTouchY read coordinates at that index.
 */
package app.gesture2;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;

import app.photoview.AnimationUtil;

@TargetApi(5)
public class MultiTouchGestureDetector extends BaseGestureDetector
{
    private static final int INVALID_POINTER = -1;

    private int activePointerId;
    private int activePointerIndex;

    public MultiTouchGestureDetector(Context context)
    {
        super(context);
        activePointerId = INVALID_POINTER;
        activePointerIndex = 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK)
        {
        case MotionEvent.ACTION_DOWN:
            activePointerId = event.getPointerId(0);
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            activePointerId = INVALID_POINTER;
            break;
        case MotionEvent.ACTION_POINTER_UP:
            // The lifted pointer's index is taken from the action through
            // AnimationUtil.getHighByte.
            final int pointerIndex = AnimationUtil.getHighByte(event.getAction());
            final int pointerId = event.getPointerId(pointerIndex);
            if (pointerId == activePointerId)
            {
                // When the active pointer lifts, the other of the first two pointers takes over,
                // and lastX/lastY move to it so the next move delta does not include the switch.
                final int newPointerIndex = (0 == pointerIndex ? 1 : 0);
                activePointerId = event.getPointerId(newPointerIndex);
                lastX = event.getX(newPointerIndex);
                lastY = event.getY(newPointerIndex);
            }
            break;
        }

        // With no active pointer, pointer id 0 is looked up instead; if reading the resolved index
        // later throws, getTouchX and getTouchY fall back to the default pointer.
        activePointerIndex = event.findPointerIndex(activePointerId != INVALID_POINTER ? activePointerId : 0);
        try
        {
            // The base class switches on the raw action, so pointer DOWN and UP actions match none
            // of its cases; an IllegalArgumentException from it still counts as a consumed event.
            return super.onTouchEvent(event);
        }
        catch (IllegalArgumentException e)
        {
            return true;
        }
    }

    @Override
    float getTouchX(MotionEvent event)
    {
        try
        {
            return event.getX(activePointerIndex);
        }
        catch (Exception e)
        {
            return event.getX();
        }
    }

    @Override
    float getTouchY(MotionEvent event)
    {
        try
        {
            return event.getY(activePointerIndex);
        }
        catch (Exception e)
        {
            return event.getY();
        }
    }
}
