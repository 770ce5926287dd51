/*
 * Every touch event goes to the ScaleGestureDetector first and then through the parent's drag and
 * fling handling, so one stream of events feeds both. The scale listener passes each usable step
 * to the listener inherited from the parent. isScaling reports the scale detector's own state
 * rather than anything tracked here.
 */
package app.gesture2;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * The detector for Android 2.2 and later: the multi-touch drags and flings, plus pinch scaling, which it
 * hands to the listener's onHold as the scale factor and the pinch's focus point.
 */
@TargetApi(8)
public class DefaultGestureDetector extends MultiTouchGestureDetector
{
    private final ScaleGestureDetector scaleDetector;

    public DefaultGestureDetector(Context context)
    {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener()
        {
            @Override
            public boolean onScale(ScaleGestureDetector detector)
            {
                float scaleFactor = detector.getScaleFactor();
                // A NaN or infinite factor is dropped and reported as not handled, so the listener
                // only ever gets finite factors; ScaleGestureDetector then keeps accumulating the
                // movement until a step is handled.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
                {
                    return false;
                }
                listener.onHold(scaleFactor, detector.getFocusX(), detector.getFocusY());
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector)
            {
                // Returning true lets the scale gesture begin, so onScale is called for the
                // following events.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector)
            {
            }
        });
    }

    @Override
    public boolean isScaling()
    {
        return scaleDetector.isInProgress();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // The scale detector's return value is ignored, so the parent's answer alone decides what
        // this method returns.
        scaleDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
