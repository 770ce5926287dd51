/*
 * Builds a DefaultGestureDetector for the given context and attaches the listener before returning
 * it, so callers receive a ready detector.
 */
package app.gesture2;

import android.content.Context;

public final class GestureDetectorFactory
{
    public static GestureDetectorContract create(Context context, GestureListener listener)
    {
        GestureDetectorContract detector = new DefaultGestureDetector(context);
        detector.setListener(listener);
        return detector;
    }
}
